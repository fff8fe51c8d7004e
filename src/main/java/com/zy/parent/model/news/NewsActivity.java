package com.zy.parent.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.NewsBean;
import com.zy.parent.databinding.ActivityNewsBinding;
import com.zy.parent.databinding.ItemNewsBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class NewsActivity extends BaseActivity<ActivityNewsBinding, NewsModel> {
    private NewsModel model;
    private List<NewsBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(NewsModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_news;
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
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            //请求成功
            if (jsonObject.getIntValue("code") == 200) {
                //解析数据
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        int type = object.getIntValue("type");
                        if (type == 1 || type == 2) {
                            list.get(type - 1).setTypeNumber(object.getIntValue("typeNumber"));
                        } else if (type == 5) {
                            list.get(3).setTypeNumber(object.getIntValue("typeNumber"));
                        } else if (type == 6) {
                            list.get(2).setTypeNumber(object.getIntValue("typeNumber"));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "消息");
        list.addAll(DataUtils.getNewsListData(mContext));
        initRecyclerView();
        model.getRecipientNoticeNumber();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((view, v, i) -> {
            NewsBean bean = list.get(i);
            bean.setTypeNumber(0);
            //通知未读消息总数
            int num = 0;
            for (int j = 0; j < list.size(); j++)
                num += list.get(j).getTypeNumber();
            postEvent(Constants.MESSAGE_CLEAR_CODE, num);
            switch (i) {
                case 0:
                    //赞
                    startActivity(new Intent(mContext, LikesReceivedActivity.class));
                    break;
                case 1:
                    //评论
                    startActivity(new Intent(mContext, CommentsReceivedActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, ApproveActivity.class)
                            .putExtra("type", 6));
                    break;
                case 3:
                    startActivity(new Intent(mContext, ApproveActivity.class)
                            .putExtra("type", 5));
                    break;
            }
            adapter.notifyDataSetChanged();
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<NewsBean, ItemNewsBinding>(mContext, list, R.layout.item_news) {
            @Override
            public void convert(ItemNewsBinding dataBinding, NewsBean item, int i) {
                super.convert(dataBinding, item, i);
                dataBinding.setItem(item);
                dataBinding.executePendingBindings();
                int typeNumber = item.getTypeNumber();
                dataBinding.tvNum.setVisibility(typeNumber > 0 ? View.VISIBLE : View.GONE);
                dataBinding.tvNum.setText(typeNumber > 99 ? "99+" : typeNumber + "");
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

}
