/*
 * Shows a class leaderboard in two modes that share one list and one adapter: type 0 ranks by
 * points and type 1 by gold. Pulling to refresh calls getClassInfo or getGoldInfo depending on
 * type. The observer then sorts the result in descending order, finds the signed-in student, and
 * records that position in index so the header can show their rank. Liking someone, from the
 * header or from a row, marks the bean as liked today and raises its count locally, then sends
 * getClassClickGood. Tapping the title switches type, clears everything and starts a new refresh.
 */
package com.zy.parent.model.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranorio.core.util.StatusBarUtil;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.LeaderboardBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityLeaderboardBinding;
import com.zy.parent.databinding.ItemLeaderboardBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.LeaderboardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LeaderboardActivity extends BaseActivity<ActivityLeaderboardBinding, LeaderboardModel> {

    private LeaderboardModel model;
    /**
     * 0 ranks by points (integral) and 1 by gold; this value is read by the observer, the refresh
     * listener and every row bind.
     */
    private int type = 0;
    private UserInfo userInfo = DataUtils.getUserInfo();
    private List<LeaderboardBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * The signed-in student's position in the sorted list, or -1 when they are not in it; the
     * header like button depends on it.
     */
    private int index = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        isDark = false;
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(LeaderboardModel.class);
    }

    @Override
    public LeaderboardModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_leaderboard;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "积分排行榜");
        resetToolbarPadding();
        // The toolbar is made transparent with white icon, title and arrow so it sits over the
        // page background, which is drawn under the translucent status bar.
        mBinding.tbg.toolbar.setBackgroundColor(0);
        mBinding.tbg.ivBaseLeft.setColorFilter(Color.WHITE);
        mBinding.tbg.tvBaseTitle.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.tbg.ivArrow.getLayoutParams();
        params.width = AutoSizeUtils.dp2px(mContext, 15.5f);
        params.leftMargin = AutoSizeUtils.dp2px(mContext, 4);
        params.height = AutoSizeUtils.dp2px(mContext, 15);
        mBinding.tbg.ivArrow.setLayoutParams(params);
        mBinding.tbg.ivArrow.setImageResource(R.drawable.xsjsk1);

        // userInfo is read once when the field is initialised, so the header's avatar and name
        // belong to the student signed in at that time.
        ImageUtils.setImag(mContext,
                userInfo.studentInfo().getStudent().getHeadURL(),
                mBinding.ivIcon,
                R.drawable.default_icon);
        mBinding.tvName.setText(userInfo.studentInfo().getStudent().getName());

        Utils.setAutoRefresh(mBinding.refreshLayout);

        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            mBinding.refreshLayout.finishRefresh();
            list.clear();
            // Reset before searching so that, if the student is missing from the new list, the
            // header like button does nothing instead of acting on an old position.
            index = -1;
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data != null) {
                    // The student array sits under data.studentInfos; a missing data object or
                    // array leaves the list empty and shows the no-data view.
                    JSONArray array = jsonObject.getJSONObject("data").getJSONArray("studentInfos");
                    if (array != null) {
                        list.addAll(JSONArray.parseArray(array.toJSONString(), LeaderboardBean.class));
                        if (type == 0) {
                            // Points arrive as strings and are compared as doubles, highest first:
                            // "30" sorts ahead of "12.5". Double.parseDouble throws on a null or
                            // non-numeric value.
                            Collections.sort(list, (oReportData, t1) -> Double.compare(Double.parseDouble(t1.getIntegral()), Double.parseDouble(oReportData.getIntegral())));
                        } else {
                            // Gold is an int and is sorted highest first by subtracting values,
                            // for example 80 before 45.
                            Collections.sort(list, (oReportData, t1) -> t1.getGold() - oReportData.getGold());
                        }
                        // Finds the signed-in student after sorting. The rank is 1-based, so
                        // position 0 reads 第1名. If the student is absent, index is -1 and the
                        // header keeps its earlier values.
                        for (int i = 0; i < list.size(); i++) {
                            if (userInfo.getStudentId() == list.get(i).getId()) {
                                index = i;
                                LeaderboardBean bean = list.get(i);
                                mBinding.tvRanking.setText("第" + (i + 1) + "名");
                                if (type == 0) {
                                    mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
                                    mBinding.ivGold.setVisibility(View.GONE);
                                    mBinding.tvGold.setText(bean.getIntegral() + "积分");
                                    mBinding.tvLike.setText(bean.getClickGoodCount() + "");
                                    mBinding.ivLike.setImageResource(bean.isGoodCountToday() ? R.drawable.theme_like : R.drawable.gray_like);
                                } else {
                                    mBinding.ivGold.setVisibility(View.VISIBLE);
                                    mBinding.layoutLikeBg.setVisibility(View.GONE);
                                    mBinding.tvGold.setText(bean.getGold() + "");
                                }
                                break;
                            }
                        }
                    }
                }

                // Only shown on success; on an error the list is already cleared and the message
                // is displayed instead.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void resetToolbarPadding() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // Runs after the decor view is laid out and adds the status bar height as the
                // toolbar's top margin, because the status bar is translucent and the content is
                // drawn beneath it.
                int topMargin = StatusBarUtil.INSTANCE.getStatusBarHeight(mActivity);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.tbg.layoutToobalBg.getLayoutParams();
                params.topMargin = topMargin;
                mBinding.tbg.layoutToobalBg.setLayoutParams(params);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // Switching modes clears the list and header fields first, so values from the old ranking
        // never appear under the new title.
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.tvRanking.setText("");
            mBinding.ivGold.setVisibility(View.GONE);
            mBinding.tvGold.setText("");
            if (type == 0) {
                type = 1;
                mBinding.tbg.tvBaseTitle.setText("唷唷币排行榜");
                mBinding.layoutLikeBg.setVisibility(View.GONE);
            } else {
                type = 0;
                mBinding.tbg.tvBaseTitle.setText("积分排行榜");
                mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
                mBinding.tvLike.setText("");
                mBinding.ivLike.setImageResource(0);
            }
            // Ends any refresh already running, then starts a new one 300 ms later; autoRefresh
            // fires the refresh listener, which reads the new type.
            mBinding.refreshLayout.finishRefresh();
            new Handler().postDelayed(() -> {
                mBinding.refreshLayout.autoRefresh();
            }, 300);
        });
        mBinding.layoutLikeBg.setOnClickListener(v -> {
            // Guards against an empty list and against index being -1 when the student is not
            // ranked.
            if (list.size() == 0 || index < 0 || index > (list.size() - 1)) {
                return;
            }
            LeaderboardBean bean = list.get(index);
            // Allows one like per bean per day: the flag is set locally at once, so a second tap
            // shows the limit message without a request.
            if (!bean.isGoodCountToday()) {
                int number = bean.getClickGoodCount() + 1;
                list.get(index).setGoodCountToday(true);
                list.get(index).setClickGoodCount(number);

                if (index == 0) {
                    list.get(index).setGoodCountToday(true);
                    list.get(index).setClickGoodCount(number);
                }

                mBinding.tvLike.setText(number + "");
                mBinding.ivLike.setImageResource(R.drawable.theme_like);

                model.getClassClickGood(userInfo, "" + bean.getId());
                // Notifies the adapter so the student's own row shows the same count and icon as
                // the header.
                adapter.notifyDataSetChanged();
            } else {
                show("今天点赞已达到上限！");
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Picks the request by the current type; both results arrive through the same getData
            // observer.
            if (type == 0) {
                model.getClassInfo(userInfo);
            } else {
                model.getGoldInfo(userInfo);
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<LeaderboardBean, ItemLeaderboardBinding>(mContext, list, R.layout.item_leaderboard) {
            @Override
            public void convert(ItemLeaderboardBinding binding, LeaderboardBean item, int index) {
                super.convert(binding, item, index);
                // index is the adapter position, which matches the rank because the list is sorted
                // before notifying.
                binding.setIndex(index);
                binding.executePendingBindings();

                ImageUtils.setAvatarUrl(mContext, item.getPhoto(), binding.ivIcon);
                binding.tvName.setText(item.getName());
                binding.tvLeader.setText("第" + (index + 1) + "名");
                // The per-row rank label is shown only for positions 0 to 3.
                binding.tvLeader.setVisibility(index > 3 ? View.GONE : View.VISIBLE);
                binding.tvIntegral.setText(item.getIntegral() + "积分");
                // Rows are recycled, so every bind resets the colors, visibility and background
                // for both the top-three and the other branches.
                binding.tvIntegral.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                binding.layoutLikeBg.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                binding.layoutGold.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                binding.tvGold.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                binding.tvLikeNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.tvNumber.setVisibility(View.GONE);
                // Positions 0, 1 and 2 get a trophy image and a colored card with white text.
                // Later rows get title-colored text, a visible number equal to index + 1 (position
                // 5 shows "6"), and a plain white card.
                if (index == 0) {
                    binding.ivLogo.setImageResource(R.drawable.top_one);
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_40c5e8_p16));
                } else if (index == 1) {
                    binding.ivLogo.setImageResource(R.drawable.top_two);
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_1eca1d_p16));
                } else if (index == 2) {
                    binding.ivLogo.setImageResource(R.drawable.top_three);
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_f65c78_p16));
                } else {
                    binding.tvIntegral.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvGold.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvLikeNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvNumber.setVisibility(View.VISIBLE);
                    binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvNumber.setText("" + (index + 1));
                    binding.ivLogo.setImageResource(0);
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_fff_p16));
                }

                if (type == 0) {
                    binding.tvIntegral.setVisibility(View.VISIBLE);
                    binding.tvLikeNumber.setText(item.getClickGoodCount() + "");
                    // Top-three rows use a different icon for "not yet liked" so it contrasts with
                    // their colored cards.
                    if (index > 2) {
                        binding.ivLike.setImageResource(item.isGoodCountToday() ? R.drawable.theme_like : R.drawable.gray_like);
                    } else {
                        binding.ivLike.setImageResource(item.isGoodCountToday() ? R.drawable.theme_like : R.drawable.dainzant);
                    }
                    // Row-level like, mirroring the header button. The listener is re-created on
                    // each bind, so it always holds the current item and position.
                    binding.layoutLikeBg.setOnClickListener(v -> {
                        if (!item.isGoodCountToday()) {
                            int number = item.getClickGoodCount() + 1;
                            list.get(index).setGoodCountToday(true);
                            list.get(index).setClickGoodCount(number);

                            if (index == 0) {
                                list.get(index).setGoodCountToday(true);
                                list.get(index).setClickGoodCount(number);
                            }

                            // LeaderboardActivity.this.index is the signed-in student's position,
                            // unlike the parameter index; when a user likes their own row, the
                            // header is refreshed to match.
                            if (LeaderboardActivity.this.index == index) {
                                if (type == 0) {
                                    mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
                                    mBinding.ivGold.setVisibility(View.GONE);
                                    mBinding.tvGold.setText(item.getIntegral() + "积分");
                                    mBinding.tvLike.setText(item.getClickGoodCount() + "");
                                    mBinding.ivLike.setImageResource(item.isGoodCountToday() ? R.drawable.theme_like : R.drawable.gray_like);
                                } else {
                                    mBinding.ivGold.setVisibility(View.VISIBLE);
                                    mBinding.layoutLikeBg.setVisibility(View.GONE);
                                    mBinding.tvGold.setText(item.getGold() + "");
                                }
                            }

                            model.getClassClickGood(userInfo, "" + item.getId());
                            // Called on the adapter itself, which redraws every row including this
                            // one with the liked icon.
                            notifyDataSetChanged();
                        } else {
                            show("今天点赞已达到上限！");
                        }
                    });
                } else {
                    // In gold mode the points text is hidden and the row shows gold instead.
                    binding.tvIntegral.setVisibility(View.GONE);
                    binding.tvGold.setText(item.getGold() + "");
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public boolean isTranslucentStatus() {
        // Lets the page draw under the status bar; resetToolbarPadding moves the toolbar down by
        // the status bar height.
        return true;
    }

}
