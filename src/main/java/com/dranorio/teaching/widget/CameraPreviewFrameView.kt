/*
 * Turns touches on the GL preview surface into two listener calls: a single tap, and a zoom factor
 * that builds up over successive pinches. Each event goes to the tap detector first, and to the
 * pinch detector only when the tap detector did not handle it.
 */
package com.dranorio.teaching.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * The surface that shows the camera preview of a live push; a tap and a pinch go to the listener.
 */
class CameraPreviewFrameView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    interface Listener {
        fun onSingleTapUp(e: MotionEvent?): Boolean
        fun onZoomValueChanged(factor: Float): Boolean
    }

    private var listener: Listener? = null
    /**
     * Running zoom, kept between 1 and 4 across pinches: 2.0 pinched by 1.5 becomes 3.0, and 3.0
     * pinched by 2 stops at 4.
     */
    private var scale = 1f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = listener?.onSingleTapUp(e) ?: false
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            return listener?.onZoomValueChanged(scale) ?: false
        }
    })

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!gestureDetector.onTouchEvent(event)) scaleDetector.onTouchEvent(event)
        // Returns true for every event, so the view keeps receiving the rest of each gesture after
        // the down.
        return true
    }
}
