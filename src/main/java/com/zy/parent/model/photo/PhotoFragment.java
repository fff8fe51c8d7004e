/*
 * Shows a paged feed of album posts for the current student's class, grouped by day, with a
 * nine-cell image grid per post and a popup filter by who posted. The refresh and load-more
 * listeners call the view model's parentAlbumHome with the page counter `current` and the filter
 * `type`. The view model's LiveData hands the JSON result to setData, which either replaces or
 * extends the shared `list` and marks where each day's group begins. Events raised elsewhere
 * either patch matching entries in place (likes, comment counts) or clear the list and trigger a
 * new refresh. The outer adapter is built in initRecyclerView, and several handlers dereference
 * it.
 */
package com.zy.parent.model.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentPhotoBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemPhotoContentBinding;
import com.zy.parent.databinding.ItemPopupTaskFilterBinding;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 相册
 */
public class PhotoFragment extends BaseFragment<FragmentPhotoBinding, PhotoFragmentViewModel> {

    /**
     * Backing list of the outer adapter. It is cleared on a page-1 result or on post/edit/delete
     * events and appended to on later pages; each entry's index marks its place in its day group.
     */
    private List<PhotoBean> list = new ArrayList<>();

    private BaseAdapter adapter;

    float scrollX;

    float scrollY;

    /**
     * Position in types chosen in the filter popup (0 all, 1 teacher, 2 parent, by the labels). It
     * is sent as the last argument of parentAlbumHome and also decides which popup chip is
     * highlighted.
     */
    private int type = 0;

    /**
     * The popup shown last; initPopUp dismisses it and replaces it with a new one on each tap of
     * the filter.
     */
    private BasePopupWindow window;

    private String[] types = new String[]{"全部", "老师", "家长"};

    /**
     * One-based page number. setData treats 1 as a fresh load that replaces the list, and any
     * other value as an append.
     */
    private int current = 1;

    /**
     * Read once when the fragment is built and re-read only on a child-switch event; refresh,
     * load-more and likes take their ids from it.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    /**
     * One decoration instance shared by every inner grid, so setImage can remove it before adding
     * it and recycled rows never stack spacing.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    /**
     * Trace time of the post that opened the latest day group; setData compares only the text
     * before the first space.
     */
    private String date = "";

    /**
     * Set in init; initViewModel returns this field, so it is null until init has run.
     */
    private PhotoFragmentViewModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Built straight from the factory rather than through a ViewModelProvider, so each init
        // call yields a new instance outside the fragment's ViewModelStore.
        model = getDefaultViewModelProviderFactory().create(PhotoFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_photo;
    }

    @Override
    public int initVariableId() {
        return BR.photoFragmentViewModel;
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        Utils.setAutoRefresh(mBinding.refreshLayout);
        // Creates the outer adapter that setData, the event handlers and the popup dismiss
        // listener all notify.
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission goes to setData, which reads current to choose between replacing and
        // appending.
        model.getData().observe(this, data -> setData(data));
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        //家长切换了学生
        if (Constants.SWOTCH_CHILD_CODE == event.action) {
            userInfo = DataUtils.getUserInfo();
            mBinding.refreshLayout.autoRefresh();
            //发布相册成功/相片删除成功
        } else if (Constants.PHOTO_RELEASE_SUCCESS_CODE == event.action || Constants.ALBUM_DELETE_SUCCESS_CODE == event.action
                || Constants.ALBUM_EDIT_SUCCESS_CODE == event.action) {
            // The list is emptied first so stale rows vanish at once; the refresh runs only if the
            // adapter already exists.
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
            //点赞
        } else if (Constants.PHOTO_LIKE_CODE == event.action) {
            // The payload is a map with id (Long), likeNumber (Integer) and isLike (Boolean).
            // Unboxing id into a long throws if the key is absent. Only the first post whose
            // traceId matches is updated.
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            long id = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == id) {
                    list.get(i).setLikeNum((Integer) map.get("likeNumber"));
                    list.get(i).setLike((Boolean) map.get("isLike"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            //评论数有更新
        } else if (Constants.PHOTO_NUMBER_CODE == event.action) {
            // Same lookup as the like event, but it copies the map's count into the matching
            // post's comment number.
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            long id = (long) map.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == id) {
                    list.get(i).setCommentNum((Integer) map.get("count"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearch.setOnClickListener(view1 -> {
            // Status 1 shows the subscription dialog instead of opening search; the index extra 1
            // is passed to SearchHomeActivity.
            if (Utils.getJurisdictionStatus() == 1) {
                Utils.showNoSubscriptionDialog(mContext, 1);
            } else {
                mContext.startActivity(new Intent(mContext, SearchHomeActivity.class)
                        .putExtra("index", 1));
            }
        });
        mBinding.layoutFilter.setOnClickListener(view -> initPopUp());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Users for whom isCStyle is true get a no-permission message and no request;
            // finishRefresh still stops the spinner.
            if (DataUtils.getUserInfo().isCStyle()) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.layoutNoData.tvKkryTx.setText("你尚未拥有此权限");
            } else {
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                mBinding.layoutNoData.tvKkryTx.setText(getString(R.string.no_data));
                // Resetting to page 1 makes setData replace the list instead of appending.
                current = 1;
                model.parentAlbumHome(current, userInfo.getParentId(), userInfo.getStudentId(),
                        userInfo.studentInfo().getStudent().getClasses().getId(), type);
            }

        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; setData steps it back on an error other than code
            // 201, so the next load-more asks for the same page again.
            current++;
            model.parentAlbumHome(current, userInfo.getParentId(), userInfo.getStudentId(),
                    userInfo.studentInfo().getStudent().getClasses().getId(), type);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseAdapter<PhotoBean, ItemPhotoContentBinding>(mContext, list, R.layout.item_photo_content) {
            @Override
            public void convert(ItemPhotoContentBinding binding, PhotoBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                // The like count is written as text here, so it follows the in-place changes made
                // by the click below and by like events.
                binding.tvLike.setText("" + list.get(position).getLikeNum());
                binding.layoutLike.setOnClickListener(view -> {
                    // Optimistic toggle before the request: a liked post with 5 likes becomes
                    // unliked with 4, an unliked one with 5 becomes liked with 6. Then giveLike is
                    // sent with the post's traceId.
                    boolean isLike = list.get(position).isLike();
                    int likeNumber = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    if (isLike) {
                        likeNumber--;
                    } else {
                        likeNumber++;
                    }
                    list.get(position).setLikeNum(likeNumber);
                    adapter.notifyDataSetChanged();
                    model.giveLike(item.getTraceId(), userInfo.getParentId(), userInfo.getChildAndParentName());
                });
                binding.layoutBg.setOnClickListener(view -> {
                    // Status 1 again blocks the details screen with the subscription dialog.
                    if (Utils.getJurisdictionStatus() == 1) {
                        Utils.showNoSubscriptionDialog(mContext, 1);
                    } else {
                        startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", item.getTraceId()));
                    }

                });
                // Rows without urls have the inner grid left by the recycled view cleared.
                if (item.getUrls() != null) {
                    setImage(binding, item, position);
                } else {
                    binding.rcView.setAdapter(null);
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void setData(JSONObject object) {
        // A fresh load also clears date, so the first post of page 1 always opens a group; on
        // later pages date carries over and a day split across pages stays in one group.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Code 200 parses the data; code 201 adds nothing and shows no message; any other code
        // shows msg and rolls the page back.
        if (object.getIntValue("code") == 200) {
            JSONArray jsonArray = object.getJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    PhotoBean photoBean = JSONObject.parseObject(jsonArray.getJSONObject(i).toJSONString(), PhotoBean.class);
                    // Index 1 marks the first post of a fresh load, 2 a post whose day differs
                    // from the group's day, and 0 a post on the same day. With date "A 10:00", a
                    // post at "A 09:00" gets 0; one at "B 18:00" gets 2 and becomes the new date.
                    if (TextUtils.isEmpty(date)) {
                        date = photoBean.getTraceTime();
                        photoBean.setIndex(1);
                    } else {
                        if (!date.split(" ")[0].equals(photoBean.getTraceTime().split(" ")[0])) {
                            date = photoBean.getTraceTime();
                            photoBean.setIndex(2);
                        } else {
                            photoBean.setIndex(0);
                        }
                    }
                    list.add(photoBean);
                }
                // Load-more stays on only when a full page came back; a shorter page means the
                // last one. A null data array leaves the flag unchanged.
                mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
            }
        } else if (object.getIntValue("code") != 201) {
            if (current > 1) {
                current--;
            }
            show(object.getString("msg"));
        }
        // The empty view follows the list size after every response, errors included.
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void setImage(ItemPhotoContentBinding binding, PhotoBean photoBean, int position) {
        List<String> images = new ArrayList<>();
        // This local list shadows the field. Only indices 0 through 8 are copied, so at most nine
        // images are bound while later urls are skipped.
        List<String> list = photoBean.getUrls();
        for (int i = 0; i < list.size(); i++) {
            if (i <= 8) {
                images.add(list.get(i));
            }
        }
        binding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding binding, String item, int position) {
                super.convert(binding, item, position);
                binding.tvNumber.setVisibility(View.GONE);
                //第9张
                if (position == 8) {
                    // For 14 urls, nine are shown and the ninth cell reads "+5"; with nine or
                    // fewer, count is 0 and no badge appears.
                    int count = list.size() - images.size();
                    if (count > 0) {
                        binding.tvNumber.setVisibility(View.VISIBLE);
                        binding.tvNumber.setText("+" + count);
                    }
                }
                ImageUtils.setImag(mContext, item, binding.ivImage, R.drawable.img_nine_default);
                // Video urls get a play icon over the thumbnail.
                if (MediaFile.isVideoFileType(item)) {
                    binding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener((baseAdapter, v, p) -> {
            if (Utils.getJurisdictionStatus() == 1) {
                Utils.showNoSubscriptionDialog(mContext, 1);
            } else {
                // The ninth cell opens the post details instead of the previewer. Other cells open
                // the previewer at that position with the full url list, not just the nine shown.
                if (p == 8) {
                    startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                            .putExtra("traceId", photoBean.getTraceId()));
                } else {
                    startActivity(new Intent(mContext, PreviewActivity.class)
                            .putExtra("position", p)
                            .putExtra("list", photoBean.getUrls()));
                }
            }

        });
        // Removing before adding keeps exactly one decoration on a grid reused by a recycled row.
        binding.rcView.removeItemDecoration(decoration);
        binding.rcView.addItemDecoration(decoration);
        binding.rcView.setAdapter(adapter);
    }

    private void initPopUp() {
        // Any open popup is dismissed and dropped before a new one is built.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_notice_select_filter);
                RecyclerView rcType = view.findViewById(R.id.rc_type);
                RecyclerView rcStatus = view.findViewById(R.id.rc_status);
                TextView tvType = view.findViewById(R.id.tv_type1);
                tvType.setText("发布人");
                // Only the poster-type section is used; the status section is hidden and rcStatus
                // gets a layout manager but no adapter.
                view.findViewById(R.id.layout_status).setVisibility(View.GONE);
                rcType.setLayoutManager(new GridLayoutManager(mContext, 5));
                rcStatus.setLayoutManager(new GridLayoutManager(mContext, 5));
                BaseAdapter adapter = new BaseAdapter<String, ItemPopupTaskFilterBinding>(mContext, Arrays.asList(types),
                        R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding binding, String item, int position) {
                        super.convert(binding, item, position);
                        binding.tvName.setText(item);
                        // The chip at the current type is highlighted; all others use the neutral
                        // style.
                        if (type == position) {
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                            binding.tvName.setTextColor(ContextCompat.getColor(mContext,
                                    R.color.white));
                        } else {
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                            binding.tvName.setTextColor(ContextCompat.getColor(mContext,
                                    R.color.color666666));
                        }
                    }
                };
                adapter.setOnItemClickListener((baseAdapter, v, position) -> {
                    // The choice is saved before dismissing, so the dismiss listener's refresh
                    // already uses the new type.
                    type = position;
                    adapter.notifyDataSetChanged();
                    dismiss();
                });
                rcType.setAdapter(adapter);
                return view;
            }
        };
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether a chip was tapped or not, clearing the feed and
                // refreshing with the current type.
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        // The popup opens below the filter bar, anchored to it.
        window.showPopupWindow(mBinding.layoutFilter);
    }
}
