/*
 * Shows a fixed list of fragments as ViewPager2 pages, taking the fragment manager and lifecycle
 * from a host activity or fragment.
 */
package com.dranorio.teaching.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private  var fragments: List<Fragment>?)
    : FragmentStateAdapter(fragmentManager,lifecycle) {

    constructor(act: FragmentActivity, fragments: List<Fragment>?): this(act.supportFragmentManager, act.lifecycle, fragments)
    /**
     * Uses the child fragment manager, so the pages are nested in the host fragment and follow its
     * lifecycle.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>?): this(fragment.childFragmentManager, fragment.lifecycle, fragments)
    override fun getItemCount(): Int {
        // A null list reports zero pages instead of failing.
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }
}
