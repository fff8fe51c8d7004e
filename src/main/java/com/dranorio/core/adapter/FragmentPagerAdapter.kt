/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry in list order; a null list
 * yields zero pages and no fragments.
 */
package com.dranorio.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>?
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }
}
