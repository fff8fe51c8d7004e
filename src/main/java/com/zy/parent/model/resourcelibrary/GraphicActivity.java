/*
 * Shows HTML from the "content" extra in a WebView, or a no-data layout when it is empty.
 * initWebView stretches img tags to full width, parses their URLs with returnImageUrlsFromHtml and
 * hands that list to an ImageJavascriptInterface registered under the name in method. After each
 * page load, the WebViewClient set in initListener injects a script that makes each image call
 * openImage on that object with its src and index. Because of this, the name in method must match
 * in both places.
 */
package com.zy.parent.model.resourcelibrary;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityGraphicBinding;
import com.zy.parent.utils.ImageJavascriptInterface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图文的内容展示
 */
public class GraphicActivity extends BaseActivity<ActivityGraphicBinding, BaseViewModel> {

    /**
     * Name under which the interface is exposed to JavaScript; the injected script calls
     * window.<method>.openImage.
     */
    private String method = "jsCallJavaObj";//webview js方法汇总对象的名字
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_graphic;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
        } else {
            initWebView(content);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after the content loads; pos is each element's index among all img tags in
                // the page.
                super.onPageFinished(view, url);
                //放大图片
                view.loadUrl("javascript:(function(){" +
                        "var imgs=document.getElementsByTagName(\"img\");" +
                        "for(var i=0;i<imgs.length;i++){" +
                        "imgs[i].pos = i;" +
                        "imgs[i].onclick=function(){" +
                        "window."+method+".openImage(this.src,this.pos);" +
                        "}}})()");
            }
        });
    }

    /**
     * 初始化webView
     */
    private void initWebView(String content) {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);//设置为true  就会启动缩放工具
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        // A plain, case-sensitive replace, so "<IMG" tags keep their size; the URL list below is
        // parsed from this modified HTML.
        String cessContent = content.replaceAll("<img", "<img style='width: 100%'");
        mBinding.webView.addJavascriptInterface(new ImageJavascriptInterface(this, returnImageUrlsFromHtml(cessContent)), method);//添加js监听 这样html就能调用客户端
        // Loaded as data in UTF-8, matching the default encoding set above.
        mBinding.webView.loadDataWithBaseURL(null, cessContent, "text/html", "UTF-8", null);
    }

    /**
     * 解析html中的img 元素的图片
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String htmlStr) {
        ArrayList<String> imgSrcList = new ArrayList<>();
        // 获取img标签正则
        String IMGURL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        // Group 1 captures an opening quote if there is one, and group 2 the URL up to a quote,
        // line break, form feed or '>'. For example, <img src="pics/a.png"> gives '"' and
        // pics/a.png. Matching ignores case.
        Pattern p_image = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE);
        Matcher m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 没有引号的src取到第一个空白为止
            String url = m_image.group(1);
            // Without a quote, group 2 can run on into later attributes, so only the text before
            // the first whitespace is kept.
            if (url == null || url.trim().length() == 0) {
                url = m_image.group(2).split("\\s+")[0];
            } else {
                url = m_image.group(2);
            }
            imgSrcList.add(url);
        }
        return imgSrcList;
    }
}
