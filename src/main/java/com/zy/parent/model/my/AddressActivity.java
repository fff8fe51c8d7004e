/*
 * Lets the user enter a new shipping address or change or delete one passed in, and sends the
 * result through the view model. initData reads the mode and the item from the intent. setData
 * then loads a province/city/district tree from an asset and, in edit mode, fills the form from
 * the item. The region picker writes the chosen ids into fields that the save handler reads after
 * it checks four inputs and calls add or update. A code-200 reply to a save or delete posts an
 * event and closes the screen; any other code shows the reply's message.
 */
package com.zy.parent.model.my;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.AddressListBean;
import com.zy.parent.bean.AreaBean;
import com.zy.parent.databinding.ActivityAddressBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.viewmodel.AddressModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressModel> {
    
    private AddressModel model;
    private int type = 0; // 0、新增  1、修改
    private AddressListBean item;
    /**
     * Toggled between 0 and 1 by the default switch and sent with the save; 0 shows the guan
     * drawable and 1 shows kai.
     */
    private int isDefault = 0;

    private OptionsPickerView pvOptions;
    private ArrayList<AreaBean> provinces = new ArrayList<>();
    /**
     * Built by setData in the same index order as provinces: citys.get(i) holds the cities of
     * province i, and districts.get(i).get(j) holds the districts of city j in that province. The
     * picker's three indices therefore address all three lists directly.
     */
    private ArrayList<ArrayList<AreaBean>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> districts = new ArrayList<>();
    /**
     * These stay 0 until the picker is used or edit mode loads them from item. areaId goes back to
     * 0 when the chosen city has no districts.
     */
    private int provinceId = 0, cityId = 0, areaId = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is null until init has run.
        model = getDefaultViewModelProviderFactory().create(AddressModel.class);
    }

    @Override
    public AddressModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        // This is null in add mode, and it is only read when type is 1.
        item = (AddressListBean) getIntent().getSerializableExtra("item");
        initToolBar(mBinding.tbg.toolbar, getString(type == 0 ? R.string.add_address : R.string.edit_address),
                type == 0 ? "" : getString(R.string.jy_delete));
        setData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                postEvent(Constants.ADD_ADDRESS_CODE);
                finish();
            } else {
                show(json.getString("msg"));
            }
        });

        model.getDeleteData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                postEvent(Constants.DELETE_ADDRESS_CODE);
                finish();
            } else {
                show(json.getString("msg"));
            }
        });
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        // In add mode the right toolbar text is empty and nothing runs. In edit mode the id of the
        // passed item is deleted.
        if (type == 1) {
            model.deleteAddress(item.getId());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivDefault.setOnClickListener(v -> {
            isDefault = isDefault == 0 ? 1 : 0;
            mBinding.ivDefault.setImageResource(isDefault == 0 ? R.drawable.guan : R.drawable.kai);
        });

        mBinding.layoutAddr.setOnClickListener(v -> {
            showAddress();
        });

        mBinding.tvSave.setOnClickListener(v -> {
            String name = mBinding.edName.getText().toString().trim();
            String tel = mBinding.edTel.getText().toString().trim();
            String address = mBinding.tvAddr.getText().toString().trim();
            String content = mBinding.edContent.getText().toString().trim();

            // The checks run in this order, and the first empty field shows its prompt and stops
            // the save. The phone number is only checked for being non-empty.
            if (name.length() == 0) {
                show("请输入收货人名称");
                return;
            }

            if (tel.length() == 0) {
                show("请输入手机号码");
                return;
            }

            if (address.length() == 0) {
                show("请选择所在地");
                return;
            }

            if (content.length() == 0) {
                show("请填写详细地址");
                return;
            }

            // In edit mode, if the picker was never reopened, the ids loaded from item are sent
            // unchanged along with the region text.
            if (type == 0) {
                model.addAddress(provinceId, cityId, areaId, content, name, tel, isDefault, address);
            } else {
                model.updateAddress(item.getId(), provinceId, cityId, areaId, content, name, tel, isDefault, address);
            }
        });
    }

    private void showAddress() {
        // 条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            provinceId = provinces.get(options1).getId();
            cityId = citys.get(options1).get(options2).getId();

            String city3 = "";
            ArrayList<AreaBean> dsArr = districts.get(options1).get(options2);
            // The previous areaId is cleared first so that a city without districts does not keep
            // an old district id.
            areaId = 0;

            // For example, with indices 0, 1 and 2 the label becomes "Province-City-District" and
            // areaId is district 2's id. With an empty district list it becomes "Province-City"
            // and areaId stays 0.
            if (dsArr.size() > 0) {
                areaId = dsArr.get(options3).getId();
                city3 = "-" + dsArr.get(options3).getText();
            }

            mBinding.tvAddr.setText(provinces.get(options1).getText() + "-"
                    + citys.get(options1).get(options2).getText() + city3);
        }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择所在地区")
                .setSubCalSize(18).setTitleSize(20)
                .setTitleColor(Color.BLACK).setContentTextSize(19)
                .isCenterLabel(false).setCyclic(false, false, false)
                .isRestoreItem(true).build();
        pvOptions.setPicker(provinces, citys, districts);
        pvOptions.show();
    }

    private void setData() {
        String json = getJson("address.json");
        // The tree must be filled before showAddress runs, because the picker indexes straight
        // into these lists.
        provinces.addAll(JSONArray.parseArray(json, AreaBean.class));
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<AreaBean> ls = new ArrayList<>();
            ls.addAll(provinces.get(i).getAreas());

            ArrayList<ArrayList<AreaBean>> lsds = new ArrayList<>();
            for (int j = 0; j < ls.size(); j++) {
                lsds.add(ls.get(j).getAreas());
            }
            citys.add(ls);
            districts.add(lsds);
        }

        if (type == 1) {
            mBinding.edName.setText(item.getContacts());
            mBinding.edTel.setText(item.getTel());
            mBinding.edContent.setText(item.getAddress());
            // The stored region label is shown as-is; the picker is not moved to match the saved
            // ids.
            mBinding.tvAddr.setText(item.getReserved1());
            provinceId = item.getProvinceId();
            cityId = item.getCityId();
            areaId = item.getAreaId();
            isDefault = item.getIsDefault();
            mBinding.ivDefault.setImageResource(isDefault == 0 ? R.drawable.guan : R.drawable.kai);
        }
    }

    /**
     * Joins the asset's lines with no separators between them. On an IOException it prints the
     * stack trace and returns whatever had been read, which may be nothing.
     */
    private String getJson(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
                String st;
                while ((st = br.readLine()) != null) {
                    sb.append(st);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
