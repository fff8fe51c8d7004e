/*
 * Exposes BaseAnchorViewModel unchanged under its own name, adding no members.
 */
package com.dranorio.teaching.ui.meeting.vm

class LiveAnchorViewModel : BaseAnchorViewModel()
