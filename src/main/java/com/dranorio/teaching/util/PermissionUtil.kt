/*
 * Checks and requests runtime permissions and turns the outcome of a request into a success or
 * failure call. requestPermission and requestVideoRecordPermission return true at once when
 * everything is granted. Otherwise they start the system request and return false. The screen's
 * own onRequestPermissionsResult must then pass its arrays to onRequestPermissionsResult here,
 * which tells the listener.
 */
package com.dranorio.teaching.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions of the meeting screens: check, request, and hand the result to a listener.
 */
object PermissionUtil {
    val GROUP_CAMERA = arrayOf(Manifest.permission.CAMERA)
    val GROUP_VIDEO = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /**
     * The code that requestVideoRecordPermission sends; it comes back as requestCode in the
     * result.
     */
    private const val REQUEST_VIDEO_RECORD = 301

    interface IRequestPermissionListener {
        fun onRequestPermissionSuccess(requestCode: Int)
        fun onRequestPermissionFail(requestCode: Int, msg: String?)
    }

    /**
     * False for a null context; otherwise true only when each listed permission is granted, so an
     * empty array gives true.
     */
    fun checkPermissionRst(cxt: Context?, permissions: Array<String>): Boolean {
        cxt ?: return false
        return permissions.all { ContextCompat.checkSelfPermission(cxt, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * True when every permission is already granted; else asks for the missing ones.
     */
    fun requestPermission(act: Activity, requestCode: Int, permissions: Array<String>): Boolean {
        if (checkPermissionRst(act, permissions)) return true
        ActivityCompat.requestPermissions(act, permissions, requestCode)
        return false
    }

    /**
     * Camera and microphone, asked through the fragment so that its onRequestPermissionsResult runs.
     */
    fun requestVideoRecordPermission(frg: Fragment): Boolean {
        if (checkPermissionRst(frg.context, GROUP_VIDEO)) return true
        frg.requestPermissions(GROUP_VIDEO, REQUEST_VIDEO_RECORD)
        return false
    }

    fun onRequestPermissionsResult(
        cxt: Context?,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        listener: IRequestPermissionListener?
    ) {
        // A permission counts as denied when its grant entry is missing or not GRANTED. For
        // example, [CAMERA, RECORD_AUDIO] with grantResults [GRANTED] leaves RECORD_AUDIO denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        // An empty permissions array is reported as a failure, with no names after the message
        // prefix.
        if (permissions.isNotEmpty() && denied.isEmpty()) {
            listener?.onRequestPermissionSuccess(requestCode)
        } else {
            listener?.onRequestPermissionFail(requestCode, "缺少权限：" + denied.joinToString())
        }
    }
}
