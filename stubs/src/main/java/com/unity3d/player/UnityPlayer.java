// Stand-in for the Unity Android player (unity-classes.jar; engine, not rebuilt): the player view.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

// No scene is loaded, so messages sent to scene objects reach nobody.
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
    }
}
