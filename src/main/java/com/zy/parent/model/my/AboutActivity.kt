/*
 * Shows the about screen. initData builds a toolbar with back navigation and the about title
 * inside the bound container. initListener installs a single click handler on the view model that
 * opens the in-app web page for either the service agreement or the privacy policy, each with its
 * own title string.
 */
package com.zy.parent.model.my

import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.MakerWebActivity
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.VAboutBinding
import com.zy.parent.kt.viewmodel.AboutViewModel
import com.zy.parent.utils.Constants

class AboutActivity : BaseActivity<VAboutBinding, AboutViewModel>() {
    override fun layoutId() = R.layout.v_about
    override fun variableId() = BR.model

    override fun createViewModel() = defaultViewModelProviderFactory.create(AboutViewModel::class.java)
    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.about).build(this, mBinding?.container)
    }

    override fun initListener() {
        // Any view id not listed falls through the when and is ignored.
        mViewModel?.click?.set { v ->
            when (v.id) {
                R.id.btn_agreement_service -> MakerWebActivity.startAct(this, Constants.AGREEMENT_USER_URL, getString(R.string.agreement_service_title))
                R.id.btn_agreement_privacy -> MakerWebActivity.startAct(this, Constants.AGREEMENT_POLICY_URL, getString(R.string.agreement_privacy_title))
            }
        }
    }
}
