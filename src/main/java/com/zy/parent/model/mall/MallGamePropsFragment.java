/*
 * Lists game props in a five-column grid and lets the user exchange coins for them one level at a
 * time. Each refresh asks getPropDataList for the catalogue, the coin balance and the props
 * already owned, then gives every item an index: 1 means owned, 2 means it can be exchanged, and
 * any other value makes a tap say to exchange in order. Tapping an index-2 item records its
 * position in currentClikc and, after confirmation, calls exchangeProp. A successful reply marks
 * that item owned, lowers gold, unlocks the next level of the same type and posts
 * GOLD_REFRESH_CODE with the new balance.
 */
package com.zy.parent.model.mall;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.bean.MallGamePropsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentMallGamePropsBinding;
import com.zy.parent.databinding.ItemMallGamePropsBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.MallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 游戏道具
 */
public class MallGamePropsFragment extends BaseFragment<FragmentMallGamePropsBinding, MallModel> {
    private BaseAdapter adapter;
    private MallModel model;
    private int gold = 0;
    private List<MallGamePropsBean> list = new ArrayList<>();
    /**
     * Position of the item whose exchange is awaiting a reply. The exchange observer reads it, so
     * it has to be set before exchangeProp is called.
     */
    private int currentClikc = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is taken from the host activity's ViewModelProviders scope, unlike
        // MallCommodityFragment, which builds its own instance.
        model = ViewModelProviders.of(getActivity()).get(MallModel.class);
    }

    @Override
    public MallModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        Utils.setAutoRefresh(mBinding.refreshLayout);
        UserInfo userInfo = DataUtils.getUserInfo();
        // The bottom text stays visible only for a student whose class grade is 3 or lower.
        // Missing student info also hides it.
        if (userInfo.studentInfo()==null || userInfo.studentInfo().getStudent()==null
                || userInfo.studentInfo().getStudent().getClasses().getGrade()>3)mBinding.tvBottom.setVisibility(View.GONE);
        //初始化列表
        initRecyclerView();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mall_game_props;
    }


    @Override
    public int initVariableId() {
        return 44;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //网络数据
        model.getListData().observe(this, jsonObject -> {
            // Every reply rebuilds from scratch; the list is cleared before parsing, so marks from
            // the previous load are dropped.
            list.clear();
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // The balance drives both the affordability check on click and the gray icons in
                // the adapter.
                gold = data.getIntValue("studentGold");
                JSONArray jsonArray = data.getJSONArray("allProp");//全部道具
                JSONArray studentProp = data.getJSONArray("studentProp");//用户已拥有道具
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), MallGamePropsBean.class));
                    if (studentProp != null) {
                        for (int i = 0; i < studentProp.size(); i++) {//用户已拥有的道具标识起来
                            JSONObject jsonObject1 = studentProp.getJSONObject(i);
                            int propType = jsonObject1.getIntValue("propType");//类型
                            int propLevel = jsonObject1.getIntValue("propLevel");//等级
                            // level counts the items of propType seen so far in list order. For
                            // that count to match propLevel, each type's levels have to appear in
                            // ascending order.
                            int level = 0;
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getType() == propType) {
                                    // For example, if type 2 is owned at propLevel 2 and items of
                                    // type 2 sit at positions 5, 6 and 7: position 5 gives level 1
                                    // and is marked owned; position 6 gives level 2, is marked
                                    // owned, and marks position 7 exchangeable before the scan
                                    // stops.
                                    if (propLevel >= ++level) {
                                        list.get(j).setIndex(1);
                                        if (level == propLevel) {
                                            // At level 5 nothing further is marked, and the j + 1
                                            // bound keeps the last item from reaching past the
                                            // end.
                                            if (level < 5 && j + 1 <= list.size() - 1)list.get(j + 1).setIndex(2);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //防止全部都有道具没有可兑换的标识
                    int type = -1;
                    // In a second pass, the first item of each run of one type becomes
                    // exchangeable if it is still index 0. A type the user owns nothing of can
                    // therefore start at level 1, and owned items keep their mark.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() != type) {
                            type = list.get(i).getType();
                            if (list.get(i).getIndex() == 0)list.get(i).setIndex(2);
                        }
                    }
                }
            } else {
                if (list.size() == 0){
                    mBinding.layoutNoData.tvKkryTx.setText(jsonObject.getString("msg"));
                }else {
                    show(jsonObject.getString("msg"));
                }
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // Rebinding every row also reapplies the gray filter against the new gold.
            adapter.notifyDataSetChanged();
        });

        //兑换道具
        model.getExchangeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // currentClikc still holds the position tapped before the dialog, so the reply is
                // applied to that item.
                int type = list.get(currentClikc).getType();
                list.get(currentClikc).setIndex(1);
                // For example, 120 coins and a 50-coin prop leave 70, which is posted as the event
                // object for the balance text in MallActivity.
                gold = gold - list.get(currentClikc).getGold();
                postEvent(Constants.GOLD_REFRESH_CODE,gold);
                // Only the next item in the list is unlocked, and only when it shares the type.
                // The last item, or a change of type, unlocks nothing.
                if(list.size()-1 >= currentClikc+1 && list.get(currentClikc+1).getType()==type){
                    list.get(currentClikc+1).setIndex(2);
                }
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // When isCStyle is true, no request is made: the refresh ends and the empty view is
            // shown.
            if (DataUtils.getUserInfo().isCStyle()){
                mBinding.refreshLayout.finishRefresh();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                return;
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getPropDataList();
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            int index = list.get(position).getIndex();
            if (index == 1) {
                show("已经拥有了哦！");
            } else if (index == 2) {
                // The price is checked against the local gold before any dialog, so an
                // unaffordable prop never reaches exchangeProp.
                if (gold < list.get(position).getGold()) {
                    show("唷唷币不够哦！");
                    return;
                }
                currentClikc =position;
                showDialog("", "确定兑换道具吗？", "确定", 0, v -> {
                    // The outcome of this request arrives later through getExchangeData, not in
                    // this callback.
                    model.exchangeProp(list.get(position).getId(), list.get(position).getGold(),
                            list.get(position).getType(),list.get(position).getLevel(),list.get(position).getMapNumber());
                    BaseDialog.unload();
                });
            }else {
                show("请依次兑换道具");
            }
        });
    }

    /**
     * 设置游戏道具的adapter
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new BaseAdapter<MallGamePropsBean, ItemMallGamePropsBinding>(getActivity(),
                list, R.layout.item_mall_game_props) {
            @Override
            public void convert(ItemMallGamePropsBinding holder, MallGamePropsBean itemData, int position) {
                super.convert(holder, itemData, position);
                holder.setItem(itemData);
                holder.executePendingBindings();
                // Props the user cannot afford and does not own are drawn in grayscale through
                // zero saturation. Every other row clears the filter, because a recycled view may
                // still carry it from an earlier item.
                if (itemData.getGold() > MallGamePropsFragment.this.gold && itemData.getIndex()!=1) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    holder.ivIcon.setColorFilter(filter);
                } else {
                    holder.ivIcon.clearColorFilter();
                }
            }
        };

        mBinding.reView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.reView.setAdapter(adapter);
    }
}
