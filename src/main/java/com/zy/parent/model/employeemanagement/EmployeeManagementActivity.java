/*
 * Lists staff members and offers two toolbar popups: a filter that switches between current and
 * retired employees, and a menu whose add entry opens TeacherInfoActivity. The filter reuses the
 * child class-list popup layout with relabelled rows. The selection is a boolean kept in
 * EmployeeManagementModel, so it persists across popup openings. selectCondition repaints the
 * popup rows and also sets the toolbar title from that boolean, so after any filter popup use the
 * title names the current filter.
 */
package com.zy.parent.model.employeemanagement;

import android.content.Intent;
import android.os.Bundle;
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
import com.zy.parent.databinding.ActivityEmployeeManagementBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.EmployeeManagementModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 员工管理
 */
public class EmployeeManagementActivity extends BaseActivity<ActivityEmployeeManagementBinding, EmployeeManagementModel> {

    /**
     * Set in init from ViewModelProviders; selectCondition reads and writes the filter boolean it
     * holds.
     */
    private EmployeeManagementModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(EmployeeManagementModel.class);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_employee_management;
    }

    @Override
    public int initVariableId() {
        return BR.employeeManagementModel;
    }

    @Override
    public EmployeeManagementModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.employee));
        // The two toolbar icon slots get search and more images; only item2 gets a click handler
        // here.
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.more_icon);
        BaseAdapter adapter = new BaseAdapter(mContext, DataUtils.getUrl(10), R.layout.item_employee_management);
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reView.setAdapter(adapter);
        // Every row opens TeacherInfoActivity without extras, the same screen the menu's add entry
        // opens.
        adapter.setOnItemClickListener((adapter1, view, positin) -> {
            startActivity(new Intent(mContext, TeacherInfoActivity.class));
        });
        mBinding.tbg.layoutCenter.setOnClickListener(v -> getSelelctFilterPOP());
        mBinding.tbg.item2.setOnClickListener(v -> {
            // A new popup object is built on each tap of item2 and shown anchored to the toolbar.
            BasePopupWindow window = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    View view = createPopupById(R.layout.popup_employee_management);
                    view.findViewById(R.id.tv_add).setOnClickListener(v -> {
                        EmployeeManagementActivity.this.startActivity(new Intent(EmployeeManagementActivity.this.mContext, TeacherInfoActivity.class));
                    });
                    view.findViewById(R.id.tv_delet).setOnClickListener(v -> {

                    });
                    return view;
                }
            };
            window.setAlignBackground(true);
            window.showPopupWindow(mBinding.tbg.toolbar);
        });
    }

    /**
     * 筛选弹窗
     */
    private void getSelelctFilterPOP() {
        // The arrow points up while the filter popup is open; the dismiss listener restores the
        // down arrow.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.pop_child_class_list);
                // Code 3 repaints rows and title from the stored filter without changing it; the
                // row labels are replaced afterwards, which leaves the colours just set untouched.
                selectCondition(3, view);
                ((TextView) view.findViewById(R.id.tv_all)).setText(EmployeeManagementActivity.this.getString(R.string.employee));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(EmployeeManagementActivity.this.getString(R.string.retired_employee));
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
        // Code 0 stores false (employees), 1 stores true (retired employees), and 3 leaves the
        // stored value unchanged.
        if (type != 3) {
            model.setType(type != 0);
        }
        // For false the first row gets colorbottomBar text and a visible underline, while the
        // second is dimmed and its underline hidden (INVISIBLE keeps its space); true swaps them.
        // Either way the toolbar title is set to match.
        if (!model.isType()) {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_all).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_graduation).setVisibility(View.INVISIBLE);
            mBinding.tbg.tvBaseTitle.setText(getString(R.string.employee));
        } else {
            ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            view.findViewById(R.id.v_all).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            view.findViewById(R.id.v_graduation).setVisibility(View.VISIBLE);
            mBinding.tbg.tvBaseTitle.setText(getString(R.string.retired_employee));
        }
    }
}
