// Stand-in for the maker's copy of Qiniu's demo camera preview view (not rebuilt): a bare GLSurfaceView.
package com.zy.core.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

// Nothing draws into it; the app uses it only as a binding field type.
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
