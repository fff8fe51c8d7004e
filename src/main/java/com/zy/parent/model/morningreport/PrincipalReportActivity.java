/*
 * Shows the principal's morning-check report screen, using the same calendar icon and check title
 * as the other morning-check screens. Its only action opens ExaminationListActivity from the
 * checklist text. The layout is bound to PrincipalReportModel, which is created in init.
 */
package com.zy.parent.model.morningreport;

import android.content.Intent;
import android.os.Bundle;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityPrincipalReportBinding;
import com.zy.parent.viewmodel.PrincipalReportModel;

public class PrincipalReportActivity extends BaseActivity<ActivityPrincipalReportBinding,PrincipalReportModel> {

   private PrincipalReportModel model;

   @Override
   public void init(Bundle savedInstanceState) {
      super.init(savedInstanceState);
      model=getDefaultViewModelProviderFactory().create(PrincipalReportModel.class);
   }

   @Override
   public PrincipalReportModel initViewModel() {
      return model;
   }

   @Override
   public void initData() {
      // Only the calendar icon is set here; no click listener is attached to it on this screen.
      mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
      initToolBar(mBinding.tbg.toolbar,getString(R.string.tool_check));

      // Opens the examination list with no extras.
      mBinding.tvChecklist.setOnClickListener(view -> {
         startActivity(new Intent(mContext,ExaminationListActivity.class));
      });
   }

   @Override
   public int initContentView() {
      return R.layout.activity_principal_report;
   }

   @Override
   public int initVariableId() {
      return BR.principalReportModel;
   }

}
