/*
 * Shows a vertical list of plain strings as a selection popup, reusing the notice-filter layout
 * and its RecyclerView. onViewCreated only finds the list view. setAdapter installs a linear
 * layout manager and an adapter that styles each row by its position and text. setListener and
 * notifyDataSetChanged then work on that adapter, so setAdapter must be called before them.
 */
package com.zy.parent.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.connector.ItemClikcListener;
import com.zy.parent.databinding.PopupItemSelectBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectItemPopup extends BasePopupWindow {
    private RecyclerView rcView;
    private BaseAdapter<String, PopupItemSelectBinding> adapter;
    List<String> list;

    public SelectItemPopup(Context context) {
        super(context);
    }


    @Override
    public void onViewCreated(View contentView) {
        rcView = contentView.findViewById(R.id.rc_view);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_notice_filter);
    }

    public SelectItemPopup setAdapter(List<String> lt) {
        Log.e("zzhy", "setAdapter: " + JSON.toJSONString(lt));
        rcView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseAdapter<String, PopupItemSelectBinding>(getContext(), lt, R.layout.popup_item_select) {
            // Holds the text colours the row layout had before any recolouring, so rows recycled
            // after showing the cancel styling can be put back.
            private ColorStateList defaultTextColors;

            @Override
            public void convert(PopupItemSelectBinding holder, String item, int position) {
                super.convert(holder, item, position);
                // Captured on the first bind, before this method has recoloured any row. Later
                // binds must not overwrite it, because a recycled row may still carry the cancel
                // colour.
                if (defaultTextColors == null) {
                    defaultTextColors = holder.tvTitle.getTextColors();
                }
                holder.tvTitle.setText(item);
                // Position 0 gets a drawable background and every other row plain white. Both
                // branches are needed because recycled rows keep whatever background they last
                // had; with a list of three strings, only the top row gets the drawable.
                if (position == 0) {
                    holder.layoutBg.setBackground(ContextCompat.getDrawable(SelectItemPopup.this.getContext(), R.drawable.drawoble_fff_t_p20));
                } else {
                    holder.layoutBg.setBackgroundColor(ContextCompat.getColor(SelectItemPopup.this.getContext(), R.color.white));
                }
                // A row whose text is exactly "取消" gets colorbottomBar text and shows qx. Every
                // other row gets the layout's default text colour back and hides qx.
                if (item.equals("取消")) {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(SelectItemPopup.this.getContext(), R.color.colorbottomBar));
                    holder.qx.setVisibility(View.VISIBLE);
                }else {
                    holder.tvTitle.setTextColor(defaultTextColors);
                    holder.qx.setVisibility(View.GONE);
                }
            }
        };
        rcView.setAdapter(adapter);
        return this;
    }

    public SelectItemPopup setListener(ItemClikcListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    public SelectItemPopup notifyDataSetChanged(List<String> lt) {
        adapter.setList(lt);
        return this;
    }
}
