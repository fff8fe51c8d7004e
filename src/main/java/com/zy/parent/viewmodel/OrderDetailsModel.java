package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

/**
 * Adds nothing of its own; all behaviour comes from BaseViewModel.
 */
public class OrderDetailsModel extends BaseViewModel {
}
