/*
 * Holds no state and makes no requests; it only calls the base view model constructor.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

/**
 * 收到的点赞
 */

public class LikesReceivedModel extends BaseViewModel {

    public LikesReceivedModel() {
        super();
    }
}
