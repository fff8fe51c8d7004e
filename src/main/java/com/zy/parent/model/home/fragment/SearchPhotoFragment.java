/*
 * Shows the photo-album results of a home search as a paged, pull-to-refresh list. Search events,
 * the refresh and load-more listeners and the LiveData observer share current, content and list in
 * the same way as the notice search. The observer rolls the page back when a later page fails.
 * Each row toggles its like state locally, sends the like to the server and broadcasts the change
 * as an event. It also opens the album details on tap and nests a three-column grid of up to nine
 * thumbnails, each of which opens a full preview.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentSearchBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemSearchPhotoBinding;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPhotoFragment extends BaseFragment<FragmentSearchBinding, PhotoFragmentViewModel> {
    private PhotoFragmentViewModel model;
    private List<PhotoBean> list = new ArrayList<>();
    /**
     * 1-based page index of the latest request, checked by the observer to choose between
     * replacing and appending.
     */
    private int current = 1;
    /**
     * Search text from the last event; when it is empty, a refresh clears the list instead of
     * calling parentAlbumHome.
     */
    private String content = "";
    private UserInfo userInfo = DataUtils.getUserInfo();
    private BaseAdapter<PhotoBean, ItemSearchPhotoBinding> mAdapter;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.layoutNoData.tvKkryTx.setText("暂无记录！");
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // Page 1 replaces the list and finishes the refresh spinner; later pages append and
            // finish load-more.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (result.getIntValue("code") == 200) {
                JSONArray data = result.getJSONArray("data");
                if (null != data) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), PhotoBean.class));
                    // Load-more stays enabled only when a full page of Constants.pageSize items
                    // came back.
                    mBinding.refreshLayout.setEnableLoadMore(data.size() == Constants.pageSize);
                }
            } else if (result.getIntValue("code") != 201) {
                show(result.getString("msg"));
            }
            // Undoes the load-more increment on failure so the same page is requested again next
            // time.
            if (result.getIntValue("code") != 200 && current > 1) {
                current -= 1;
            }
            mAdapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.HOME_SEARCH_CODE == event.action) {
            // Expects a HashMap with an Integer "code" and a non-null "content"; any other payload
            // throws here.
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            int code = (Integer) map.get("code");
            content = map.get("content").toString();
            // Code 1 re-runs the search through autoRefresh; code 2 empties the list and hides the
            // empty view.
            if (code == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (code == 2) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                list.clear();
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // With no text there is no request, so the spinner must be finished here.
            if (TextUtils.isEmpty(content)) {
                list.clear();
                mAdapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                // The album search is keyed by parent id, student id and class id, where the
                // notice search uses the company id.
                model.parentAlbumHome(content, current, userInfo.getParentId(), userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getId(), 0);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the call; the observer reverts it if the reply is not 200.
            current += 1;
            model.parentAlbumHome(content, current, userInfo.getParentId(), userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getId(), 0);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares list with the observer and the like handler, so notifyDataSetChanged
        // reflects their edits.
        mAdapter = new BaseAdapter<PhotoBean, ItemSearchPhotoBinding>(mContext, list, R.layout.item_search_photo) {
            @Override
            public void convert(ItemSearchPhotoBinding mBinding, PhotoBean item, int position) {
                super.convert(mBinding, item, position);
                mBinding.setItem(item);
                // The count is written explicitly so the text follows the value that the like
                // handler updates locally.
                mBinding.tvLike.setText("" + list.get(position).getLikeNum());

                // The local state and count change and the list redraws before giveLike is sent,
                // so the UI does not wait for the server.
                mBinding.layoutLike.setOnClickListener(view -> {
                    boolean isLike = list.get(position).isLike();
                    int num = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    // Liked with 5 likes becomes unliked with 4; unliked with 5 becomes liked with
                    // 6.
                    num = isLike ? --num : ++num;
                    list.get(position).setLikeNum(num);
                    mAdapter.notifyDataSetChanged();
                    model.giveLike(item.getTraceId(), userInfo.getParentId(), userInfo.studentInfo().getStudent().getName());
                    // The new count, flag and trace id are posted under PHOTO_LIKE_CODE for any
                    // listener of that event.
                    HashMap map = new HashMap();
                    map.put("likeNumber", num);
                    map.put("isLike", !isLike);
                    map.put("id", item.getTraceId());
                    postEvent(Constants.PHOTO_LIKE_CODE, map);
                });
                mBinding.layoutBg.setOnClickListener(view -> {
                    // The position captured when the row was bound is sent with the trace id and
                    // bean.
                    startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()).putExtra("bean", item).putExtra("position", position));
                });

                // A row without urls detaches its nested grid, so a recycled view drops the
                // thumbnails of an earlier item.
                if (item.getUrls() == null) {
                    mBinding.rcView.setAdapter(null);
                    return;
                }

                SearchPhotoFragment.this.setImage(mBinding, item, position);
            }
        };
        mBinding.rcView.setAdapter(mAdapter);
    }

    float scrollX, scrollY;

    /**
     * One decoration instance is shared by every row's nested grid.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    public void setImage(ItemSearchPhotoBinding mBinding, PhotoBean bean, int position) {
        // At most nine images are shown; the ninth cell shows how many more there are
        List<String> arr = new ArrayList<>();
        // Copies only the first nine urls, indices 0 to 8; for example, 12 urls give 9 cells.
        for (int i = 0; i < bean.getUrls().size(); i++) {
            if (i <= 8) {
                arr.add(bean.getUrls().get(i));
            } else {
                break;
            }
        }
        // Each bind creates a new layout manager and adapter for the row's nested grid.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter<String, ItemPhotoBinding> mAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, arr, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding mBinding, String item, int position) {
                super.convert(mBinding, item, position);
                // Hidden first because recycled cells could still show a counter from an earlier
                // bind.
                mBinding.tvNumber.setVisibility(View.GONE);
                // The ninth cell overlays the count of hidden urls: 12 urls show "+3", while
                // exactly 9 give url_num 0 and no overlay.
                if (position == 8) {
                    int url_num = bean.getUrls().size() - arr.size();
                    if (url_num > 0) {
                        mBinding.tvNumber.setVisibility(View.VISIBLE);
                        mBinding.tvNumber.setText("+" + url_num);
                    }
                }
                ImageUtils.loadImage(mContext, item, mBinding.ivImage, R.drawable.default_template_img, 6);
                // Video urls get the ivVideo overlay, and all other urls hide it.
                if (MediaFile.isVideoFileType(item)) {
                    mBinding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Removing before adding keeps a rebound row from stacking the same spacing twice.
        mBinding.rcView.removeItemDecoration(decoration);
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((itemView, viewType, layoutPosition) -> {
            // The preview receives the full url list, not the trimmed arr, so the tapped position
            // indexes every url of the item.
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", layoutPosition).putExtra("list", bean.getUrls()));
        });

    }


    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 87;
    }


}
