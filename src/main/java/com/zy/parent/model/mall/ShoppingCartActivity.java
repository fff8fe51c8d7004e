/*
 * Lists the current user's cart items and lets the user select them, change their counts and
 * delete them, then sends the selected ones to OrderPayActivity. The cart is read with
 * Utils.getCommodity for the user's parent id. Changes made in the rows or by a long-press delete
 * are written back as JSON under the parent id plus "cart". Each change is followed by getMoney,
 * which recomputes the selected coin total and count and refreshes the buy button, the select-all
 * icon and the empty state. The toolbar's right button toggles a manage mode in which the bottom
 * button deletes instead of buying.
 */
package com.zy.parent.model.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.util.BaseDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.MallDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityShoppingCartBinding;
import com.zy.parent.databinding.ItemShoppingCartBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ShoppingCartModel;

import java.util.ArrayList;

public class ShoppingCartActivity extends BaseActivity<ActivityShoppingCartBinding, ShoppingCartModel> {
    private ShoppingCartModel model;

    private BaseAdapter adapter;

    private ArrayList<MallDetailsBean> list = new ArrayList<>();

    private UserInfo userInfo = DataUtils.getUserInfo();

    /**
     * True while manage mode is on; the bottom button then deletes rather than buys.
     */
    private boolean type = false;

    /**
     * Only getMoney updates this value, and the select-all click reads it, so getMoney must run
     * after any change in selection.
     */
    private int count = 0; //已选数量
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = getDefaultViewModelProviderFactory().create(ShoppingCartModel.class);
    }

    @Override
    public ShoppingCartModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Loads the stored cart before getMoney and the title use the list size.
        list.addAll(Utils.getCommodity(userInfo.getParentId()));

        mBinding.layoutNoData.tvKkryTx.setText("暂无记录！");

        getMoney();

        initToolBar(mBinding.tbg.toolbar, String.format(getString(R.string.shopping), "" + list.size()),"管理");

        initRecyclerView();
    }

    @Override
    public void rightClikc() {
        super.rightClikc();

        // Flips the mode and swaps the right title, the bottom button text and the visibility of
        // the money row to match.
        type = !type;
        setRightTitle(type ? "完成" : "管理");
        mBinding.tvRelease.setText(type ? "删除" : "立即购买");
        mBinding.layoutMoney.setVisibility(type ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the cart from storage so changes made on other screens show here. The null check
        // skips the refresh until initRecyclerView has built the adapter.
        list.clear();
        list.addAll(Utils.getCommodity(userInfo.getParentId()));

        if (adapter != null) {
            adapter.notifyDataSetChanged();

            mBinding.tbg.tvBaseTitle.setText(String.format(getString(R.string.shopping), "" + list.size()));
            getMoney();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                boolean isStreet = false;

                // Stops early with a toast when nothing is selected, in either mode.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        isStreet = true;
                        break;
                    }
                }

                if (!isStreet) {
                    show("请选择商品");
                    return;
                }

                if (type) {
                    showDialog("提示", "确定删除选中商品吗？", "删除", ContextCompat.getColor(mContext, R.color.colore53636), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String ids = "";

                            // Decrements i after each removal because the next item shifts into
                            // the same index. Example: with rows 0 and 1 both selected, removing
                            // row 0 moves the old row 1 to index 0, and the i-- makes the loop
                            // check index 0 again.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isSelect()) {
                                    ids += ("," + list.get(i).getId() + ",");
                                    list.remove(i);
                                    i--;
                                }
                            }
                            // Removes the stored entries using the same comma-wrapped id format
                            // that OrderPayActivity builds.
                            Utils.deleteCommodity(ids, userInfo.getParentId());
                            adapter.notifyDataSetChanged();

                            mBinding.tbg.tvBaseTitle.setText(String.format(getString(R.string.shopping), "" + list.size()));
                            getMoney();

                            BaseDialog.unload();
                        }
                    });
                    return;
                }
                // Sends the selected items as Serializable, with type 1 for the multi-item path
                // of OrderPayActivity.
                ArrayList<MallDetailsBean> selected = new ArrayList<>();
                for (MallDetailsBean item : list) {
                    if (item.isSelect()) selected.add(item);
                }
                startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("list", selected).putExtra("type", 1));
            }
        });

        mBinding.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If every item is already selected, the click clears all selections; otherwise it
                // selects all. On an empty list count and size are both 0, so the loop has nothing
                // to change.
                boolean isAll = count == list.size();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(!isAll);
                }
                adapter.notifyDataSetChanged();
                getMoney();
            }
        });

        // Long-press deletes the pressed row after confirmation, then saves the whole remaining
        // list as the stored cart.
        adapter.setOnItemLongClickListener((view, itemView, position) -> {
            showDialog("提示", "确定删除该商品吗？", "删除", ContextCompat.getColor(mContext, R.color.colore53636), new View.OnClickListener() {
                @Override
                public void onClick(View dialogView) {
                    list.remove(position);

                    SharedPUtils.getInstance().putAccountData(userInfo.getParentId() + "cart", JSON.toJSONString(list));
                    adapter.notifyDataSetChanged();

                    mBinding.tbg.tvBaseTitle.setText(String.format(getString(R.string.shopping), "" + list.size()));
                    getMoney();

                    BaseDialog.unload();
                }
            });
            return false;
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<MallDetailsBean, ItemShoppingCartBinding>(mContext, list, R.layout.item_shopping_cart) {
            @Override
            public void convert(ItemShoppingCartBinding binding, MallDetailsBean entity, int position) {
                super.convert(binding, entity, position);

                binding.setItem(entity);

                binding.layoutSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles selection from the bound entity's current state and saves the
                        // list so the choice survives a reload in onResume.
                        list.get(position).setSelect(!entity.isSelect());
                        SharedPUtils.getInstance().putAccountData(userInfo.getParentId() + "cart", JSON.toJSONString(list));
                        notifyDataSetChanged();
                        getMoney();
                    }
                });

                binding.tvLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Keeps the count at least 1. For example, 3 becomes 2, and 1 stays 1.
                        int index = 1;
                        int num = list.get(position).getNum();
                        if (num > 1) {
                            index = num - 1;
                        }
                        list.get(position).setNum(index);
                        SharedPUtils.getInstance().putAccountData(userInfo.getParentId() + "cart", JSON.toJSONString(list));
                        notifyDataSetChanged();
                        getMoney();
                    }
                });

                binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds one with no upper bound and saves the list at once.
                        int index = list.get(position).getNum() + 1;
                        list.get(position).setNum(index);
                        SharedPUtils.getInstance().putAccountData(userInfo.getParentId() + "cart", JSON.toJSONString(list));
                        notifyDataSetChanged();
                        getMoney();
                    }
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Adds count times coin price over the selected items only. For example, selected items 2×15
     * and 1×30 give 60 and count 2.
     */
    private void getMoney() {
        int money = 0;
        count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                money += (list.get(i).getNum() * list.get(i).getYoyoprice());
                count++;
            }
        }

        mBinding.tvTotal.setText("" + money);

        // With nothing selected, the bottom button is dimmed to half opacity and disabled.
        mBinding.tvRelease.setAlpha(count > 0 ? 1.0f : 0.5f);
        mBinding.tvRelease.setEnabled(count > 0);

        // The select-all icon shows as checked only when at least one item is selected and all
        // items are selected, so an empty cart shows it unchecked.
        if (count != 0 && list.size() == count) {
            mBinding.ivSelect.setImageResource(R.drawable.yes_select_icon);
        } else {
            mBinding.ivSelect.setImageResource(R.drawable.no_select_icon);
        }

        // An empty cart shows the no-data view and hides the bottom bar.
        if (list.size() == 0) {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            mBinding.layoutBottomBg.setVisibility(View.GONE);
        } else {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            mBinding.layoutBottomBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public int initVariableId() {
        return BR.shoppingCartModel;
    }
}
