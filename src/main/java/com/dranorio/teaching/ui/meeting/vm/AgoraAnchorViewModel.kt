/*
 * Anchor view model with everything inherited from BaseAnchorViewModel.
 */
package com.dranorio.teaching.ui.meeting.vm

class AgoraAnchorViewModel : BaseAnchorViewModel()
