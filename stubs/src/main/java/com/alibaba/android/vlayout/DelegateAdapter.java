// Stand-in for vlayout (com.alibaba.android.vlayout): joins sub-adapters one after another in one
// RecyclerView; each section is laid out by its adapter's LayoutHelper.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VirtualLayoutManager mLayoutManager;
    private final boolean mHasConsistItemType;
    private final List<Section> mSections = new ArrayList<>();
    /** Outer view type -> (section, inner view type). */
    private final SparseArray<int[]> mTypes = new SparseArray<>();

    /**
     * With hasConsistItemType false, each sub-adapter's view types are kept apart.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        mHasConsistItemType = hasConsistItemType;
        // Each section's item width comes from this span lookup on a grid here, while vlayout's
        // own VirtualLayoutManager lets each LayoutHelper lay out its range of items itself. So a
        // helper's margins, padding and its other layout kinds have no effect in this stub.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Section s = findSection(position);
                return s == null ? mLayoutManager.getSpanCount() : s.helper.getSpanSize(mLayoutManager.getSpanCount());
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        final Section section = new Section(adapter);
        mSections.add(section);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offsetOf(section) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(section) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(section) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        updateSpanCount();
        notifyDataSetChanged();
    }

    /**
     * The least common multiple of the sections' span counts, so every section divides it.
     */
    private void updateSpanCount() {
        int span = 1;
        for (Section s : mSections) {
            int n = s.helper.getSpanCount();
            span = span / gcd(span, n) * n;
        }
        mLayoutManager.setSpanCount(span);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private int offsetOf(Section section) {
        int offset = 0;
        for (Section s : mSections) {
            if (s == section) break;
            offset += s.adapter.getItemCount();
        }
        return offset;
    }

    private Section findSection(int position) {
        int offset = 0;
        for (Section s : mSections) {
            int count = s.adapter.getItemCount();
            if (position < offset + count) {
                s.offset = offset;
                return s;
            }
            offset += count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : mSections) count += s.adapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Section s = findSection(position);
        int index = mSections.indexOf(s);
        int inner = s.adapter.getItemViewType(position - s.offset);
        int outer = mHasConsistItemType ? inner : index * 1000 + inner;
        mTypes.put(outer, new int[]{index, inner});
        return outer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] type = mTypes.get(viewType);
        Adapter adapter = mSections.get(type[0]).adapter;
        return adapter.onCreateViewHolder(parent, type[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section s = findSection(position);
        s.adapter.onBindViewHolder(holder, position - s.offset);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        for (Section s : mSections) s.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (Section s : mSections) s.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    private static final class Section {
        final Adapter adapter;
        final LayoutHelper helper;
        int offset;

        Section(Adapter adapter) {
            this.adapter = adapter;
            LayoutHelper h = adapter.onCreateLayoutHelper();
            this.helper = h != null ? h : new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        }
    }

    /**
     * A section of a DelegateAdapter.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
