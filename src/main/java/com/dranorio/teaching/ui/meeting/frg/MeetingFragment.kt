package com.dranorio.teaching.ui.meeting.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.ui.meeting.vm.MeetingViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.FMeetingBinding
import com.zy.parent.model.my.SwitchIdentityActivity
import com.zy.parent.model.news.NewsActivity

class MeetingFragment :
    BaseFragment<FMeetingBinding, MeetingViewModel>() {

    companion object {
        fun newInstance(): MeetingFragment {
            return MeetingFragment()
        }
    }

    private var fragments: MutableList<Fragment>? = null

    override fun createViewModel(): MeetingViewModel =
        defaultViewModelProviderFactory.create(MeetingViewModel::class.java)

    override fun layoutId(): Int {
        return R.layout.f_meeting
    }

    override fun variableId(): Int {
        return BR.model
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val translucentStatus = (activity as? BaseActivity<*, *>)?.isTranslucentStatus() ?: false
        ToolbarUI(requireContext())
            .setToolbar(mBinding?.toolBar)
            .setTranslucentStatus(translucentStatus)
            .build()

        // 绑定用户
        mViewModel?.user?.value = user()
        // 设置Fragment列表
        fragments = ArrayList<Fragment>()
        fragments!!.add(MeetingCloudFragment.newInstance())
        fragments!!.add(MeetingLiveFragment.newInstance())
        mBinding?.pager?.offscreenPageLimit = fragments!!.size
        mBinding?.pager?.adapter = FragmentPagerAdapter(this, fragments!!)
        if (mBinding?.tabLayout != null && mBinding?.pager != null)
            TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.pager, true) { tab, position ->
                val textShow = when (position) {
                    1 -> getString(R.string.meeting_live)
                    else -> getString(R.string.meeting_cloud)
                }
                TabUtil.initTab(tab, textShow, position == 0, if(position==0)16f else 15f)
            }
                .attach()

        updateNewsUI()
    }

    override fun initViewObservable() {
    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab, 16f)
                notifyFragmentRestart()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabUtil.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mViewModel?.click?.set(View.OnClickListener { v ->
            when (v.id) {
                R.id.img_join -> JoinMeetingUtil.checkSettingAndFastJoin(this)
                R.id.img_msg -> this.startActivity(
                    Intent(
                        requireContext(),
                        NewsActivity::class.java
                    )
                )
                R.id.img_head -> {
                    if(user().isCStyle) return@OnClickListener
                    this.startActivity(
                        Intent(requireContext(), SwitchIdentityActivity::class.java)
                    )
                }
            }
        })
    }

    private fun notifyFragmentRestart() {
        // 通知当前选中的子页面重新刷新
        val selectedPosition: Int = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (selectedPosition >= 0) {
            if (fragments != null && fragments!!.size != 0) {
                val fragment = fragments!![selectedPosition]
                if (fragment is BaseFragment<*, *>) {
                    fragment.onRestart()
                }
            }
        }
    }

    override fun onRestartUI() {
        super.onRestartUI()
        notifyFragmentRestart()
        // 绑定用户
        mViewModel?.user?.value = user()
        updateNewsUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun updateNewsUI() {
        if (mBinding == null) return
        val msgCount = NewsUtil.getMsgCount()
        if (msgCount > 0) {
            mBinding!!.txtMsgCount.visibility = View.VISIBLE
            mBinding!!.txtMsgCount.text = if (msgCount > 99) "99+" else msgCount.toString()
        } else {
            mBinding!!.txtMsgCount.visibility = View.GONE
        }
    }
}
