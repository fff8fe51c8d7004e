/*
 * Plays one remote video in fullscreen, using a path and title from the launching intent, and
 * offers sharing on long press. Playback starts in initData, and onPause releases every player so
 * the video stops when the screen leaves the foreground.
 */
package com.zy.parent.model.resourcelibrary;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jzvd.Jzvd;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityVideoBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.ShareUtil;
import com.zy.parent.utils.StatusBar;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, BaseViewModel> {


    @Override
    public void init(Bundle savedInstanceState) {
        StatusBar.setBackgroundFullResource(this);
    }

    @Override
    public void initData() {
        // The "url" extra is treated as a path under Constants.IMAGE_URL, and the joined string is
        // used for both playback and sharing.
        final String url = Constants.IMAGE_URL + getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("name");

        mBinding.jzVideo.setUp(url, title);
        mBinding.jzVideo.startVideo();

        // Simulating a tap on the player's own button switches to fullscreen right after playback
        // starts.
        mBinding.jzVideo.fullscreenButton.performClick();

        // A long press shares the title, the "time" extra and the full video address.
        mBinding.jzVideo.setJzLongClick(() -> new ShareUtil(mActivity)
                .publishShare(title, getIntent().getStringExtra("time"), url));

        mBinding.jzVideo.backButton.setOnClickListener(v -> finish());

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("zzhy","onStop: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again each time the screen comes
        // back.
        hideNavigationBar();
    }


    private void hideNavigationBar(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("zzhy","onPause: ");
        Jzvd.releaseAllVideos();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_video;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
