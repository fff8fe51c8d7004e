/*
 * Hosts the mall screen: it loads the category list, builds one MallCommodityFragment page per
 * category plus a final game-props page in a ViewPager with a tab bar, and keeps the coin balance
 * in tvGold current. The balance comes from getStudentGold, requested on every onResume, and from
 * GOLD_REFRESH_CODE events, whose object is written straight into tvGold. Pages are built only
 * when a category reply with code 200 is observed through model.getData(). The rule popup, cart
 * button and coin-detail row are wired in initListener.
 */
package com.zy.parent.model.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.Event;
import com.zy.parent.databinding.ActivityMallBinding;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.ScreenUtils;
import com.zy.parent.viewmodel.MallModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 商城
 */
public class MallActivity extends BaseActivity<ActivityMallBinding, MallModel> {
    private MallModel model;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    private int gold = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = getDefaultViewModelProviderFactory().create(MallModel.class);
    }

    @Override
    public MallModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.mall));
        model.getClassify();
        // The floating cart button gets the full screen height minus 150pt converted to pixels;
        // for example, a 2000px screen where 150pt is 300px gives 1700px.
        mBinding.floatbutton.setHeight(ScreenUtils.getPixelHight(mActivity) - AutoSizeUtils.pt2px(mContext, 150));
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.GOLD_REFRESH_CODE == event.action){
            // The object is turned into text by concatenation, so the int posted by the props tab
            // shows without a cast.
            mBinding.tvGold.setText(event.object+"");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mall;
    }

    @Override
    public int initVariableId() {
        return BR.mallModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //积分
        model.getGoldData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The balance is kept in gold as well as shown, but the coin-detail row later
                // reads the shown text, not this field.
                gold = jsonObject.getJSONObject("data").getIntValue("studentGold");
                mBinding.tvGold.setText(gold+"");
            }
        });
        //分类数据
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray!=null){
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Each category id becomes that page's argument. Fragments and titles are
                        // appended in step, so tab i always matches page i.
                        mFragments.add(MallCommodityFragment.getInstance(object.getIntValue("id")));
                        list.add(object.getString("name"));
                    }
                    //硬编码游戏道具
                    list.add("游戏道具");
                    // The props page is appended after every server category, so it is always the
                    // last tab, even when the data array is empty.
                    mFragments.add(new MallGamePropsFragment());
                    pagerAdapter = new HomePagerAdapter(this, mFragments);
                    mBinding.vwPager.setAdapter(pagerAdapter);
                    // The offscreen limit equals the page count, so every page stays alive once
                    // created instead of being rebuilt while swiping.
                    mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
                    CommonNavigatorUtils.getinitTabLayout(mContext, mBinding.tbLayout, mBinding.vwPager, list,
                            false, R.color.white, R.color.colorbottomBar, R.color.colorTitle);

                }
            } else {
                // On failure only the server message is shown and no pages are built.
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //积分规则
        mBinding.tvRule.setOnClickListener(view -> {
            BasePopupWindow basePopupWindow = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.currency_rule_layout);
                }
            };
            basePopupWindow.setPopupGravity(Gravity.CENTER);
            basePopupWindow.showPopupWindow(mBinding.getRoot());
        });
        //购物车悬浮按钮
        mBinding.floatbutton.setOnClickListener(v -> startActivity(new Intent(mContext, ShoppingCartActivity.class)));
        //唷唷币详情
        mBinding.layoutB.setOnClickListener(v -> startActivity(new Intent(mContext,
                CurrencyDetailsActivity.class).putExtra("gold", mBinding.tvGold.getText().toString())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking again here refreshes the balance each time the user comes back, for example from
        // the cart or the coin details.
        model.getStudentGold();
    }
}
