/*
 * Settings screen. initData fills the toolbar, a version label and the current cache size, and the
 * click handler opens sub-screens, clears the cache or logs out. The cache size is the byte total
 * of the app cache directory from FileUtil, which getCacheSize formats into KB, MB or GB with two
 * decimals. clearCache empties that directory and resets the label without measuring it again.
 */
package com.zy.parent.model.my

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.VSettingBinding
import com.zy.parent.kt.viewmodel.SettingViewModel
import com.zy.parent.model.login.LoginActivity
import com.hy.frame.util.FileUtil
import java.text.DecimalFormat

/**
 * 设置
 */
class SettingActivity : BaseActivity<VSettingBinding, SettingViewModel>() {
    override fun layoutId() = R.layout.v_setting
    override fun variableId() = BR.model

    override fun createViewModel() = defaultViewModelProviderFactory.create(SettingViewModel::class.java)
    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.mine_setting).build(this, mBinding?.container)
        mBinding?.txtVersionStr?.text = getString(R.string.version_format, "3.0.0100")
        mBinding?.txtCacheStr?.text = getCacheSize(this)
    }

    override fun initListener() {
        mViewModel?.click?.set { v ->
            when (v.id) {
                R.id.txt_change_mobile -> startActivity(Intent(this, ChangePhoneActivity::class.java))//更换手机号
                R.id.txt_meeting_setting -> startActivity(Intent(this, MeetingSettingActivity::class.java))// 会议设置
                R.id.txt_version_check -> startActivity(Intent(this, VersionActivity::class.java))//版本检测
                R.id.txt_about -> startActivity(Intent(this, AboutActivity::class.java))//关于
                R.id.txt_cache_clean -> clearCache()//清理缓存
                R.id.btn_logout -> {//退出
                    // Opens the login screen, then finishes this activity so it leaves the back
                    // stack.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                    finish()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun clearCache() {
        val cacheDir = cacheDir.absolutePath
        if (cacheDir != null) {
            FileUtil.clearDir(cacheDir, true)
            // The label is set directly instead of calling getCacheSize again.
            mBinding?.txtCacheStr?.text = "0.00MB"
            show("清除缓存成功！")
        }
    }

    private fun getDirSize(path: String?): Long {
        // A null path counts as 0 bytes.
        return path?.let { FileUtil.getDirSize(it) } ?: 0
    }

    private fun getCacheSize(cxt: Context): String {
        val cacheDir = cxt.cacheDir.absolutePath
        if (cacheDir != null) {
            val df = DecimalFormat("0.00")
            val size = getDirSize(cacheDir)
            // Sizes under 1048576 bytes show in KB, so 512000 bytes gives 500.00KB. A size of
            // 5242880 bytes is under 1073741824 bytes and gives 5.00MB.
            if (size < 1024 * 1024) {
                return df.format((size.toDouble() / 1024)) + "KB"
            } else if (size < 1024 * 1024 * 1024) {
                return df.format((size.toDouble() / 1024 / 1024)) + "MB"
            } else {
                // Sizes of 1073741824 bytes and up are shown in GB, so 2147483648 bytes gives
                // 2.00GB.
                return df.format((size.toDouble() / 1024 / 1024 / 1024)) + "GB"
            }
        } else {
            return "0.00MB"
        }
    }
}
