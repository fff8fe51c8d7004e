/*
 * Holds the current user and a click listener for a layout to bind; nothing here fills either
 * field.
 */
package com.dranorio.teaching.ui.meeting.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.UserInfo

class MeetingViewModel : BaseViewModel() {
    var user = MutableLiveData<UserInfo>()
    var click: ObservableField<View.OnClickListener> = ObservableField()
}
