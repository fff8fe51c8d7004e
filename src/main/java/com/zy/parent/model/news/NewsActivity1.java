package com.zy.parent.model.news;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.NewsBean;
import com.zy.parent.databinding.ActivityNewsBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity1 extends BaseActivity<ActivityNewsBinding, NewsModel> {
    private NewsModel model;
    private BaseAdapter adapter;

    private List<NewsBean> list = new ArrayList<>();


    @Override
    public int initContentView() {
        return R.layout.activity_news;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(NewsModel.class);

    }

    @Override
    public int initVariableId() {
        return BR.newsModel;
    }

    @Override
    public NewsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
    }

    public void initRecyclerView() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object1 = array.getJSONObject(i);
                        int type = object1.getIntValue("type");
                        // Message types 1 and 2 map to rows 0 and 1; type 6 is row 2, type 5 is row 3
                        if (type == 1 || type == 2) {
                            list.get(type - 1).setTypeNumber(object1.getIntValue("typeNumber"));
                        } else if (type == 5) {
                            list.get(3).setTypeNumber(object1.getIntValue("typeNumber"));
                        } else if (type == 6) {
                            list.get(2).setTypeNumber(object1.getIntValue("typeNumber"));
                        }
                    }
                    adapter.notifyDataSetChanged();

                }
            }

        });

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((parent, view, position) -> {
            NewsBean bean = list.get(position);
            bean.setTypeNumber(0);
            int codeNumber = 0;
            for (int i = 0; i < list.size(); i++) {
                codeNumber += list.get(i).getTypeNumber();
            }
            postEvent(Constants.MESSAGE_CLEAR_CODE, codeNumber);
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, LikesReceivedActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, CommentsReceivedActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, ApproveActivity.class).putExtra("type", 6));
                    break;
                case 3:
                    startActivity(new Intent(mContext, ApproveActivity.class).putExtra("type", 5));
                    break;
            }
            adapter.notifyDataSetChanged();

        });

    }


}
