/*
 * Empty view model adding nothing to BaseViewModel.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class ApproveModel extends BaseViewModel {


    public ApproveModel() {

    }


}
