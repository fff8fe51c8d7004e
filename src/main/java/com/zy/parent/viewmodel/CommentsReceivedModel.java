/*
 * Empty view model with no state or calls beyond BaseViewModel.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class CommentsReceivedModel extends BaseViewModel {


    public CommentsReceivedModel() {

    }


}
