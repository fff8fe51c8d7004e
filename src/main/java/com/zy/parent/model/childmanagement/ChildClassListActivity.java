/*
 * Shows a list of classes for child management. A tap on a row opens either a class editor or the
 * children of that class, depending on the "type" extra that started the screen. The toolbar's
 * right action opens the child form in add mode, and tapping the toolbar title opens a filter
 * popup with two choices. The chosen filter is kept as a boolean in the activity's
 * ChildClassListModel, so it survives reopening the popup, and selectCondition repaints the popup
 * from that stored value.
 */
package com.zy.parent.model.childmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityChildClassListBinding;
import com.zy.parent.model.classmanagement.ClassInfoActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ChildClassListModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 孩子管理-班级列表
 */
public class ChildClassListActivity extends BaseActivity<ActivityChildClassListBinding, ChildClassListModel> {

    /**
     * Obtained in init from ViewModelProviders, so it follows this activity's lifecycle;
     * initViewModel and selectCondition both read it.
     */
    private ChildClassListModel model;
    /**
     * Read from the "type" extra in initData, defaulting to 1; only the value 2 changes where a
     * row tap leads.
     */
    private int type;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ChildClassListModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_class_list;
    }

    @Override
    public int initVariableId() {
        return BR.childClassListModel;
    }

    @Override
    public ChildClassListModel initViewModel() {
        return model;
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // Extra "type" 1 puts ChildInfoActivity into add mode, which picks the add-child title
        // there.
        startActivity(new Intent(mContext, ChildInfoActivity.class).putExtra("type", 1));
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_class_list), getString(R.string.add_child));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter adapter = new BaseAdapter(mContext, DataUtils.getUrl(10), R.layout.item_child_class);
        mBinding.reView.setAdapter(adapter);
        // With type 2 every row opens ClassInfoActivity; any other value opens ChildListActivity,
        // whose toolbar title comes from the fixed "className" extra passed here.
        adapter.setOnItemClickListener((adapter1, view, positin) -> {
            if (type == 2) {
                startActivity(new Intent(mContext, ClassInfoActivity.class));
            } else {
                startActivity(new Intent(mContext, ChildListActivity.class).putExtra("className", "小一班"));
            }
        });
        mBinding.tbg.layoutCenter.setOnClickListener(v -> getSelelctClassFilterPOP());

    }

    /**
     * 筛选弹窗
     */
    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is showing; the dismiss listener below turns it back
        // down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(ChildClassListActivity.this.mContext).inflate(R.layout.pop_child_class_list, null);
                // Code 3 only repaints from the stored filter without changing it, so a reopened
                // popup shows the last choice.
                selectCondition(3, view);
                view.findViewById(R.id.layout_all).setOnClickListener(view1 -> {
                    selectCondition(0, view);
                });
                view.findViewById(R.id.layout_graduation).setOnClickListener(view1 -> {
                    selectCondition(1, view);
                });
                return view;
            }
        };
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        window.setAlignBackground(true);
        window.showPopupWindow(mBinding.tbg.toolbar);
    }

    /**
     * 选中条件修改view文字、分割线颜色
     */
    private void selectCondition(final int type, final View view) {
        // Code 0 stores false (all) and 1 stores true; 3 leaves the value as is. Inside this
        // method the parameter type hides the field of the same name.
        if (type != 3) {
            model.setType(type != 0);
        }
        Log.e("ChildClassList", "selectCondition: " + model.isType());
        // false gives the first row colorbottomBar text and a visible underline and dims the
        // second; true does the reverse, so exactly one row is marked.
        if (!model.isType()) {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_all).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_graduation).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_all).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_graduation).setVisibility(View.VISIBLE);
        }
    }

}
