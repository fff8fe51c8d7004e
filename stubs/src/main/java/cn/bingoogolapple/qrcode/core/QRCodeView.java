// Stand-in for BGAQRCode-Android (camera QR scanner; not rebuilt): the scanner view.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// It has no camera of its own: the host shows it a code through seeCode, as a camera frame would.
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopCamera() {
        mSpotAble = false;
    }

    /**
     * A camera frame showing a code with this text: while spotting, it stops and reports the text.
     */
    public void seeCode(String text) {
        if (!mSpotAble || mDelegate == null) return;
        mSpotAble = false;
        mDelegate.onScanQRCodeSuccess(text);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
