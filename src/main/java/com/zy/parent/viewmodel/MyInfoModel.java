/*
 * Declares a view model with no members of its own; everything comes from BaseViewModel.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class MyInfoModel extends BaseViewModel {
}
