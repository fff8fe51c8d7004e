/*
 * Shows an order confirmation screen for one or more mall items, totals their cash prices and coin
 * costs, and submits the order through OrderPayModel. initData reads the items from the launching
 * intent, builds the list view and calls setData. setData fills the totals, the id string and the
 * orderDetail array that the pay click later sends. Two LiveData observers react to the model: a
 * successful order opens OrderActivity and closes this screen and MallDetailsActivity, while an
 * address result picks the first entry flagged as default. An address choice can also arrive as a
 * SELECT_ADDRESS_CODE event.
 */
package com.zy.parent.model.mall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.AddressListBean;
import com.zy.parent.bean.MallDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityOrderPayBinding;
import com.zy.parent.databinding.ItemOrderConfirmPayBinding;
import com.zy.parent.model.my.OrderActivity;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.OrderPayModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding, OrderPayModel> {
    private BaseAdapter adapter;

    /**
     * Created in init and handed back by initViewModel, so it stays null until init has run.
     */
    private OrderPayModel model;

    private List<MallDetailsBean> list = new ArrayList<>();

    private int type = 0; //1是多件商品 0单件商品
    private int addrIndex = 0;//是否存在默认地址

    /**
     * Built by setData from each item id wrapped in commas, so ids 5 and 7 give ",5,,7,".
     */
    private String ids = "";
    /**
     * Sum of count times original price over all items, sent with the order.
     */
    private double sumAmount;
    /**
     * Sum of count times coin price over all items; this is the figure shown on screen.
     */
    private int sumGold;

    /**
     * Holds one JSON object per item with goodsId, both unit prices, the count and both line
     * totals; the pay click sends it as the order detail.
     */
    JSONArray orderDetail = new JSONArray();

    /**
     * Set by the default-address lookup or a selection event, then replaced at pay time by a
     * contact built from the logged-in user.
     */
    private AddressListBean bean;
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = getDefaultViewModelProviderFactory().create(OrderPayModel.class);
    }

    @Override
    public OrderPayModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.order_pay));

        mBinding.tbg.ivItem1.setImageResource(R.drawable.gaunyu);
        mBinding.tvAddr.setText("幼儿园兑换");

        // Type 0 reads a single serialized "item"; any other value reads the serialized "list"
        // that the cart sends with type 1.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            list.add((MallDetailsBean) getIntent().getSerializableExtra("item"));
        } else {
            list.addAll((List<MallDetailsBean>) getIntent().getSerializableExtra("list"));
        }

        initRecyclerView();
        setData();
    }

    /**
     * Resets the sums and the id string before looping, then derives every total from count and
     * price. Example: an item with count 2, original price 10 and coin price 15 adds 20 to
     * sumAmount and 30 to sumGold.
     */
    private void setData() {
        ids = "";
        sumAmount = 0;
        sumGold = 0;
        for (int i = 0; i < list.size(); i++) {
            sumAmount += list.get(i).getNum() * list.get(i).getOriginalprice();
            sumGold += list.get(i).getNum() * list.get(i).getYoyoprice();
            ids += ("," + list.get(i).getId() + ",");

            JSONObject object = new JSONObject();
            object.put("goodsId", list.get(i).getId());
            object.put("unitPrice", list.get(i).getOriginalprice());
            object.put("yoyoprice", list.get(i).getYoyoprice());
            object.put("orderCount", list.get(i).getNum());
            object.put("amount", list.get(i).getNum() * list.get(i).getOriginalprice());
            object.put("gold", list.get(i).getNum() * list.get(i).getYoyoprice());

            orderDetail.add(object);
        }

        // The main total label shows the coin sum, not the cash sum.
        mBinding.tvSumAmount.setText("" + sumGold);

        String str = "唷唷币合计:" + sumGold;
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar));
        // Starts the color span at index 6, the length of the six-character prefix, so only the
        // number after the colon is tinted.
        spannableString.setSpan(colorSpan, 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvSumGold.setText(spannableString);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any value posted here counts as success: it opens the order list and closes both the
        // detail screen and this screen.
        model.getData().observe(this, jsonObject -> {
            show("下单成功");
            startActivity(new Intent(mContext, OrderActivity.class));
            ActivityUtil.finishActivity(MallDetailsActivity.class);
            finish();
        });
        // Only a response with code 200 is read, and the first entry with isDefault equal to 1
        // wins. If none matches, the label keeps the text set in initData.
        model.getAddrData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        if (array.getJSONObject(i).getIntValue("isDefault") == 1) {
                            bean = JSONObject.parseObject(array.getJSONObject(i).toJSONString(), AddressListBean.class);
                            addrIndex = 1;
                            mBinding.tvAddr.setText(bean.getReserved1());
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);

        // An address chosen elsewhere replaces the current one and shows its reserved1 text.
        if (Constants.SELECT_ADDRESS_CODE == event.action) {
            bean = (AddressListBean) event.object;
            addrIndex = 1;
            mBinding.tvAddr.setText(bean.getReserved1());
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tbg.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the popup from a layout each time the toolbar item is tapped and shows it
                // centered over the root view.
                BasePopupWindow dialog = new BasePopupWindow(mContext) {
                    @Override
                    public View onCreateContentView() {
                        return createPopupById(R.layout.gaunyu_layout);
                    }

                    @Override
                    public void onViewCreated(@NonNull View contentView) {
                        super.onViewCreated(contentView);
                        contentView.findViewById(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies a fixed plain-text string to the clipboard and confirms
                                // with a toast.
                                ClipboardManager cm = (ClipboardManager) OrderPayActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", "4000-000-000");
                                cm.setPrimaryClip(mClipData);
                                OrderPayActivity.this.show("复制成功");
                            }
                        });
                    }
                };
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow(mBinding.getRoot());
            }
        });

        mBinding.layoutAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mBinding.layoutPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users for whom isCStyle is true get the no-subscription dialog and place no
                // order.
                if (DataUtils.getUserInfo().isCStyle()) {
                    Utils.showNoSubscriptionDialog(mContext, 1);
                    return;
                }

                // Builds a fresh contact from the user's phone and the student's name, so the
                // order uses these values whatever address was selected earlier.
                bean = new AddressListBean();
                bean.setTel(userInfo.getCellphone());
                bean.setContacts(userInfo.studentInfo().getStudent().getName());

                // Sends the totals and ids computed in setData, the detail array and the trimmed
                // remark text.
                model.createGoodsOrder(bean, sumAmount, sumGold, ids, orderDetail,mBinding.edContent.getText().toString().trim());
            }
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds each item to its row through the generated binding; the adapter shares the same
        // list that setData totals.
        adapter = new BaseAdapter<MallDetailsBean, ItemOrderConfirmPayBinding>(mContext, list, R.layout.item_order_confirm_pay) {
            @Override
            public void convert(ItemOrderConfirmPayBinding binding, MallDetailsBean entity, int position) {
                super.convert(binding, entity, position);

                binding.setItem(entity);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_pay;
    }

    @Override
    public int initVariableId() {
        return 86;
    }
}
