/*
 * Attendee view model with everything inherited from BaseViewerViewModel.
 */
package com.dranorio.teaching.ui.meeting.vm

class AgoraAttendeeViewModel : BaseViewerViewModel()
