/*
 * The menu is built in code as a 40dp horizontal bar: two 80dp text items split by a thin divider.
 * onViewCreated finds the items by their tags and attaches click handlers; each handler sets the
 * like and input fields and then dismisses. The show and dismiss animations scale the bar
 * horizontally from its right edge. Callers set the state with setLike before showing and read the
 * fields after dismiss.
 */
package com.zy.parent.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.parent.utils.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * The like / comment menu shown beside a post, as in WeChat moments. Tapping "赞" flips the like
 * state, tapping "评论" asks for a comment; either closes the menu. The caller reads getLike() and
 * getInput() in its dismiss listener.
 */
public class PopupFriendCircle extends BasePopupWindow {
    /**
     * Assigned only in onViewCreated; setLike writes its label through it.
     */
    private TextView tvLike;
    private boolean like;
    private boolean input;

    public PopupFriendCircle(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xff4c5154);
        background.setCornerRadius(ScreenUtils.dp2px(context, 4));
        layout.setBackground(background);
        // The fixed 40dp height lets the MATCH_PARENT items and divider fill the bar vertically.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(context, 40)));

        TextView likeView = createItem(context, "赞");
        // These tags are how onViewCreated finds the two items again.
        likeView.setTag("like");
        layout.addView(likeView, new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 80), ViewGroup.LayoutParams.MATCH_PARENT));
        View line = new View(context);
        line.setBackgroundColor(0xff3a3f41);
        // The divider is 1 pixel wide (not dp) and inset 10dp at top and bottom, so it is shorter
        // than the bar.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams.topMargin = ScreenUtils.dp2px(context, 10);
        lineParams.bottomMargin = ScreenUtils.dp2px(context, 10);
        layout.addView(line, lineParams);
        TextView commentView = createItem(context, "评论");
        commentView.setTag("comment");
        layout.addView(commentView, new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 80), ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private TextView createItem(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvLike = contentView.findViewWithTag("like");
        // A like tap clears input, so within one opening the like and comment choices exclude each
        // other.
        tvLike.setOnClickListener(v -> {
            like = !like;
            input = false;
            dismiss();
        });
        // A comment tap leaves like as it was.
        contentView.findViewWithTag("comment").setOnClickListener(v -> {
            input = true;
            dismiss();
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // X grows from 0 to 1 around pivot x = 1 (the right edge) and y = 0.5, while Y stays at 1,
        // so the bar unfolds leftwards at full height.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: the bar folds back into its right edge.
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        return animation;
    }

    /**
     * Sets the like state shown before the menu opens; it also clears the comment choice.
     */
    public void setLike(boolean like) {
        this.like = like;
        this.input = false;
        // When the post is already liked, the item reads "取消", so tapping it flips the state back
        // to not liked.
        tvLike.setText(like ? "取消" : "赞");
    }

    /**
     * The like state after the menu closed.
     */
    public boolean getLike() {
        return like;
    }

    /**
     * True when "评论" was tapped.
     */
    public boolean getInput() {
        return input;
    }
}
