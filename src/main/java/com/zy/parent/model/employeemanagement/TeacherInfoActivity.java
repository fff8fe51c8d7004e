/*
 * Form for adding or editing a teacher. It binds TeacherInfoModel, sets a fixed title, and fills a
 * RecyclerView through TeacherInfoAdapter with a fixed list of IMultiItem rows. It reads no Intent
 * extras, so opening it from a list row or from the add menu gives the same screen.
 */
package com.zy.parent.model.employeemanagement;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.TeacherInfoAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.TeacherInfoAddBean;
import com.zy.parent.bean.TeacherInfoClassBean;
import com.zy.parent.bean.TeacherInfoHeadBean;
import com.zy.parent.bean.TeacherInfoLevelBean;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ActivityTeacherInfoBinding;
import com.zy.parent.viewmodel.TeacherInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改/添加老师
 */
public class TeacherInfoActivity extends BaseActivity<ActivityTeacherInfoBinding, TeacherInfoModel> {

    private TeacherInfoModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Stored so initViewModel returns this instance to the base class.
        model = ViewModelProviders.of(this).get(TeacherInfoModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_teacher_info;
    }

    @Override
    public int initVariableId() {
        return BR.teacherInfoModel;
    }

    @Override
    public TeacherInfoModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The title is a fixed literal, not read from string resources.
        initToolBar(mBinding.tbg.toolbar, "修改/添加老师");
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        TeacherInfoAdapter adapter = new TeacherInfoAdapter(mContext, getData());
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Rows in display order: head, level, add, then two class entries, five items in all. The list
     * is built anew on each call and passed straight to the adapter.
     */
    private List<IMultiItem> getData() {
        List<IMultiItem> list = new ArrayList<>();
        list.add(new TeacherInfoHeadBean());
        list.add(new TeacherInfoLevelBean());
        list.add(new TeacherInfoAddBean());
        list.add(new TeacherInfoClassBean());
        list.add(new TeacherInfoClassBean());
        return list;
    }
}
