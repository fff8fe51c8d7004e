// Stand-in for UnityPlayerActivity of a Unity Android export (engine; not rebuilt).
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

// Creates the player view as its content, as Unity's activity does.
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    public void onUnityPlayerQuitted() {
    }
}
