package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

/**
 * Has no state or requests of its own beyond BaseViewModel.
 */
public class HomeFragmentViewModel extends BaseViewModel {
}
