/*
 * Settings screen view model holding only a click listener for data binding.
 */
package com.zy.parent.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.dranorio.core.vm.BaseViewModel

/**
 *   设置页面 vm
 */
class SettingViewModel : BaseViewModel() {
    var click: ObservableField<View.OnClickListener> = ObservableField()
}
