package com.zy.parent.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.bean.SelectImageBean;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a list shown in a RecyclerView: a dragged item moves through list and the
 * adapter follows. Swiping is off. The "add" entry of a picture list (a SelectImageBean of type 0)
 * neither moves nor lets others take its place.
 */
public class ItemTouchSequence<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter<?> adapter;
    private final List<T> list;
    private final boolean longPressDrag;
    private boolean move = true;

    /**
     * @param longPressDrag whether a long press starts a drag; otherwise the caller starts it with
     *                      ItemTouchHelper.startDrag
     */
    public ItemTouchSequence(RecyclerView.Adapter<?> adapter, List<T> list, boolean longPressDrag) {
        this.adapter = adapter;
        this.list = list;
        this.longPressDrag = longPressDrag;
    }

    /**
     * @param move whether items can be moved at all (see setMove)
     */
    public ItemTouchSequence(RecyclerView.Adapter<?> adapter, List<T> list, boolean longPressDrag, boolean move) {
        this(adapter, list, longPressDrag);
        this.move = move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!move || isFixed(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return !isFixed(target.getAdapterPosition());
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDrag && move;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * After a drop every row is bound again, so click handlers get their new positions.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.notifyDataSetChanged();
    }

    private boolean isFixed(int position) {
        if (position < 0 || position >= list.size()) {
            return true;
        }
        T item = list.get(position);
        return item instanceof SelectImageBean && ((SelectImageBean) item).getType() == 0;
    }
}
