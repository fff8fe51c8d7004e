package com.zy.parent.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * A GridView whose items can be reordered and deleted by dragging. A press held for the drag
 * response time on one of the first size items picks it up; the item follows the finger, and
 * each time it passes over another of those items the listener is told to move it there
 * (onChange). Letting go within the bottom dp of the screen deletes it (onDel(position)),
 * anywhere else keeps it (onDel(-1)). Items from size on (e.g. an "add" entry) stay in place.
 */
public class DragGridView extends GridView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private long dragResponseMS = 1000;
    private int size;
    private int delHeightDp;
    private OnChanageListener onChangeListener;

    private boolean dragging;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private int downX, downY, moveX, moveY;
    private int offsetX, offsetY;

    private final Runnable startDragRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Number of leading items that can be dragged.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * How long a press must be held before the item is picked up, in milliseconds.
     */
    public void setDragResponseMS(long dragResponseMS) {
        this.dragResponseMS = dragResponseMS;
    }

    /**
     * Height of the delete zone at the bottom of the screen, in dp.
     */
    public void setDP(int dp) {
        this.delHeightDp = dp;
    }

    public void setOnChangeListener(OnChanageListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = moveX = (int) ev.getX();
                downY = moveY = (int) ev.getY();
                dragPosition = pointToPosition(downX, downY);
                if (dragPosition != INVALID_POSITION && dragPosition < size) {
                    handler.postDelayed(startDragRunnable, dragResponseMS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getX();
                moveY = (int) ev.getY();
                if (!dragging && (Math.abs(moveX - downX) > touchSlop || Math.abs(moveY - downY) > touchSlop)) {
                    handler.removeCallbacks(startDragRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(startDragRunnable);
                break;
        }
        if (dragging) {
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getX();
                moveY = (int) ev.getY();
                swapItem();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag(ev.getAction() == MotionEvent.ACTION_UP && isInDeleteZone(ev.getRawY()));
                break;
        }
        return true;
    }

    private void startDrag() {
        View child = getChildAt(dragPosition - getFirstVisiblePosition());
        if (child == null || child.getWidth() == 0 || child.getHeight() == 0) {
            return;
        }
        dragBitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        child.draw(new Canvas(dragBitmap));
        offsetX = downX - child.getLeft();
        offsetY = downY - child.getTop();
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Cancels the press so the item's click does not fire on release.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
        super.onTouchEvent(cancel);
        cancel.recycle();
        if (onChangeListener != null) {
            onChangeListener.onShowDel(dragPosition);
        }
        invalidate();
    }

    private void swapItem() {
        int target = pointToPosition(moveX, moveY);
        if (target != INVALID_POSITION && target < size && target != dragPosition) {
            if (onChangeListener != null) {
                onChangeListener.onChange(dragPosition, target);
            }
            dragPosition = target;
        }
    }

    private boolean isInDeleteZone(float rawY) {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        float zone = delHeightDp * getResources().getDisplayMetrics().density;
        return rawY >= screenHeight - zone;
    }

    private void stopDrag(boolean delete) {
        int position = dragPosition;
        dragging = false;
        dragPosition = INVALID_POSITION;
        if (dragBitmap != null) {
            dragBitmap.recycle();
            dragBitmap = null;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        if (onChangeListener != null) {
            onChangeListener.onDel(delete ? position : -1);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The picked-up item is drawn under the finger instead of in its cell.
        if (dragging && indexOfChild(child) + getFirstVisiblePosition() == dragPosition) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, moveX - offsetX, moveY - offsetY, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(startDragRunnable);
    }

    public interface OnChanageListener {
        /**
         * The dragged item at from is to be moved to to.
         */
        void onChange(int from, int to);

        /**
         * The drag ended: position is the item dropped on the delete zone, or -1.
         */
        void onDel(int position);

        /**
         * A drag started on the item at position, so the delete zone can be shown.
         */
        void onShowDel(int position);
    }
}
