/*
 * Runs the version-check screen and lets the user fetch and install a newer APK. initData shows a
 * loading overlay and asks the view model to check the version. The observer in initViewObservable
 * receives the result, fills mVersion and appName, and enables the update control only when
 * Utils.compareVersion returns 1. The click listener reaches downApp only after appName is set, so
 * a click before the check completes does nothing. downApp opens a dialog that opens an external
 * link, installs an already-downloaded file, or downloads it with progress shown inside the same
 * dialog.
 */
package com.zy.parent.model.my

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.Version
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.widget.CircleProgressView
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.connector.DownloadInterfaceExt
import com.zy.parent.databinding.VVersionBinding
import com.zy.parent.download.DownLoadService
import com.zy.parent.download.dbcontrol.FileHelper
import com.zy.parent.kt.viewmodel.VersionViewModel
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.DownloadUtils
import com.zy.parent.utils.FileUtils
import com.zy.parent.utils.Utils
import java.io.File

class VersionActivity : BaseActivity<VVersionBinding, VersionViewModel>() {

    /**
     * Set by the version observer; downApp returns early while it is still null.
     */
    private var mVersion: Version? = null
    /**
     * APK file name: the appName string resource, then the server version, then ".apk". It names
     * both the file under the default path and the download task.
     */
    private var appName: String? = null
    private var loading: LoadingUI? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.version_check).build(this, mBinding?.container)
        mBinding?.txtVersionStr?.text = "已是最新版本：v3.0.0100"
        // The update control stays disabled until the observer finds a newer version.
        mViewModel?.updateEnable?.value = false
        // The overlay is built once, and only when the container view exists in the binding.
        if (loading == null && mBinding?.baseCMain != null) {
            loading = LoadingUI(mBinding!!.baseCMain)
        }
        loading?.showLoading()

        mViewModel?.checkVersion()


    }

    override fun initListener() {
        mViewModel?.click?.set(View.OnClickListener {
            if (!appName.isNullOrBlank()) {
                downApp()
            }
        })
    }

    override fun initViewObservable() {
        mViewModel?.version?.observe(this, Observer {
            // Hidden before parsing so the overlay goes away on both success and failure.
            loading?.hide()
            parseState(it, { version ->
                if (version == null) {
                    return@parseState
                }
                mVersion = version
                // Passes the server URL from the response to DataUtils.
                DataUtils.setHttpUrl(version.serverURL)
                appName = getString(R.string.appName) + version.version + ".apk"
                if (Utils.compareVersion(mContext, version.version) == 1) {
                    mViewModel?.updateEnable?.value = true
                    mBinding?.txtVersionStr?.text = "发现新版本：v" + version.version
                } else {
                    // With no newer version, a leftover APK of this version under the default
                    // download path is deleted.
                    if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName)) {
                        FileUtils.deleteFile(File(FileHelper.getFileDefaultPath() + File.separator + appName))
                    }
                }
            }, {
                mBinding?.txtVersionStr?.text = "检查更新失败"
            })
        })

    }

    private fun downApp() {
        if (mBinding?.root == null) return
        val version = mVersion ?: return
        // Removes any earlier download task registered under the same name before the dialog is
        // shown.
        DownLoadService.getDownLoadManager().deleteTask(appName)
        val filePath = FileHelper.getFileDefaultPath() + File.separator + appName
        ConfirmDialog.Builder()
            .setCustomLayoutId(R.layout.dialog_update)
            .setTitle("更新提示")
            .setContent(version.remark)
            .setViewCreatedListener(object : ConfirmDialog.ViewCreatedListener {
                override fun onViewCreated(dialog: ConfirmDialog) {

                }
            })
            .setPositive("更新") { di, i ->
                if (version.isExternalLinks()) {
                    // External-link versions skip the download entirely and open downURL.
                    com.zy.parent.utils.Utils.jumpToPage(mContext, version.downURL)
                    return@setPositive
                }

                // A file already at filePath is installed directly. If installApk returns false,
                // downURL is opened instead.
                if (FileUtils.getFileIsExists(filePath)) {
                    //如果存在则执行下列代码
                    if (!com.zy.parent.utils.Utils.installApk(mContext, filePath)) {
                        com.zy.parent.utils.Utils.jumpToPage(mContext, version.downURL)
                    }

                } else {
                    (di as? ConfirmDialog)?.apply {
                        // Turns the dialog into a progress view. The buttons use INVISIBLE rather
                        // than GONE, so their space in the layout is kept.
                        val txtContent: View = findViewById<View>(R.id.txt_content)
                        txtContent.visibility = View.GONE
                        val layoutButton: View = findViewById<View>(R.id.layout_button)
                        layoutButton.visibility = View.INVISIBLE
                        val layoutProgress: View = findViewById<View>(R.id.layout_progress)
                        layoutProgress.visibility = View.VISIBLE
                        val v_download_progress: CircleProgressView = findViewById(R.id.v_download_progress)
                        val txtDownloadProgress = findViewById<TextView>(R.id.txt_download_progress)
                        DownloadUtils(object : DownloadInterfaceExt {
                            override fun getProgress(progress: Int) {
                                // Posted through a view, so the text and the ring are updated on
                                // the main thread whatever thread reports progress.
                                layoutProgress.post {
                                    txtDownloadProgress.text = progress.toString() + "%"
                                    v_download_progress.progress = progress
                                }
                            }

                            // When the download finishes, the content and buttons are restored and
                            // the progress view is removed. Installation is then tried, falling
                            // back to opening downURL.
                            override fun getEnd(url: String) {
                                val txtContent: View = (di as ConfirmDialog).findViewById<View>(R.id.txt_content)
                                txtContent.visibility = View.VISIBLE
                                val layoutButton: View = (di as ConfirmDialog).findViewById<View>(R.id.layout_button)
                                layoutButton.visibility = View.VISIBLE
                                layoutProgress.visibility = View.GONE

                                if (!com.zy.parent.utils.Utils.installApk(mContext, filePath)) {
                                    com.zy.parent.utils.Utils.jumpToPage(mContext, version.downURL)
                                }
                            }

                            // The buttons are shown again and the positive button is relabelled.
                            // Pressing it runs the same positive handler again.
                            override fun onDownloadError() {
                                txtDownloadProgress.text = "下载出错"
                                val layoutButton: View = (di as ConfirmDialog).findViewById<View>(R.id.layout_button)
                                layoutButton.visibility = View.VISIBLE
                                (di as ConfirmDialog).findViewById<View>(R.id.btn_positive).let {
                                    (it as TextView).text = "重试"
                                }
                            }
                        }, appName, version.downURL)
                    }
                }
            }
            .setNegative("取消") { di, i -> di?.dismiss() }
            .build(this).show()

    }

    override fun createViewModel(): VersionViewModel? {
        // The view model comes straight from the activity's default factory, not through a
        // ViewModelProvider.
        return defaultViewModelProviderFactory.create(VersionViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.v_version
    }

    override fun variableId(): Int {
        return BR.model
    }
}
