/*
 * An empty ViewModel that adds nothing to BaseViewModel beyond an explicit no-argument
 * constructor.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class TeacherInfoModel extends BaseViewModel {

    public TeacherInfoModel() {
    }
}
