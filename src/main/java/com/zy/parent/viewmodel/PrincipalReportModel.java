package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

//校长上报
public class PrincipalReportModel extends BaseViewModel {

}
