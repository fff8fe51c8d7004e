/*
 * Holds no state and makes no requests; its constructor only calls the base view model.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class ManagementFragmentViewModel extends BaseViewModel {

    public ManagementFragmentViewModel() {
        super();
    }
}
