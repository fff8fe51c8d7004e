/*
 * A settings screen with three switches for microphone, camera and beauty, whose values are stored
 * through RoomUtil. The microphone and camera switches start on only when their stored flag is on
 * and the permission is already held. Turning either of them on asks for the permission first. If
 * the permission is not yet granted, the change waits for the permission callbacks, which match
 * requests by code: 204 for microphone and 201 for camera. On success the callback applies the
 * change, and on failure it turns the switch back off.
 */
package com.dranorio.teaching.ui.meeting

import android.Manifest
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel
import com.dranorio.teaching.util.PermissionUtil
import com.dranorio.teaching.util.RoomUtil
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.VMeetingSettingBinding

class MeetingSettingActivity : com.dranorio.core.app.BaseActivity<VMeetingSettingBinding, MeetingSettingViewModel>(), PermissionUtil.IRequestPermissionListener {
    override fun createViewModel(): MeetingSettingViewModel {
        return defaultViewModelProviderFactory.create(MeetingSettingViewModel::class.java)
    }

    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.meeting_setting)
                .build(this, mBinding?.container)
        // Both the stored flag and a granted permission are needed for the switch to start on.
        mBinding?.switchMic?.isChecked =
                RoomUtil.isMicEnable() && PermissionUtil.checkPermissionRst(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        mBinding?.switchCamera?.isChecked =
                RoomUtil.isCameraEnable() && PermissionUtil.checkPermissionRst(this, PermissionUtil.GROUP_CAMERA)
        mBinding?.switchBeauty?.isChecked = RoomUtil.isBeautyEnable()
    }

    override fun initListener() {
        mBinding?.switchMic?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !PermissionUtil.requestPermission(this, 204,
                            arrayOf(Manifest.permission.RECORD_AUDIO))) {
                return@setOnCheckedChangeListener
            }
            RoomUtil.changeMic(isChecked)
        }
        mBinding?.switchCamera?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !PermissionUtil.requestPermission(this, 201,
                            PermissionUtil.GROUP_CAMERA)) {
                return@setOnCheckedChangeListener
            }
            RoomUtil.changeCamera(isChecked)
        }
        mBinding?.switchBeauty?.setOnCheckedChangeListener { _, isChecked ->
            RoomUtil.changeBeauty(isChecked)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the listener, so PermissionUtil's result comes back through
        // onRequestPermissionSuccess or onRequestPermissionFail below.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
    }

    override fun onRequestPermissionSuccess(requestCode: Int) {
        // Any code other than 204 is treated as the camera request (201).
        if (requestCode == 204) {
            RoomUtil.changeMic(true)
        } else {
            RoomUtil.changeCamera(true)
        }
    }

    override fun onRequestPermissionFail(requestCode: Int, msg: String?) {
        if (requestCode == 204) {
            // Changing the checked state programmatically fires the switch listener with false,
            // which also stores the microphone as off through RoomUtil.changeMic(false).
            mBinding?.switchMic?.isChecked = false
            showMessage("麦克风权限打开失败")
        } else {
            // The camera switch listener fires here in the same way, so the camera is stored as
            // off.
            mBinding?.switchCamera?.isChecked = false
            showMessage("摄像头权限打开失败")
        }
    }

    override fun layoutId(): Int {
        return R.layout.v_meeting_setting
    }

    override fun variableId(): Int {
        return BR.model
    }
}
