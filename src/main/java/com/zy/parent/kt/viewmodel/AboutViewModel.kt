/*
 * Holds one click listener in an ObservableField, which starts empty until set.
 */
package com.zy.parent.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.dranorio.core.vm.BaseViewModel

class AboutViewModel : BaseViewModel() {
    var click = ObservableField<View.OnClickListener>()
}
