/*
 * Wires MagicIndicator tab strips to a ViewPager2. Each setup method colors the strip, builds a
 * CommonNavigator whose adapter creates one title per label and one line or pill indicator, and
 * attaches it. Each method then calls bind. Clicking a title moves the pager, and bind forwards
 * the pager's scroll callbacks back into the indicator, so both directions stay in step. Color
 * arguments are resource ids, resolved through ContextCompat.
 */
package com.zy.parent.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.R;
import com.zy.parent.view.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonNavigatorUtils {

    /**
     * The tab count follows tabTexts.length, so an empty array yields a strip with no titles.
     * isAdaptive turns on adjust mode, which spreads the titles across the whole width, and also
     * strips the title padding so they fit.
     */
    public static void getinitTabLayout(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager2, String[] tabTexts, boolean isAdaptive, int bgColor, int selectTextColor, int noSelectTextColor) {
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColor));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The cast below to ScaleTransitionPagerTitleView always succeeds because the
                // object was just created as that type. The declared type is only the narrower
                // interface the adapter returns.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                if (isAdaptive) {
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                }
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.85f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextColor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextColor));
                simplePagerTitleView.setText(tabTexts[index]);
                simplePagerTitleView.setTextSize(17f);
                // Each title captures its own final index, so a click on the third title always
                // selects page 2.
                simplePagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline a fixed line width instead of matching the
                // text. It is drawn in the selected text color so it matches the active title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(context, selectTextColor));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        bind(magicIndicator, viewPager2);
    }

    /**
     * This overload gives every title the same fixed pixel width and always removes its padding,
     * whatever the value of isAdaptive.
     */
    public static void getinitTabLayout(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager2, String[] tabTexts, boolean isAdaptive, int bgColor, int selectTextColor, int noSelectTextColor,int width) {
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColor));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The width is in pixels. With adjust mode off, titles of equal width keep the
                // strip evenly spaced even when it scrolls.
                simplePagerTitleView.setWidth(width);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.85f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextColor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextColor));
                simplePagerTitleView.setText(tabTexts[index]);
                simplePagerTitleView.setTextSize(17f);
                simplePagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In adaptive mode the line has a fixed width. Otherwise MODE_WRAP_CONTENT fits it
                // to each title's text.
                if (isAdaptive) {
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                } else {
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                }
                linePagerIndicator.setColors(ContextCompat.getColor(context, selectTextColor));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        bind(magicIndicator, viewPager2);
    }

    /**
     * This overload takes a List, and size() is read when the navigator asks for the count. Unlike
     * the array version, it keeps the titles' default padding even when isAdaptive is true.
     */
    public static void getinitTabLayout(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager2, List<String> tabTexts, boolean isAdaptive, int bgColor, int selectTextColor, int noSelectTextColor) {
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColor));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles here get the library's default minimum scale, because setMinScale is
                // never called.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextColor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextColor));
                simplePagerTitleView.setText(tabTexts.get(index));
                simplePagerTitleView.setTextSize(17f);
                simplePagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(context, selectTextColor));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        bind(magicIndicator, viewPager2);
    }

    /**
     * Builds the compact style: color-fading titles at 13.7 sp with no scaling, and a rounded pill
     * behind the selected title instead of an underline.
     */
    public static void getLibraryLayout(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager2, List<String> tabs, boolean isAdaptive, int bgColor, int selectTextColor, int noSelectTextColor) {
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColor));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView only blends between the normal and selected colors
                // while swiping, without changing size.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextColor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextColor));
                simplePagerTitleView.setText(tabs.get(index));
                simplePagerTitleView.setTextSize(13.7f);
                simplePagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // The pill color is fixed from resources and ignores bgColor and selectTextColor.
                indicator.setFillColor(ContextCompat.getColor(context, R.color.colorbottomBar));
                indicator.setRoundRadius(25f);
                // Padding is given in dp and converted to pixels, so the pill reaches 20 dp beyond
                // the text on each side and 5 dp above and below.
                indicator.setHorizontalPadding(UIUtil.dip2px(context, 20));
                indicator.setVerticalPadding(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        bind(magicIndicator, viewPager2);
    }

    /**
     * The ViewPager2 callbacks are forwarded one to one, so the indicator animates during swipes
     * as well as after a title click. Each call registers a new callback and none is removed here,
     * so binding the same pair twice forwards every event twice.
     */
    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
