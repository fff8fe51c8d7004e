package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

//兑换记录
public class GiftRedemptionListModel extends BaseViewModel {
}
