/*
 * A full-screen base activity that holds transient audio focus for as long as it lives and
 * restores hidden, transparent system bars whenever the window gets focus back. onCreate requests
 * focus and onDestroy gives it up. Both calls reach the system through the two nullable fields, so
 * giving up focus uses the same listener or request object that was used to ask for it.
 */
package com.dranorio.teaching.ui.meeting

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hy.frame.R
import com.hy.frame.util.LogUtil
import com.dranorio.core.vm.BaseViewModel

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : com.dranorio.core.app.BaseActivity<V, VM>() {

    /**
     * Built once, on API 26 and up, and kept so that abandonAudioFocusRequest receives the same
     * object that was granted.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusChangeListener: OnAudioFocusChangeListener? = null
    override fun isFullscreen(): Boolean = true

    override fun getStatusBarColor(): Int {
        return R.color.theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAudioFocus()
    }

    private fun requestAudioFocus() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        if (audioFocusChangeListener == null) {
            // The listener only logs the focus change and changes nothing in the activity.
            audioFocusChangeListener = OnAudioFocusChangeListener { focusChange ->
                LogUtil.d(javaClass, "onAudioFocusChange focusChange=$focusChange")
            }
        }
        // API 26 and up take a built AudioFocusRequest; older versions take the listener, a stream
        // type and the gain type directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest == null) {
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setOnAudioFocusChangeListener(audioFocusChangeListener!!).build()
            }
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            audioManager?.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private fun abandonAudioFocus() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            // Below API 26 the focus to give up is found by listener, which is why the same
            // listener instance is kept in a field.
            audioFocusChangeListener?.let {
                audioManager?.abandonAudioFocus(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        abandonAudioFocus()
    }

    /**
     * Starts true, so the first focus gain at launch is skipped and only a false-to-true change
     * re-applies the bars; for example, a dialog takes focus (false) and its dismissal (true)
     * triggers the re-init.
     */
    private var lastFocus = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtil.d("TEST", "hasFocus=$hasFocus")
        // Re-apply the immersive bars when focus comes back
        if (hasFocus && !lastFocus) {
            ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarDarkFont(getStatusBarColor() == R.color.white).init()
        }
        lastFocus = hasFocus
    }
}
