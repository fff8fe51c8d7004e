/*
 * Shows one goods item, fetched by the "id" extra through getSingleGoods, and lets the user add it
 * to the cart, buy it at once or open the cart. The first element of the reply's data becomes
 * bean. That bean is bound to the layout and is the object both the cart and the buy actions use.
 */
package com.zy.parent.model.mall;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.MallDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityMallDetailsBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.MallDetailsModel;

/**
 * @description 商品详情
 */
public class MallDetailsActivity extends BaseActivity<ActivityMallDetailsBinding, MallDetailsModel> {
    private MallDetailsModel model;
    private MallDetailsBean bean;
    /**
     * This is read when the activity object is constructed, and its parent id is passed along when
     * adding to the cart.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(MallDetailsModel.class);
    }

    @Override
    public MallDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.mall));
        // A missing extra requests id 0.
        model.getSingleGoods(getIntent().getIntExtra("id", 0));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mall_details;
    }

    @Override
    public int initVariableId() {
        return BR.mallDetailsModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    // Only element 0 is used, and any further elements are ignored.
                    bean = JSONObject.parseObject(jsonArray.getJSONObject(0).toJSONString(), MallDetailsBean.class);
                    // The quantity starts at 1 before binding, so the bound item and the object
                    // handed to the cart and buy actions begin with one unit.
                    bean.setNum(1);
                    mBinding.setItem(bean);
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //加入购物车
        mBinding.tvAddCar.setOnClickListener(v -> {
            Utils.addCommodity(bean, userInfo.getParentId());
            show("加入购物车成功");
        });
        //立即购买
        mBinding.tvOrder.setOnClickListener(v -> startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("item", bean)));
        //跳转购物车
        mBinding.ivCat.setOnClickListener(v -> startActivity(new Intent(mContext, ShoppingCartActivity.class)));
    }
}
