package com.zy.parent.model.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.Version
import com.dranorio.core.state.parse
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.widget.CircleProgressView
import com.zy.parent.R
import com.zy.parent.connector.DownloadInterfaceExt
import com.zy.parent.databinding.VSplashBinding
import com.zy.parent.download.DownLoadService
import com.zy.parent.download.dbcontrol.FileHelper
import com.zy.parent.kt.viewmodel.SplashViewModel
import com.zy.parent.model.home.HomeActivity
import com.zy.parent.utils.ActivityUtil
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.DownloadUtils
import com.zy.parent.utils.FileUtils
import com.zy.parent.utils.Utils
import java.io.File

/**
 * 启动页
 */
class SplashActivity
    : BaseActivity<VSplashBinding, SplashViewModel>() {
    // Start time taken in initData; delayJump measures elapsed time from it so the splash stays
    // visible for at least LAUNCH_DELAY.
    private var time: Long = 0
    // Holds the jump only when it was posted with a delay, so onDestroy can remove it from the
    // view's queue.
    private var jumpRunnable: Runnable? = null
    // Counts version-check failures: the first three retry silently after one second, and from the
    // fourth on a dialog asks whether to retry or exit.
    var retryCount = 0

    // Set by the version observer before downApp or the stale-file cleanup run; it is both the
    // download task name and the local apk file name.
    lateinit var appName: String

    override fun initData() {
        // The timer starts before the version request, so network time counts toward the minimum
        // splash time.
        time = System.currentTimeMillis()
        checkVersion()
    }

    override fun getStatusBarColor(): Int = R.color.theme

    override fun initViewObservable() {
        mViewModel?.version?.observe(this, Observer {
            it.parse({ version ->
                version ?: return@parse
                // The server URL from the version response is stored before branching, so it is
                // set whether the app updates or goes on to the user check.
                DataUtils.setHttpUrl(version.serverURL)
                appName = getString(R.string.appName) + version.version + ".apk"
                // Only a result of 1 from compareVersion offers the update; any other result is
                // treated as up to date and the login flow continues.
                if (Utils.compareVersion(mContext, version.version) == 1) {
                    downApp(version)
                } else {
                    // An apk of this same version left from an earlier download is no longer
                    // needed and is deleted.
                    if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName)) {
                        FileUtils.deleteFile(File(FileHelper.getFileDefaultPath() + File.separator + appName))
                    }
                    checkUserInfo()
                }
            }, { error ->
                if (retryCount >= 3) {
                    // With retryCount already at 3, every further failure shows this dialog, and
                    // pressing retry raises the count again, so it never returns to silent
                    // retries.
                    ConfirmDialog.Builder()
                        .setTitle("提示")
                        .setContent(error.errorMsg)
                        .setPositive("重试") { di, i ->
                            di.dismiss()
                            retryCount++
                            checkVersion()
                        }
                        .setNegative("退出") { di, i ->
                            di.dismiss()
                            // Exit goes through the overridden onBackPressed, which also calls
                            // ActivityUtil.AppExit.
                            onBackPressed()
                        }.setCancelable(false)
                        .build(this).show()
                } else {
                    retryCount++
                    mBinding?.root?.postDelayed({ checkVersion() }, 1000)
                }
            })
        })
        // A user with a null or empty name is sent to login; otherwise the user is saved before
        // opening home.
        mViewModel?.user?.observe(this, Observer {
            it.parse({ info ->
                if (info?.name.isNullOrEmpty()) {
                    delayJump(LoginActivity::class.java)
                } else {
                    DataUtils.updateUser(info)
                    delayJump(HomeActivity::class.java)
                }
            }, {
                // Any failure of the user request falls back to the login page.
                delayJump(LoginActivity::class.java)
            })
        })
    }

    /**
     * 检查版本更新
     */
    fun checkVersion() {
        mViewModel?.checkVersion()
    }

    /**
     * 检查本地是否有用户令牌
     */
    fun checkUserInfo() {
        // With no stored token, the user request is skipped and login opens.
        if (!TextUtils.isEmpty(DataUtils.getFuseToken())) {
            mViewModel?.requestUser()
        } else {
            delayJump(LoginActivity::class.java)
        }
    }

    /**
     * 延时跳转页面
     */
    fun delayJump(cls: Class<*>?) {
        // Finishing after startActivity keeps the splash out of the back stack.
        val runnable = Runnable {
            startActivity(Intent(mContext, cls))
            finish()
        }
        // Example: after 1200 ms elapsed the jump is posted with 1800 ms left; after 3500 ms it
        // runs at once.
        val l = System.currentTimeMillis() - time
        if (l < LAUNCH_DELAY) {
            jumpRunnable = runnable
            mBinding?.root?.postDelayed(runnable, LAUNCH_DELAY - l)
        } else {
            runnable.run()
        }
    }

    /**
     * 下载新版本应用
     */
    fun downApp(ver: Version) {
        mBinding?.root?.let {
            // Any earlier download task under the same name is removed before the dialog offers a
            // new one.
            DownLoadService.getDownLoadManager().deleteTask(appName)
            val filePath = FileHelper.getFileDefaultPath() + File.separator + appName
            ConfirmDialog.Builder()
                .setCustomLayoutId(R.layout.dialog_update)
                .setTitle("更新提示")
                .setContent(ver.remark)
                .setPositive("更新") { di, i ->
                    if (ver.isExternalLinks()) {
                        // External-link versions only open downURL; the dialog stays open and
                        // nothing is downloaded.
                        Utils.jumpToPage(mContext, ver.downURL)
                        return@setPositive
                    }
                    // An already downloaded apk is installed directly; if install returns false,
                    // downURL opens instead.
                    if (FileUtils.getFileIsExists(filePath)) {
                        if (!Utils.installApk(mContext, filePath)) {
                            Utils.jumpToPage(mContext, ver.downURL)
                        }
                    } else {
                        // Content is hidden and the buttons set to INVISIBLE, which keeps their
                        // space, while the progress layout shows.
                        if (di is ConfirmDialog) {
                            di.findViewById<View>(R.id.txt_content).visibility = View.GONE
                            di.findViewById<View>(R.id.layout_button).visibility = View.INVISIBLE
                            val layoutProgress: View = di.findViewById(R.id.layout_progress)
                            layoutProgress.visibility = View.VISIBLE
                            val vDownloadProgress: CircleProgressView = di.findViewById(R.id.v_download_progress)
                            val txtDownloadProgress: TextView = di.findViewById(R.id.txt_download_progress)
                            DownloadUtils(object : DownloadInterfaceExt {
                                override fun getProgress(progress: Int) {
                                    // Progress updates are posted through the view so they run on
                                    // the UI thread.
                                    layoutProgress.post {
                                        txtDownloadProgress.text = "$progress%"
                                        vDownloadProgress.setProgress(progress)
                                    }
                                }

                                // On completion the content and buttons return, the progress
                                // layout hides, and install is tried with the same downURL
                                // fallback.
                                override fun getEnd(url: String) {
                                    (di as ConfirmDialog).findViewById<View>(R.id.txt_content).visibility = View.VISIBLE
                                    (di as ConfirmDialog).findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                                    layoutProgress.visibility = View.GONE
                                    if (!Utils.installApk(mContext, filePath)) {
                                        Utils.jumpToPage(mContext, ver.downURL)
                                    }
                                }

                                // On error the buttons reappear and the positive label becomes
                                // retry; pressing it runs the same handler again and starts a new
                                // download.
                                override fun onDownloadError() {
                                    txtDownloadProgress.text = "下载出错"
                                    (di as ConfirmDialog).findViewById<View>(R.id.layout_button).visibility = View.VISIBLE
                                    (di as ConfirmDialog).findViewById<TextView>(R.id.btn_positive).text = "重试"
                                }
                            }, appName, ver.downURL)
                        }
                    }
                }
                .setNegative(if (ver.isForce) "退出" else "取消") { di, i ->
                    di?.dismiss()
                    // A forced update cannot be skipped: the negative button exits, while an
                    // optional one continues to the token check.
                    if (ver.isForce) {
                        onBackPressed()
                    } else {
                        checkUserInfo()
                    }
                }.setCancelable(false).build(this).show()
        }
    }

    override fun createViewModel(): SplashViewModel =
        defaultViewModelProviderFactory.create(SplashViewModel::class.java)

    override fun onDestroy() {
        // Removing the pending jump keeps a destroyed splash from starting the next activity.
        jumpRunnable?.let { mBinding?.root?.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityUtil.AppExit(this)
    }

    override fun layoutId(): Int {
        return R.layout.v_splash
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun variableId(): Int {
        return 0
    }

    companion object {
        /**
         * Minimum time in milliseconds between initData and the jump.
         */
        private const val LAUNCH_DELAY: Long = 3000
    }
}
