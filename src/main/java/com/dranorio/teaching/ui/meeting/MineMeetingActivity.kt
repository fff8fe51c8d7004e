/*
 * A two-tab screen that shows the live and cloud meeting fragments in a pager, with tab titles
 * supplied by a TabLayoutMediator. Tab position and list index line up, with 0 for live and 1 for
 * cloud. Selecting a tab, and coming back to this activity, both call notifyFragmentRestart, which
 * calls onRestart on the fragment at the selected position when it is a BaseFragment.
 */
package com.dranorio.teaching.ui.meeting

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.adapter.FragmentPagerAdapter
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.meeting.frg.MineMeetingCloudFragment
import com.dranorio.teaching.ui.meeting.frg.MineMeetingLiveFragment
import com.dranorio.teaching.ui.meeting.vm.MineMeetingViewModel
import com.zy.parent.R
import com.zy.parent.databinding.VTabBinding

class MineMeetingActivity : com.dranorio.core.app.BaseActivity<VTabBinding, MineMeetingViewModel>() {

    /**
     * List order fixes the tab order, and notifyFragmentRestart indexes this list by the selected
     * tab position.
     */
    private var fragments: MutableList<Fragment>? = null

    companion object {}

    override fun createViewModel(): MineMeetingViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.mine_meeting)
                .build(this, mBinding?.container)
        fragments = ArrayList()
        fragments?.add(MineMeetingLiveFragment.newInstance())
        fragments?.add(MineMeetingCloudFragment.newInstance())
        // A limit equal to the fragment count (2) keeps both pages created while the other one is
        // showing.
        mBinding?.pager?.offscreenPageLimit = fragments!!.size
        mBinding?.pager?.adapter = FragmentPagerAdapter(this, fragments)
        mBinding?.tabLayout?.let {
            mBinding?.pager?.let {
                // The third argument turns on auto-refresh, so the tabs are rebuilt if the
                // adapter's data changes.
                TabLayoutMediator(mBinding?.tabLayout!!, mBinding?.pager!!, true) { tab, position ->
                    val text = when (position) {
                        0 -> getString(R.string.meeting_live)
                        1 -> getString(R.string.meeting_cloud)
                        else -> {
                            getString(R.string.meeting_live)
                        }
                    }
                    // The flag is true only for the first tab, the one selected when the screen
                    // opens.
                    TabUtil.initTab(tab, text, position == 0)
                }.attach()
            }
        }
    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabUtil.onTabUnselected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab)
                // Selecting a tab calls onRestart on the fragment at the newly selected position.
                notifyFragmentRestart()
            }

            // Reselecting does nothing, so tapping the current tab does not restart its fragment.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initViewObservable() {

    }

    private fun notifyFragmentRestart() {
        // The value is -1 when the binding or the tab layout is null, and the check below skips
        // it; for example, position 1 selects fragments[1], the cloud fragment.
        val selectedTabPosition = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (selectedTabPosition >= 0 && !fragments.isNullOrEmpty()) {
            val fragment = fragments!![selectedTabPosition]
            // Fragments that are not BaseFragment subclasses are skipped.
            if (fragment is BaseFragment<*,*>) {
                fragment.onRestart()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Android fragments have no onRestart callback of their own, so the activity's restart is
        // passed on to the visible fragment.
        notifyFragmentRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.v_tab
    }

    override fun variableId(): Int {
        return 0
    }
}
