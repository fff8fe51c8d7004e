/*
 * Sets up a WebView from the Intent extras and ties the toolbar's back button to the page history.
 * initData turns on scripts, DOM storage and wide viewport, then loads url when one is given.
 * leftClikc steps back one page while there is one, and only then falls back to the base
 * behaviour. onDestroy destroys the WebView before the activity.
 */
package com.zy.parent;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityWebViewBinding;

/**
 * Shows the web page "url" under the title "title" (e.g. the privacy policy). Links open in the
 * same view; back goes back through the pages before it leaves the screen.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        mBinding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra, the view stays empty.
        if (url != null) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void leftClikc() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            // Only when there is no earlier page does the base back action run.
            super.leftClikc();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
