/*
 * Shows the examination list, opened from PrincipalReportActivity's checklist link, as rows built
 * from the ten items that DataUtils.getUrl(10) returns. Every row opens ClassIndexActivity without
 * extras, so the position tapped is not passed on. The view model is created in init and given to
 * the base class through initViewModel.
 */
package com.zy.parent.model.morningreport;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityExaminationListBinding;
import com.zy.parent.model.growthreport.ClassIndexActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ExaminationListModel;

/**
 * 检查名单
 */
public class ExaminationListActivity extends BaseActivity<ActivityExaminationListBinding,ExaminationListModel> {

   private ExaminationListModel model;

   @Override
   public void init(Bundle savedInstanceState) {
      super.init(savedInstanceState);
      model=getDefaultViewModelProviderFactory().create(ExaminationListModel.class);
   }

   @Override
   public ExaminationListModel initViewModel() {
      return model;
   }

   @Override
   public void initData() {
      mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
      initToolBar(mBinding.tbg.toolbar,getString(R.string.examination_list));


      mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
      // The row layout item_examination_list binds each item. The adapter is kept in a local
      // variable, since nothing refreshes it after setup.
      BaseAdapter adapter=new BaseAdapter<>(mContext, DataUtils.getUrl(10),R.layout.item_examination_list);
      mBinding.reView.setAdapter(adapter);

      // Every row leads to the same screen, because the click position is ignored.
      adapter.setOnItemClickListener((parent, view, position) -> {
         startActivity(new Intent(mContext, ClassIndexActivity.class));
      });
   }

   @Override
   public int initContentView() {
      return R.layout.activity_examination_list;
   }

   @Override
   public int initVariableId() {
      return BR.examinationListModel;
   }

}
