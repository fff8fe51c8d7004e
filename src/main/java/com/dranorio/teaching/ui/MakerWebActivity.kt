/*
 * Shows one web page in a WebView that is built in code and added to the binding's layout, with a
 * toolbar and a loading overlay around it. startAct puts the URL and an optional title into the
 * intent. initData reads them, builds the toolbar and the LoadingUI, then calls initWeb, which
 * sets up the WebView and calls load. The WebViewClient keeps a per-page loadError flag, and
 * onPageFinished turns it into either an error message or hiding the overlay, with the shared
 * loadAgain flag limiting the hide to once per load. A page's file input goes through
 * onShowFileChooser to a bottom popup that opens the camera or the gallery, and the picked file is
 * handed back through the stored ValueCallback.
 */
package com.dranorio.teaching.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.LogUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.R
import com.zy.parent.connector.ItemClikcListener
import com.zy.parent.databinding.VMakerWebBinding
import com.zy.parent.popup.SelectItemPopup
import com.zy.parent.utils.AnimationUtils
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.GlideEngine

import java.io.File

class MakerWebActivity : BaseActivity<VMakerWebBinding, BaseViewModel>() {
    /**
     * Read from the intent in initData; while it is null, initWeb installs nothing and load
     * returns at once.
     */
    private var mUrl: String? = null
    private var web: WebView? = null
    private var loading: LoadingUI? = null

    /**
     * When non-empty, this title takes priority over the page's own title in onReceivedTitle.
     */
    private var mTitle: String? = null   //外部传递的 标题
    private var toolbar: ToolbarUI? = null
    /**
     * Built on the first file request and reused afterwards; it reads mFilePathCallback when a
     * result arrives, so it always answers the most recent request.
     */
    private var mFileListener: OnResultCallbackListener<LocalMedia>? = null
    /**
     * Replaced on every file chooser request; each outcome of the popup or picker passes a value
     * to it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Cleared by every load call and set when the first clean onPageFinished hides the overlay, so
     * later finishes in the same load skip the hide.
     */
    private var loadAgain = false


    companion object {
        private const val TAG = "MakerWebActivity"

        private const val ARG_DATA = "arg_data"
        private const val ARG_TITLE = "arg_title"

        /**
         * 开启一个webView
         */
        fun startAct(cxt: Context?, url: String?, title: String? = null) {
            // Only strings with a scheme separator are accepted: a bare host name is dropped
            // without starting anything, while a URL with a scheme such as https opens the
            // activity.
            if (cxt == null || url.isNullOrEmpty() || !url.contains("://")) {
                return
            }
            val bundle = Bundle()
            bundle.putString(ARG_DATA, url)
            // The title extra is only written when non-empty, so getStringExtra returns null and
            // the page title fills the toolbar instead.
            if (!title.isNullOrEmpty()) {
                bundle.putString(ARG_TITLE, title)
            }
            cxt.startActivity(Intent(cxt, MakerWebActivity::class.java).putExtras(bundle))
        }
    }

    override fun layoutId(): Int {
        return R.layout.v_maker_web
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initData() {
        // Created in code and sized to fill the layout it is added to below.
        web = WebView(this)
        web?.run {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        mBinding?.layout?.addView(web)
        web?.run {
            mUrl = intent?.getStringExtra(ARG_DATA)
            mTitle = intent?.getStringExtra(ARG_TITLE)
        }
        // Starts with an empty title resource; it is replaced by the passed title here or by the
        // page title later.
        toolbar = ToolbarUI(this).back().setTitle(com.qiniu.sdk.R.string.empty)
            .build(this, mBinding?.container) as ToolbarUI

        if (!mTitle.isNullOrEmpty()) {
            toolbar?.setTitle(mTitle)
        }

        // The LoadingUI is only created when none exists; its error click calls load(true), which
        // reloads the current page instead of reloading mUrl.
        loading?.let {

        } ?: run {
            mBinding?.layout?.run {
                loading = LoadingUI(this)
                loading?.setErrorClick(View.OnClickListener {
                    load(true)
                })
            }
        }
        initWeb()
    }

    override fun initListener() {
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWeb() {
        web?.run {
            // return@run leaves only the run block, so without a URL no settings or clients are
            // applied and load is never called.
            if (mUrl == null) {
                return@run
            }

            val webSetting = settings
            webSetting.javaScriptEnabled = true //启动JavaScript支持
            //支持缩放控制
            webSetting.setSupportZoom(false)
            webSetting.displayZoomControls = false
            webSetting.loadWithOverviewMode = true
            //web启用文件访问
            webSetting.allowFileAccess = true
            webSetting.setAllowContentAccess(true)
            // 是否保存表单数据
            webSetting.setSaveFormData(false)
            webSetting.domStorageEnabled = true
            // Lets an https page load some http subresources under the WebView's compatibility
            // rules.
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webViewClient = object : WebViewClient() {
                // Cleared in onPageStarted and set only by main-frame errors, so a failed image or
                // script does not switch the page into the error state.
                var loadError = false
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels the request, so a page with a bad certificate
                    // does not load.
                    handler?.cancel()
                }

                // Always returns true, so the WebView never navigates by itself: http and https
                // links are loaded into the same view, while other schemes and empty URLs are
                // dropped.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtil.d(TAG, "shouldOverrideUrlLoading url=" + url)
                    if (url.isNullOrEmpty()) {
                        return true
                    }
                    if ((url.startsWith("http://") || url.startsWith("https://")) && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }

                // The default implementation passes the request's URL string to the overload
                // above, so both entry points share that handling.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    LogUtil.d(TAG, "onLoadResource url=$url")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    LogUtil.d(TAG, "onPageStarted url=$url")
                    loadError = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.d(TAG, "onPageFinished url=$url")
                    if (loadError) {
                        // An error page finished loading: show the error state, whose click
                        // retries.
                        view?.post {
                            loading?.showError("网络异常，请稍候重试")
                        }
                    } else {
                        // Only the first clean finish after a load hides the overlay; for example,
                        // a redirect that finishes twice hides it once.
                        if (!loadAgain) {
                            view?.post {
                                loadAgain = true
                                loading?.hide()
                            }
                        }
                    }
                }

                // Errors without a request are ignored, and only main-frame failures mark the page
                // as failed.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    if (request == null) {
                        return
                    }
                    LogUtil.d(TAG, "onReceivedError url=" + request.url)
                    if (request.isForMainFrame) {
                        loadError = true
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // The alert text is shown natively and confirmed at once, so the page script
                    // continues without a web dialog.
                    showMessage(message)
                    result?.confirm()
                    return true
                }

                override fun onCloseWindow(window: WebView?) {
                    // When the page closes its window, the activity goes back as if the back
                    // button were pressed.
                    onBackPressed()
                }

                // Console output is logged with its line and source; returning true marks the
                // message as handled.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    val msg = String.format(
                        "msg==%s,line=%s,id=%s",
                        consoleMessage?.message(),
                        consoleMessage?.lineNumber(),
                        consoleMessage?.sourceId()
                    )
                    LogUtil.d(TAG, msg)
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true tells the WebView the app handles the request, even when
                    // nothing is shown because a value is missing.
                    if (filePathCallback == null || webView == null) {
                        return true
                    }
                    // Posted so the popup opens on the view's thread after this callback has
                    // returned.
                    webView.post {
                        showFileChooser(filePathCallback)
                    }
                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (!mTitle.isNullOrEmpty()) {   //用户有传递自定义标题就没必要使用h5的了
                        return
                    }
                    view?.post {
                        // Titles that contain "//" look like URLs and are skipped, so the toolbar
                        // keeps its previous text.
                        if (!title.isNullOrEmpty() && !title.contains("//")) {
                            toolbar?.setTitle(title)
                        }
                    }
                }
            }
            load()
        }
    }

    /**
     * A retry reloads the page currently shown, while a normal load starts mUrl; both show the
     * overlay and clear loadAgain first.
     */
    private fun load(retry: Boolean = false) {
        val url = mUrl ?: return
        loading?.showLoading()
        if (retry) {
            loadAgain = false
            web?.reload()
        } else {
            LogUtil.d(TAG, "url=$url")
            loadAgain = false
            web?.loadUrl(url)
        }
    }

    /**
     * Stores the page's callback, then shows a three-item popup whose choice starts the camera,
     * starts the gallery, or returns an empty result.
     */
    fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        mFilePathCallback = filePathCallback
        mFileListener ?: run {
            mFileListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    var uri: Uri? = null
                    // Only the first picked item is used; if DataUtils.getResultImage gives no
                    // path, the page gets an empty array.
                    if (result != null && result.isNotEmpty()) {
                        val img = DataUtils.getResultImage(result[0])
                        if (img?.isNotEmpty() == true) {
                            uri = Uri.fromFile(File(img))
                        }
                    }
                    // The callback is answered with one file URI or an empty array, so the page's
                    // file input always gets a result.
                    mFilePathCallback?.run {
                        onReceiveValue(
                            if (uri == null) arrayOf<Uri>()
                            else arrayOf(uri)
                        )
                    }
                }

                // A cancelled picker answers with an empty array, the same as picking nothing.
                override fun onCancel() {
                    mFilePathCallback?.run {
                        onReceiveValue(arrayOf<Uri>())
                    }
                }
            }
        }
        // The order of this list sets the positions below: 0 is camera, 1 is album, and anything
        // else is cancel.
        val list = arrayListOf(
            getString(R.string.take_picture),
            getString(R.string.album_selection),
            getString(R.string.jy_cancel)
        )
        // bottom popup sliding in from below
        val popup = SelectItemPopup(mContext)
        popup.setPopupGravity(Gravity.BOTTOM)
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f))
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f))
        popup.showPopupWindow(mBinding!!.root)
        popup.setAdapter(list)
        // Taps outside do not close the popup, so the choice has to come through the list, and
        // each item answers the callback.
        popup.setOutSideDismiss(false)
        popup.setListener(object : ItemClikcListener {
            override fun onItemClick(view: RecyclerView?, itemView: View?, position: Int) {
                popup.dismiss()
                when {
                    position == 0 -> {
                        // The camera shot is compressed with the same settings as the gallery
                        // branch before it reaches mFileListener.
                        PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage()) // 全部`PictureMimeType.ofAll()`、仅图片`ofImage()`、仅视频`ofVideo()`、仅音频`ofAudio()`
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(mFileListener)
                    }
                    position == 1 -> {
                        // A single image from the gallery, with preview, compression and no camera
                        // entry in the grid.
                        PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage()) // 全部`PictureMimeType.ofAll()`、仅图片`ofImage()`、仅视频`ofVideo()`、仅音频`ofAudio()`
                            .selectionMode(PictureConfig.SINGLE) // single selection
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(mFileListener)
                    }
                    else -> {
                        // The cancel item gives the page an empty result so the file input is not
                        // left waiting.
                        mFilePathCallback?.run {
                            onReceiveValue(arrayOf<Uri>())
                        }
                    }
                }
            }
        })

    }
}
