/*
 * Styles TabLayout tabs built on the item_tab custom view. Its txtTitle TextView takes the tab
 * text and the layout's tab text colors. Selection is shown by size and weight: bold at 16 when
 * selected and normal at 15 otherwise, unless sp overrides them, scaled through AutoUtil. initTab
 * sets up one tab, and init refreshes every tab of a layout.
 */
package com.dranorio.core.util

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.hy.frame.util.AutoUtil
import com.zy.parent.R

object TabUtil {
    /**
     * Only the tab at position is restyled as selected, and the others keep their current size and
     * weight. An out-of-range position gives a null tab and no styling. Tabs without a custom view
     * or txtTitle are skipped.
     */
    fun init(layout: TabLayout?, position: Int = 0) {
        layout ?: return
        val count = layout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                layout.getTabAt(i)?.let { tab ->
                    val tv = tab.customView?.findViewById<TextView>(R.id.txtTitle)
                    tv?.text = tab.text
                    tv?.setTextColor(layout.tabTextColors)
                }
            }
            onTabSelected(layout.getTabAt(position))
        }
    }

    /**
     * Replaces any existing custom view with item_tab. tab.parent!! throws if the tab is not
     * attached to a TabLayout.
     */
    fun initTab(tab: TabLayout.Tab?, text: String?, selected: Boolean = false, sp: Float? = null) {
        tab ?: return
        tab.setCustomView(R.layout.item_tab)
        tab.customView?.let {
            it.findViewById<TextView?>(R.id.txtTitle)?.let { tv ->
                tv.text = text
                tv.setTextColor(tab.parent!!.tabTextColors)
                if (selected) {
                    onTabSelected(tab, sp)
                } else {
                    onTabUnselected(tab, sp)
                }
            }
        }
    }

    fun onTabUnselected(tab: TabLayout.Tab?, sp: Float? = null) {
        tab ?: return
        tab.customView?.findViewById<TextView?>(R.id.txtTitle)?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(it.context, sp ?: 15f))
            it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun onTabSelected(tab: TabLayout.Tab?, sp: Float? = null) {
        tab ?: return
        tab.customView?.findViewById<TextView?>(R.id.txtTitle)?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(it.context, sp ?: 16f))
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * The sp value is multiplied by the scale AutoUtil.calDesignScale returns for 375, and callers
     * apply it as pixels; with a scale of 2, 16 becomes 32 px.
     */
    fun getTextSize(cxt: Context, sp: Float): Float {
        return sp * AutoUtil.calDesignScale(cxt, 375)
    }
}
