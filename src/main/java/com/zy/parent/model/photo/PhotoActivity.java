/*
 * Shows a paged feed of album posts for the logged-in parent's student's class, filtered by who
 * posted them (all, teacher or parent), with a like toggle and a nested image grid in each post.
 * Pull-to-refresh resets the page to 1 and load-more advances it; both ask the view model, whose
 * data LiveData feeds setData, which parses the page into the shared list and marks where a new
 * day starts. Events from other screens either patch one post in the list or empty it and reload
 * from page 1. The filter popup changes type and triggers a refresh, which reloads with the new
 * filter.
 */
package com.zy.parent.model.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityPhotoBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemPhotoContentBinding;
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

import razerdp.basepopup.BasePopupWindow;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, PhotoFragmentViewModel> {

    /**
     * Created in init and returned by initViewModel, so it stays null until init has run.
     */
    private PhotoFragmentViewModel model;
    /**
     * Feed adapter built in initRecyclerView; the event handlers that check it for null do nothing
     * before it exists.
     */
    private BaseAdapter adapter;
    /**
     * 0 全部
     * 1 老师
     * 2 家长
     */
    private int type = 0;

    /**
     * Page number sent to the server, starting at 1; refresh resets it, load-more increments it,
     * and a failed later page rolls it back.
     */
    private int current = 1;
    float scrollX;
    float scrollY;
    /**
     * The same list object is given to the feed adapter, so it is only ever cleared and appended,
     * never replaced.
     */
    private List<PhotoBean> list = new ArrayList<>();
    /**
     * One decoration instance with spacing 10 is shared by every row's image grid.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * Read once when the activity is created; every page request takes its parent, student and
     * class ids from it.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Trace time of the post that started the current day group; it is kept across pages and reset
     * only when page 1 arrives.
     */
    private String date = "";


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
    public void initData() {
        // The title matches the default filter type 0.
        initToolBar(mBinding.tbg.toolbar, "全部");
        mBinding.tbg.ivItem1.setImageResource(R.drawable.search);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.add);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every response for a page request goes through setData.
        model.getData().observe(this, this::setData);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // These actions mean posts were added, removed or changed elsewhere, so the list is
        // emptied and a refresh reloads from page 1.
        if (event.action == Constants.PHOTO_RELEASE_SUCCESS_CODE ||
                event.action == Constants.ALBUM_DELETE_SUCCESS_CODE ||
                event.action == Constants.ALBUM_EDIT_SUCCESS_CODE) {
            if (adapter == null) return;
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.autoRefresh();
        } else if (Constants.PHOTO_LIKE_CODE == event.action) {
            if (adapter == null) return;
            // The map carries "id", "likeNumber" and "isLike", as built by the like handler in
            // initRecyclerView; the casts rely on those boxed types.
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;
            long traceId = (long) object.get("id");
            // Only the first post with a matching trace id is updated.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == traceId) {
                    list.get(i).setLikeNum((int) object.get("likeNumber"));
                    list.get(i).setLike((boolean) object.get("isLike"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (Constants.PHOTO_NUMBER_CODE == event.action) {
            // The map carries the post's "id" and its new comment "count".
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;
            long traceId = (long) object.get("id");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTraceId() == traceId) {
                    list.get(i).setCommentNum((int) object.get("count"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchPhotoActivity.class));
        });
        mBinding.tbg.item2.setOnClickListener(v -> {
            // When this check returns true, the publish screen is not opened.
            if (Utils.JurisdictionShareDialog(mContext)){
                return;
            }
            startActivity(new Intent(mContext, PublishAlbumActivity.class));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Back to the first page; setData then replaces the list instead of appending.
            current = 1;
            model.parentAlbumHome(current, userInfo.getParentId(), userInfo.getStudentId(),
                    userInfo.studentInfo().getStudent().getClasses().getId(), type);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; setData decrements it again if the server reports an
            // error.
            current++;
            model.parentAlbumHome(current, userInfo.getParentId(), userInfo.getStudentId(),
                    userInfo.studentInfo().getStudent().getClasses().getId(), type);
        });
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctClassFilterPOP();
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_photo;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }


    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows read from the shared list, so changes made by setData and the event handlers show
        // after a notify.
        adapter = new BaseAdapter<PhotoBean, ItemPhotoContentBinding>(mContext, list, R.layout.item_photo_content) {

            @Override
            public void convert(ItemPhotoContentBinding binding, PhotoBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                binding.tvLike.setText(list.get(position).getLikeNum() + "");
                // Like is toggled locally first: the flag flips and the count moves by one (liked
                // with 5 becomes unliked with 4), the list redraws, the server is told, and an
                // event with the new values is posted.
                binding.layoutLike.setOnClickListener(v -> {
                    boolean isLike = list.get(position).isLike();
                    int n = list.get(position).getLikeNum();
                    list.get(position).setLike(!isLike);
                    if (isLike)   n--;
                    else     n++;
                    list.get(position).setLikeNum(n);
                    adapter.notifyDataSetChanged();
                    model.giveLike(bean.getTraceId(),userInfo.getParentId(),userInfo.getChildAndParentName());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("likeNumber", n);
                    map.put("isLike", !isLike);
                    map.put("id", bean.getTraceId());
                    postEvent(Constants.PHOTO_LIKE_CODE, map);
                });
                binding.layoutBg.setOnClickListener(v -> {
                    // A jurisdiction status of 1 shows the subscription dialog instead of opening
                    // the post.
                    if (Utils.getJurisdictionStatus() == 1){
                        Utils.showNoSubscriptionDialog(mContext,1);
                        return;
                    }
                    startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                            .putExtra("traceId", bean.getTraceId())
                            .putExtra("bean", bean)
                    );
                });
                // The image grid is built only for items that have a url list; a recycled row's grid
                // is cleared.
                if (bean.getUrls() == null) {
                    binding.rcView.setAdapter(null);
                    return;
                }
                // Builds the nested grid for this row's urls.
                setImage(binding, bean, position);


            }
        };
        mBinding.rcView.setAdapter(adapter);

    }

    private void setData(JSONObject object) {
        // A first-page response replaces the list and ends the refresh animation; any later page
        // appends and ends the load-more animation.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Only code 200 is treated as success; anything else shows the server's "msg".
        if (object.getIntValue("code") == 200) {
            JSONArray array = object.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    PhotoBean bean = JSONObject.parseObject(array.getJSONObject(i).toJSONString(), PhotoBean.class);
                    // Each post gets an index: the first post after a reset gets 1, a post whose
                    // day (text before the first space) differs from the group start gets 2 and
                    // becomes the new start, others get 0; times "A 10:00", "A 09:00", "B 08:00"
                    // give 1, 0, 2.
                    if (TextUtils.isEmpty(date)) {
                        date = bean.getTraceTime();
                        bean.setIndex(1);
                    } else {
                        if (!date.split(" ")[0].equals(bean.getTraceTime().split(" ")[0])) {
                            date = bean.getTraceTime();
                            bean.setIndex(2);
                        } else {
                            bean.setIndex(0);
                        }
                    }
                    list.add(bean);
                }
                // Load-more stays enabled only when a full page came back; a shorter page means
                // there is nothing more to fetch.
                mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }
            // The empty view shows only when no posts are held, after this page was applied.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Undoing the increment makes the next load-more ask for the same page again.
            if (current > 1) current--;
            show(object.getString("msg"));
        }
        // Runs on success and failure, so a cleared first page is redrawn even when the request
        // failed.
        adapter.notifyDataSetChanged();
    }

    public void setImage(ItemPhotoContentBinding binding, PhotoBean bean, int position) {
        // At most nine urls, indices 0 to 8, go into the grid.
        List<String> images = new ArrayList<>();
        // This local list shadows the feed list and holds the post's url list.
        List<String> list = bean.getUrls();
        for (int i = 0; i < list.size(); i++) {
            if (i<=8){
                images.add(list.get(i));
            }
        }
        // Three columns, so nine images make a 3 by 3 grid.
        binding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {

            @Override
            public void convert(ItemPhotoBinding imageBinding, String image, int position) {
                super.convert(imageBinding, image, position);
                imageBinding.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows how many urls were left out; 12 urls give 9 cells and "+3"
                // on the last.
                if (position==8){
                    int number = list.size()-images.size();
                    if (number>0){
                        imageBinding.tvNumber.setVisibility(View.VISIBLE);
                        imageBinding.tvNumber.setText("+"+(number));
                    }
                }
                ImageUtils.setImag(mContext, image, imageBinding.ivImage, R.drawable.img_nine_default);
                // Cells whose url is a video file type get the play icon; the else branch hides it
                // again on a recycled cell.
                if (MediaFile.isVideoFileType(image)) {
                    imageBinding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    imageBinding.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Removing before adding keeps a recycled row from stacking the shared decoration more
        // than once.
        binding.rcView.removeItemDecoration(decoration);
        binding.rcView.addItemDecoration(decoration);
        binding.rcView.setAdapter(adapter);
        // position1 is the cell index and position is the post's row; the ninth cell opens the
        // post details, other cells open the preview at that cell with the full url list.
        adapter.setOnItemClickListener((view, o, position1) -> {
            if (Utils.getJurisdictionStatus() == 1){
                Utils.showNoSubscriptionDialog(mContext,1);
                return;
            }
            if (position1 == 8) {
                startActivity(new Intent(mContext, PhotoDetailsActivity.class)
                        .putExtra("traceId", bean.getTraceId())
                        .putExtra("bean", bean)
                        .putExtra("position", position)
                );
            } else {
                startActivity(new Intent(mContext, PreviewActivity.class)
                        .putExtra("position", position1)
                        .putExtra("list", bean.getUrls())
                );
            }
        });
    }

    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        //创建并显示popWindow
        BasePopupWindow popupWindow = new BasePopupWindow(mContext) {

            @Override
            public View onCreateContentView() {
                // The shared popup layout is relabelled with the three filter options.
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_child_class_list, null);
                ((TextView) view.findViewById(R.id.tv_all)).setText("全部");
                ((TextView) view.findViewById(R.id.tv_graduation)).setText("老师");
                ((TextView) view.findViewById(R.id.tv_option)).setText("家长");
                view.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);
                // Highlights the option for the current type as the popup opens.
                selectCondition(view);
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    // Each option sets type, updates the highlight and title, reloads the feed
                    // with the new filter, and closes the popup.
                    type = 0;
                    selectCondition(view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    type = 1;
                    selectCondition(view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                view.findViewById(R.id.layout_option).setOnClickListener(v -> {
                    type = 2;
                    selectCondition(view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                return view;
            }
        };
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        popupWindow.setAlignBackground(true);
        // The popup is anchored to the toolbar.
        popupWindow.showPopupWindow(mBinding.tbg.toolbar);

    }

    private void selectCondition(View view) {
        // The title is set from type; the selected option gets colorbottomBar, size 16 and a
        // visible underline, the other two colorTitle, size 15 and a hidden underline.
        mBinding.tbg.tvBaseTitle.setText(type == 0 ? "全部" :
                type == 1 ? "老师" : "家长");
        ((TextView) view.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.colorbottomBar : R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_all)).setTextSize(type == 0 ? 16 : 15);
        view.findViewById(R.id.v_all).setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.colorbottomBar : R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_graduation)).setTextSize(type == 1 ? 16 : 15);
        view.findViewById(R.id.v_graduation).setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv_option)).setTextColor(ContextCompat.getColor(mContext, type != 2 ? R.color.colorTitle : R.color.colorbottomBar));
        ((TextView) view.findViewById(R.id.tv_option)).setTextSize(type != 2 ? 15 : 16);
        view.findViewById(R.id.v_option).setVisibility(type != 2 ? View.INVISIBLE : View.VISIBLE);
    }
}
