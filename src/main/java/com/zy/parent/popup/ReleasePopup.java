/*
 * Shows a two-column grid offering two publishing entries, each with a title string and an icon.
 * onViewCreated builds the list, the adapter and its click handler in one pass. A tap closes the
 * popup, then either shows a subscription dialog and stops, or opens the activity matching the
 * tapped position.
 */
package com.zy.parent.popup;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ItemReleaseBinding;
import com.zy.parent.model.photo.PublishAlbumActivity;
import com.zy.parent.model.task.TaskReleaseActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReleasePopup extends BasePopupWindow {
    private RecyclerView rcView;
    private BaseAdapter adapter;

    public ReleasePopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        Log.e("zzhy", "onViewCreated: " + contentView);
        // The two titles, the icons array and the switch below are all indexed by position, so 0
        // must stay the album entry and 1 the task entry; adding an entry means extending all
        // three together.
        List<String> list = Arrays.asList(getContext().getString(R.string.send_album),
                getContext().getString(R.string.send_task));
        rcView = contentView.findViewById(R.id.re_view);
        rcView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int[] icons = {R.drawable.send_album,R.drawable.send_task};
        (adapter = new BaseAdapter<String, ItemReleaseBinding>(getContext(), list, R.layout.item_release) {
            @Override
            public void convert(ItemReleaseBinding holder, String item, int position) {
                super.convert(holder, item, position);
                Log.e("===", "convert: "+ DataUtils.getUserInfo().isCStyle());
                // The C-style flag is read from the user info on every bind rather than cached, so
                // a change to it shows on the next rebind.
                holder.setIsC(DataUtils.getUserInfo().isCStyle());
                holder.ivIcon.setImageResource(icons[position]);
                holder.tvTitle.setText(item);
            }
        }).setOnItemClickListener((parent, view, position) -> {
            Log.e("zzhy", "onViewCreated: " + position);
            // The popup closes before the check, so it disappears whether or not navigation
            // follows.
            dismiss();
            // When the status is 1, the no-subscription dialog is shown with argument 1 and no
            // activity is started.
            if (Utils.getJurisdictionStatus() == 1){
                Utils.showNoSubscriptionDialog(getContext(),1);
                return;
            }
            switch (position) {
                case 0:
                    getContext().startActivity(new Intent(getContext(), PublishAlbumActivity.class));
                    break;
                case 1:
                    getContext().startActivity(new Intent(getContext(), TaskReleaseActivity.class));
                    break;
            }
        });

        rcView.setAdapter(adapter);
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
        return createPopupById(R.layout.popup_release);
    }
}
