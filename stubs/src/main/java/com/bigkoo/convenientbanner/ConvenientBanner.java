// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner): pages from a holder creator in
// a ViewPager2, page dots, item clicks and automatic turning (held while a finger is on it).
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private final ViewPager2 mPager;
    private final LinearLayout mIndicator;
    private final List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private OnItemClickListener mOnItemClickListener;
    private int[] mIndicatorIds;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private long mTurningTime;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) return;
            int count = mDatas.size();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                // When the timer passes the last page, this stub jumps to page 0 without
                // animation, and the adapter holds exactly one page per item, so a swipe past the
                // last page stops there. The library's looping pager also lets the user swipe from
                // the last page on to the first.
                if (next >= count) {
                    if (mCanLoop) mPager.setCurrentItem(0, false);
                } else {
                    mPager.setCurrentItem(next, true);
                }
            }
            postDelayed(this, mTurningTime);
        }
    };

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        mPager.setAdapter(new PageAdapter());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        RecyclerView.Adapter<?> adapter = mPager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        buildIndicator();
        return this;
    }

    /**
     * Drawables of a dot: [0] not selected, [1] selected.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        mIndicatorIds = pageIndicatorId;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Whether turning goes from the last page back to the first.
     */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Moves to the next page every autoTurningTime milliseconds.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        mTurning = true;
        mTurningTime = autoTurningTime;
        postDelayed(mTurn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurn);
    }

    /**
     * A finger on the banner holds the turning; lifted, the turning starts over.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(mTurn);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) postDelayed(mTurn, mTurningTime);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, mTurningTime);
        }
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mIndicatorIds == null || mIndicatorIds.length < 2) return;
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            mIndicator.addView(dot, lp);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicatorIds == null || mIndicatorIds.length < 2) return;
        int current = mPager.getCurrentItem();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return mCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.updateUI(mDatas.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position);
            });
        }

        @Override
        public int getItemCount() {
            return mCreator == null ? 0 : mDatas.size();
        }
    }
}
