/*
 * Shows a gift redemption list and a toolbar drop-down that switches between unredeemed and
 * redeemed. The list is a BaseAdapter over DataUtils.getUrl(10) with the item_gift_redemption row
 * layout. Tapping the toolbar's centre opens a popup under the toolbar. The popup's two rows call
 * selectCondition, which writes the choice into the view model's boolean type and recolours the
 * rows. The toolbar arrow points up while the popup is open and down once it closes.
 */
package com.zy.parent.model.giftredemption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityGiftRedemptionBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.GiftRedemptionModel;

import razerdp.basepopup.BasePopupWindow;

public class GiftRedemptionActivity extends BaseActivity<ActivityGiftRedemptionBinding, GiftRedemptionModel> {

    /**
     * Created in init and returned by initViewModel, so it is null until init has run; it also
     * holds the type flag that the popup reads each time it opens.
     */
    private GiftRedemptionModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GiftRedemptionModel.class);
    }

    @Override
    public GiftRedemptionModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_gift_exchange));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter<String, ?> baseAdapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_gift_redemption);
        mBinding.reView.setAdapter(baseAdapter);
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctFilterPOP();
        });
    }

    /**
     * Each call builds a new popup around a freshly inflated view, so the views keep no row state
     * between openings; the highlight is restored from the model instead.
     */
    private void getSelelctFilterPOP() {
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow filterPop = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View conditionView = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);
                // Position 3 paints the highlight from the current model type before any tap, so a
                // reopened popup shows the last choice.
                selectCondition(3, conditionView);
                ((TextView) conditionView.findViewById(R.id.tv_all)).setText(getString(R.string.unredeemed));
                ((TextView) conditionView.findViewById(R.id.tv_graduation)).setText(getString(R.string.redeemed));
                // The unredeemed row maps to position 0, so type becomes false; the redeemed row
                // maps to 1, so type becomes true.
                conditionView.findViewById(R.id.layout_all).setOnClickListener(v -> selectCondition(0, conditionView));
                conditionView.findViewById(R.id.layout_graduation).setOnClickListener(v -> selectCondition(1, conditionView));
                return conditionView;
            }
        };
        filterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        filterPop.setAlignBackground(true);
        filterPop.showPopupWindow(mBinding.tbg.toolbar);
    }

    // position 3 only refreshes the highlight without changing the selected type
    private void selectCondition(int position, View conditionView) {
        // Any position other than 3 writes position != 0, so 0 gives false and 1 gives true.
        if (position != 3) {
            model.setType(position != 0);
        }
        // False means unredeemed: its text takes colorbottomBar and its underline v_all shows,
        // while the redeemed text falls back to colorTitle with v_graduation hidden; the else
        // branch is the mirror image.
        if (!model.isType()) {
            ((TextView) conditionView.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            conditionView.findViewById(R.id.v_all).setVisibility(View.VISIBLE);
            ((TextView) conditionView.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            conditionView.findViewById(R.id.v_graduation).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) conditionView.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            conditionView.findViewById(R.id.v_all).setVisibility(View.INVISIBLE);
            ((TextView) conditionView.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            conditionView.findViewById(R.id.v_graduation).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initVariableId() {
        return BR.giftRedemptionModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_gift_redemption;
    }


}
