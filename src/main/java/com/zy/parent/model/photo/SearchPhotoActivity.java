/*
 * Searches album entries by a typed keyword for the logged-in parent's student and class. It lists
 * each match with its like count and up to nine media thumbnails. The refresh layout drives every
 * request. A refresh or the keyboard search resets current to 1 and calls parentAlbumHome, and
 * load-more increments current. One observer on the view model's data then replaces or appends
 * results depending on current. Likes are applied to the list at once, sent to the server and
 * posted as an event. Delete or edit events from other screens clear the list and refresh it. Taps
 * lead to PhotoDetailsActivity or PreviewActivity, and several of them check the subscription
 * status first.
 */
package com.zy.parent.model.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySearchNoticeBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemSearchPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索相册
 */
public class SearchPhotoActivity extends BaseActivity<ActivitySearchNoticeBinding, PhotoFragmentViewModel> {

    /**
     * Shared by the outer adapter and the observer; a response for page 1 clears it first, while
     * later pages append to it.
     */
    private List<PhotoBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private PhotoFragmentViewModel model;

    /**
     * Page number sent with each request. Refresh and search reset it to 1 and load-more raises
     * it; a failed later page lowers it again.
     */
    private int current = 1;
    /**
     * One decoration instance is reused for every nested grid. setImage removes it before adding
     * it, so a recycled row never carries it twice.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * Read once when the activity object is created; it supplies the parent, student and class ids
     * for every request.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        model = getDefaultViewModelProviderFactory().create(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_notice;
    }

    @Override
    public int initVariableId() {
        return BR.pbean;
    }

    @Override
    public void initData() {

        initRecyclerView();
        // Load-more stays off until a response returns a full page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);

        // Another screen deleted or edited an entry, so the shown results may be stale. The list
        // is emptied, and a refresh runs the current keyword again.
        if(event.action == Constants.ALBUM_DELETE_SUCCESS_CODE || event.action == Constants.ALBUM_EDIT_SUCCESS_CODE){
            list.clear();
            adapter.notifyDataSetChanged();

            mBinding.layoutSearchbg.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this,res->{
            // current tells which gesture started the request, so the matching spinner is stopped;
            // page 1 replaces the list instead of appending to it.
            if(current == 1){
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            }else{
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if(res.getIntValue("code") == 200){
                JSONArray array = res.getJSONArray("data");
                if(array != null){
                    List<PhotoBean> l = JSONArray.parseArray(array.toJSONString(),PhotoBean.class);
                    list.addAll(l);

                    // A page shorter than Constants.pageSize is treated as the last one; e.g. if
                    // pageSize were 10, receiving 7 items turns load-more off.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            }else if(res.getIntValue("code") != 201){
                show(res.getString("msg"));
            }
            // A failed later page rolls the counter back. If page 3 fails, current returns to 2,
            // and the next load-more asks for page 3 again.
            if(res.getIntValue("code") != 200 && current > 1){
                current--;
            }
            adapter.notifyDataSetChanged();
            // The empty placeholder appears whenever the list ends up empty, including after a
            // failure on page 1.
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is the IME search action, so only the keyboard search key is handled here; other
            // actions return false and keep their default handling.
            if (actionId == 3) {
                current = 1;
                //当文字删除完之后，点击发送或者键盘搜索时，搜索应该为空，不应该有数据
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }else {
                    // autoRefresh triggers the refresh listener below, which sends the page-1
                    // request.
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                // The placeholder is hidden in both branches. A blank query sends no request, so
                // the placeholder stays hidden over the empty list.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });

        // Clears the results and the text without sending a request; the text watcher then hides
        // this delete button.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();

            mBinding.layoutSearchbg.edContent.setText("");
        });

        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());

        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;

            String content = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            // A blank keyword clears the results locally and stops the spinner itself, because no
            // response will arrive to stop it.
            if (TextUtils.isEmpty(content)){
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                model.parentAlbumHome(content,current,userInfo.getParentId(),userInfo.getStudentId(),
                        userInfo.studentInfo().getStudent().getClasses().getId(),0);
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so the observer sees current > 1 and appends; a
            // failed response decrements it again.
            current++;
            String content = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.parentAlbumHome(content,current,userInfo.getParentId(),userInfo.getStudentId(),
                    userInfo.studentInfo().getStudent().getClasses().getId(),0);
        });

        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId",list.get(position).getTraceId()).putExtra("bean",list.get(position)).putExtra("position",position)));
    }

    public void initRecyclerView(){
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<PhotoBean, ItemSearchPhotoBinding>(mContext, list, R.layout.item_search_photo) {
            @Override
            public void convert(ItemSearchPhotoBinding holder, PhotoBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();

                holder.tvLike.setText(SearchPhotoActivity.this.list.get(position).getLikeNum()+"");
                // The like is toggled locally first, then sent with giveLike, then posted as
                // PHOTO_LIKE_CODE with the new count, state and trace id. For example, an unliked
                // entry with 4 likes becomes liked with 5, and the map holds likeNumber 5 and
                // isLike true.
                holder.layoutLike.setOnClickListener(v -> {
                    boolean like = SearchPhotoActivity.this.list.get(position).isLike();
                    int likeNum = SearchPhotoActivity.this.list.get(position).getLikeNum();
                    SearchPhotoActivity.this.list.get(position).setLike(!like);
                    if(like){
                        likeNum--;
                    }else{
                        likeNum++;
                    }
                    SearchPhotoActivity.this.list.get(position).setLikeNum(likeNum);
                    SearchPhotoActivity.this.adapter.notifyDataSetChanged();

                    model.giveLike(item.getTraceId(),userInfo.getParentId(),userInfo.studentInfo().getStudent().getName());

                    HashMap<String,Object> m = new HashMap<>();
                    m.put("likeNumber",likeNum);
                    m.put("isLike",!like);
                    m.put("id",item.getTraceId());

                    postEvent(Constants.PHOTO_LIKE_CODE,m);
                });

                holder.layoutBg.setOnClickListener(v -> {
                    // A subscription status of 1 shows the no-subscription dialog instead of
                    // opening the details.
                    if(Utils.getJurisdictionStatus() == 1){
                        Utils.showNoSubscriptionDialog(SearchPhotoActivity.this.mContext,1);
                        return;
                    }

                    startActivity(new Intent(SearchPhotoActivity.this.mContext, PhotoDetailsActivity.class).putExtra("traceId",item.getTraceId()).putExtra("bean",item).putExtra("position",position));
                });

                // An entry without URLs gets a null nested adapter, so a recycled row does not
                // keep the previous entry's thumbnails.
                if(item.getUrls() != null){
                    setImage(holder,item,position);
                }else{
                    holder.rcView.setAdapter(null);
                }
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    /**
     * Builds the nested three-column grid for one entry. index is the entry's position in the
     * outer list and is passed on to the details screen.
     */
    public void setImage(ItemSearchPhotoBinding holder, PhotoBean item, int index){
        List<String> images = new ArrayList<>();
        List<String> list = item.getUrls();
        for (int i = 0; i < list.size(); i++) {
            // Only the first nine URLs, indexes 0 to 8, are shown; e.g. 12 URLs give 9 cells, and
            // the ninth reads +3.
            if (i <= 8) {
                images.add(list.get(i));
            }
        }

        holder.rcView.setLayoutManager(new GridLayoutManager(mContext,3));
        BaseAdapter adapter = new BaseAdapter<String,ItemPhotoBinding>(mContext,images,R.layout.item_photo) {

            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                // the ninth cell shows how many more media items are hidden
                if (position == 8) {
                    // list is the entry's full URL list from setImage, not the activity's field,
                    // so this counts the URLs beyond the nine shown.
                    int remaining = list.size() - images.size();
                    if (remaining > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+"+remaining);
                    }
                }
                ImageUtils.loadImage(SearchPhotoActivity.this.mContext, item, iHolder.ivImage,R.drawable.default_template_img, 6);

                // The video badge depends only on the URL's file type.
                if(MediaFile.isVideoFileType(item)){
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                }else{
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };

        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);

        adapter.setOnItemClickListener((parent, view, position) -> {
            if(Utils.getJurisdictionStatus() == 1){
                Utils.showNoSubscriptionDialog(mContext,1);
                return;
            }

            // The ninth cell, which may carry the +N count, opens the entry's details. Any other
            // cell opens the preview at that cell's index with the entry's full URL list.
            if(position == 8){
                startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId",item.getTraceId()).putExtra("bean",item).putExtra("position",index));
            }else{
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position",position).putExtra("list",(item.getUrls())));
            }
        });
    }

    float scrollX;
    float scrollY;

}
