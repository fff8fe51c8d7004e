// Stand-in for JiaoZiVideoPlayer 7.x (video player; not rebuilt): the standard player.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

// Adds the poster and back views (ids poster, back; plain views when the layout lacks them).
public class JzvdStd extends Jzvd {
    // No initialisers: init() runs from the super constructor and sets these first.
    public ImageView posterImageView;
    public ImageView backButton;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("jz_layout_std", "layout", getContext().getPackageName());
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = findImageView("poster");
        backButton = findImageView("back");
        posterImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == posterImageView) {
            if (state == STATE_NORMAL) clickStart();
        } else if (v == backButton) {
            backPress();
        }
    }
}
