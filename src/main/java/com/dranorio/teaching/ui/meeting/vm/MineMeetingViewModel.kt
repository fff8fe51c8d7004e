/*
 * Adds nothing to BaseViewModel and exists only as its own type.
 */
package com.dranorio.teaching.ui.meeting.vm

import com.dranorio.core.vm.BaseViewModel

class MineMeetingViewModel : BaseViewModel()
