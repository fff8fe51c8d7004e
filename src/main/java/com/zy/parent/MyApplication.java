package com.zy.parent;

import android.app.Application;

import com.dranorio.core.ui.AgreementDialog;
import com.dranorio.teaching.util.MeetingUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

/**
 * The application: the context that the utilities reach through getInstance(), and the start-up work.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    static {
        // The layouts' SmartRefreshLayouts have no header or footer of their own; without one,
        // autoRefresh() and load-more never reach their listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        // Push and UM setup runs only once the user has agreed to the agreement.
        if (AgreementDialog.Companion.checkAgreementAgree()) {
            initPushAndUM();
        }
    }

    /**
     * Sets up the SDKs that read the device (Umeng's device id, streaming, IM): run after agreement.
     */
    public void initPushAndUM() {
        MeetingUtil.INSTANCE.init(this);
    }
}
