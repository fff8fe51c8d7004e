/*
 * Shows the results of a resource-library search as a paged list and plays audio items in a bottom
 * bar. Search events set the query text. A refresh loads page 1 through the view model, load-more
 * asks for later pages, and an observer merges each response into the list. Tapping a row opens
 * the video or graphic screen, or starts the row's audio in the bar. A handler polls the player
 * every 20 ms and closes the bar near the end of the audio. Events from the player screen bring
 * the position and play state back.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.ResourceLibraryBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentSearchBinding;
import com.zy.parent.databinding.ItemResourceCollectBinding;
import com.zy.parent.model.resourcelibrary.AudioPalyActivity;
import com.zy.parent.model.resourcelibrary.GraphicActivity;
import com.zy.parent.model.resourcelibrary.VideoActivity;
import com.zy.parent.utils.AudioUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchlibraryFragment extends BaseFragment<FragmentSearchBinding, ResourceLibraryModel>{

    /**
     * Created in init and returned by initViewModel, so init must run before the base class asks
     * for the view model.
     */
    private ResourceLibraryModel model;
    /**
     * Rows handed to the adapter in initRecyclerView and changed in place, so every change is
     * followed by a notify call.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * One-based page number that is sent with each request; page 1 means the rows are replaced
     * rather than appended.
     */
    private int current = 1;
    /**
     * Query text from the last search event; when it is empty, a refresh clears the list instead
     * of sending a request.
     */
    private String content = "";
    /**
     * Read once when the fragment is created; only used for the student id sent with a collection
     * change.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Position in list of the row shown in the bottom bar, or -1 when the bar is closed.
     */
    private int index = -1;
    /**
     * Wanted play state, shown by the bar button (tzanting while playing, tbofang while paused).
     */
    private boolean isPlay = false;
    /**
     * Becomes true once the player's listener has fired for the current source; the bar button
     * only calls pauseAudio after that.
     */
    private boolean isBuffering = false;
    /**
     * Total reported to the player listener; the poll only checks for the end while this is above
     * 0.
     */
    private int total = 0;
    /**
     * Saved playback position to seek to when playback resumes; 0 means none is pending.
     */
    private int time = 0;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 75;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getResourceData().observe(this, jsonObject -> {
            // The song in the bar, found again by its id once page 1 has replaced the rows.
            long playingId = current == 1 && index != -1 ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();//清除旧数据
                mBinding.refreshLayout.finishRefresh();
            } else mBinding.refreshLayout.finishLoadMore();


            // Code 200 carries rows, 201 adds nothing and shows no message, and any other code
            // shows the server's msg text.
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ResourceLibraryBean.class));
                    //返回数量不足一页时，不允许继续上拉加载
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                }
            } else if (jsonObject.getIntValue("code") == 201) {
            } else {
                show(jsonObject.getString("msg"));
            }
            // A failed later page rolls the counter back, so after a failed request for page 3
            // current is 2 again and the next load-more asks for 3 once more.
            if (jsonObject.getIntValue("code") != 200 && current > 1) {
                current--;
            }
            if (playingId != -1) {
                // The bar follows its song into the reloaded rows, and closes if it is gone.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == playingId) index = i;
                }
                if (index == -1) getPlayAudio(-1);
            }

            // Runs for every response, including failures, so the cleared page-1 list and the
            // empty-state view stay in step with the data.
            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending progress poll so it cannot run against a destroyed view after the
        // player is freed.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();
    }

    @Override
    public void dealWithAction(Event action) {
        super.dealWithAction(action);
        if (Constants.HOME_SEARCH_CODE == action.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) action.object;
            int type = (int) map.get("code");
            content = map.get("content").toString();
            // Code 1 starts a search: autoRefresh fires the refresh listener, which resets current
            // to 1 and requests page 1 with the new content. Code 2 empties the list and closes
            // the bar.
            if (type == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (type == 2) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                list.clear();
                // adapter is null until initRecyclerView runs, so before that only the list and
                // content are updated.
                if (adapter != null) {
                    getPlayAudio(-1);
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            }
        } else if (action.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) action.object;
            // Only type 1 events apply here. AudioListener(1) sends type 1 to the player screen.
            if ((int) map.get("type") == 1) {
                // time is the position from the player screen, applied by a seek once the
                // restarted audio is ready.
                time= (int) map.get("time");
                Log.e("zzhy", "0initListener: "+time);
                isPlay= (boolean) map.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) map.get("id");
                // If no item matches the id (its row is gone), nothing of this list plays.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.loadImage(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.default_template_img, 6);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                // The returned id is not in the current rows, so the saved position is dropped and
                // the bar is closed.
                if (index == -1) {
                    time = 0;
                    getPlayAudio(-1);
                    return;
                }
                isBuffering=false;
                // After 50 ms the same ready callback as in AudioListener is registered again and
                // the audio of the matched row restarts from the start, with the spinner shown
                // until the callback hides it.
                new Handler().postDelayed(()->{
                    AudioUtils.getInstance().setOnAudioListener(total -> {
                    this.total = total;
                  isBuffering=true;
                    Log.e("zzhy", "1initListener: "+time);
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                    // If the player screen was playing, playback resumes here and jumps to the
                    // saved time, which is then cleared so it is used once.
                    if (isPlay){
                        AudioUtils.getInstance().pauseAudio(true);
                        if (time>0){
                            AudioUtils.getInstance().audioSeekTo(time);
                            time=0;
                        }
                    }
                });
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                },50);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Passes 1 as the type, which the player screen later sends back in its PLAY_AUDIO_CODE
        // events.
        AudioListener(1);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            // An empty query needs no request: the list and bar are cleared and the refresh
            // indicator is stopped by hand, as the observer will not run.
            if (TextUtils.isEmpty(content)) {
                list.clear();
                getPlayAudio(-1);
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                model.getResourceByTypeId(content, current);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            model.getResourceByTypeId(content, current);
        });
        // adapter must already exist here; initData creates it through initRecyclerView.
        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding binding, ResourceLibraryBean bean, int i) {
                super.convert(binding, bean, i);
                binding.setBean(bean);
                binding.executePendingBindings();
                binding.tvColumn.setText(bean.getTypeName());
                ImageUtils.loadImage(SearchlibraryFragment.this.mContext, bean.getHomeURL(), binding.ivIcon, R.drawable.default_template, 7);
                // Flips the row's collected flag: 1 becomes 0 and any other value becomes 1. The
                // row is updated in place before the server call, so the icon changes at once.
                binding.ivCollection.setOnClickListener(v -> {
                    int isCollection = 0;
                    if (bean.getIsCollection() == 1) {
                        isCollection = 0;
                    } else {
                        isCollection = 1;
                    }
                    SearchlibraryFragment.this.list.get(i).setIsCollection(isCollection);
                    model.setCollection(bean.getId(), userInfo.studentInfo().getStudent().getId(), isCollection);
                   adapter.notifyItemChanged(i);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void getJumpType(int position) {
        ResourceLibraryBean bean = list.get(position);
        // Every tap reports a view to the server, whatever kind of row it is.
        model.setNumberView(bean.getId());
        // A video URL takes precedence over an audio URL; rows with neither open the graphic
        // screen. Opening another screen also closes the bar.
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);

        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
           // Tapping the row that is already in the bar closes the bar instead of restarting it.
           getPlayAudio(position);
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);

        }
        // Refreshes the tapped row so the raised watch count shows.
        adapter.notifyItemChanged(position);
    }

    private void AudioListener(int type) {
        // Once the player is ready it stores the reported total, marks the audio as ready and
        // swaps the spinner for the play button. If isPlay is still true it resumes and applies
        // any pending seek.
        AudioUtils.getInstance().setOnAudioListener(total -> {
            this.total=total;
            isBuffering=true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay){
                AudioUtils.getInstance().pauseAudio(true);
                if (time>0){
                    AudioUtils.getInstance().audioSeekTo(time);
                    time=0;
                }
            }
        });
        // Toggles the wanted state. With a live player it seeks to the saved time when resuming
        // and only calls pauseAudio once the audio is ready; without a player it restarts the
        // bar's row from its URL.
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay&&time>0){
                    AudioUtils.getInstance().audioSeekTo(time);
                    time=0;
                }
              if (isBuffering){
                  AudioUtils.getInstance().pauseAudio(isPlay);
              }
            } else  AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());

        });
        // Opens the player screen with only the rows that have an audio URL, plus the bar row's
        // id. It also sends the saved time, or the current position when none is saved (a reading
        // of -1 is sent as 0).
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(view -> {
            List<ResourceLibraryBean> audioList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    audioList.add(list.get(i));
                }
            }
          int currentDuration = AudioUtils.getInstance().audioCurrent();

            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time",time>0?time:(currentDuration==-1?0:currentDuration))
                    .putExtra("totalTime",total>0?total:0)
                    .putExtra("list", (Serializable) audioList)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Local playback is paused while the player screen takes over; the state comes back
            // through a PLAY_AUDIO_CODE event.
            if (isPlay){
                isPlay = !isPlay;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);

                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position) {
        // -1 always closes the bar, and so does passing the row already shown. For example, with
        // index 2, a tap on row 2 stops it, while a tap on row 5 switches to row 5.
        if (position == index || position == -1) {
            index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        } else {
            index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.loadImage(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.default_template_img, 6);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering=false;
            // Starting playback also starts the progress poll, which keeps rescheduling itself
            // until the audio nears its end.
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
           handler.sendEmptyMessageDelayed(1,20);
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: " );
        // Leaving the screen pauses playback and shows the play icon, so the user resumes it by
        // hand.
        if (isPlay) {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    /**
     * Keeps the current position in time for a later seek (non-positive readings become 0), marks
     * playback as stopped and frees the player, while the bar stays visible.
     */
    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {

            int time = AudioUtils.getInstance().audioCurrent();
             this.time=time<=0?0:time;
            isPlay=false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);

            AudioUtils.getInstance().audioDestroy();
        }
    }

    //轮询播放进度，播放结束时隐藏底部播放栏
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int currentDuration = AudioUtils.getInstance().audioCurrent();
            // Treats the audio as finished when less than one second is left. For example, with
            // total 180000 and a position of 179500, the gap is 500, so all playback state is
            // reset and the bar closes; otherwise it checks again in 20 ms.
            if (total>0&&(total-currentDuration)<1000){
                total=0;
                time=0;
                isBuffering=false;
                isPlay=false;
                index=-1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            }
            else {
                handler.sendEmptyMessageDelayed(1,20);
            }

        }
    };
}
