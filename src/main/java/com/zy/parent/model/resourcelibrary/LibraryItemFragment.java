/*
 * Shows one resource type's items as a paged, pull-to-refresh list and drives a bottom audio bar
 * for the row that is playing. Each fetched page arrives through the view model's resource data
 * and is appended to the list, or replaces it when it is page 1, after which the playing row is
 * found again by its id. A tap opens a video or text screen, or plays audio in the bar. The fields
 * index, isPlay, isBuffering, total and time hold the bar's state; the click handlers, the 20-tick
 * polling handler and the play and favourite events all read and reset them. Favourite toggles are
 * posted as events, and matching events update this list.
 */
package com.zy.parent.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.ResourceLibraryBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentLibraryItemBinding;
import com.zy.parent.databinding.ItemResourceCollectBinding;
import com.zy.parent.utils.AudioUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibraryItemFragment extends BaseFragment<FragmentLibraryItemBinding, ResourceLibraryModel> {

    /**
     * Page number for the next request, starting at 1; load-more raises it and a failed page
     * lowers it again.
     */
    private int current = 1;
    /**
     * Rows shown by the adapter; index points into it.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private UserInfo userInfo = DataUtils.getUserInfo();
    private ResourceLibraryModel model;
    /**
     * Position in list of the row the bar is playing, or -1 when the bar is closed.
     */
    private int index = -1;
    private boolean isPlay = false;
    /**
     * False from the start of a track until the audio listener reports its length; until then the
     * play button does not call pauseAudio.
     */
    private boolean isBuffering = false;
    /**
     * Track length from the audio listener; 0 means unknown, which keeps the poller from closing
     * the bar.
     */
    private int total = 0;
    /**
     * Position to seek to once playback resumes; it is cleared to 0 after the seek so it is
     * applied only once.
     */
    private int time = 0;
    private int typeId;

    /**
     * The "index" argument is the type id sent with every page request, and "type" is what play
     * events are matched against.
     */
    public static LibraryItemFragment getInstance(int id, int type) {
        LibraryItemFragment itemFragment = new LibraryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", id);
        bundle.putInt("type", type);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_library_item;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id of the view model
        return 4;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The observers, requests and initViewModel all use this one instance.
        model = getDefaultViewModelProviderFactory().create(ResourceLibraryModel.class);
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The "index" argument is the type id, not a list position.
        typeId = getArguments().getInt("index");
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getResourceData().observe(this, jsonObject -> {
            // The song in the bar, found again by its id once page 1 has replaced the rows.
            long playingId = current == 1 && index != -1 ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            // On a non-200 code nothing is added, so a failed page-1 refresh leaves the list
            // empty.
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays on only after a full page; a shorter page is taken as the
                    // last.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == array.size());
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // Undoes the increment made by load-more so a retry asks for the same page; with
                // current at 3 a failure sets it to 2, and the next load-more requests 3 again.
                if (current > 1)
                    current--;
                show(jsonObject.getString("msg"));
            }
            if (playingId != -1) {
                // The bar follows its song into the reloaded rows, and closes if it is gone.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == playingId) index = i;
                }
                if (index == -1) getPlayAudio(-1);
            }
            // Runs even on failure, because page 1 has already cleared the list.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        AudioListener(getArguments().getInt("type"));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            model.getResourceByTypeId(current, userInfo.getParentId(), typeId);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current += 1;
            model.getResourceByTypeId(current, userInfo.getParentId(), typeId);
        });

        // Item taps are routed by content kind in getJumpType.
        adapter.setOnItemClickListener((parent, view, position) ->
                getJumpType(position));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding dataBinding, ResourceLibraryBean bean, int layoutPosition) {
                super.convert(dataBinding, bean, layoutPosition);
                dataBinding.setBean(bean);
                dataBinding.executePendingBindings();
                dataBinding.tvColumn.setText(bean.getTypeName());
                ImageUtils.setImag(mContext, bean.getHomeURL(), dataBinding.ivIcon, R.drawable.img_zyk_default);
                dataBinding.ivCollection.setOnClickListener(view -> {
                    if (Utils.JurisdictionShareDialog(mContext))
                        return;
                    // A flag of 1 becomes 0 and any other value becomes 1.
                    int isCollection = bean.getIsCollection() == 1 ? 0 : 1;
                    list.get(layoutPosition).setIsCollection(isCollection);
                    model.setCollection(bean.getId(), userInfo.getParentId(), isCollection);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", bean.getId());
                    map.put("isCollection", isCollection);
                    // Other lists holding the same item update their flag from this event in
                    // dealWithAction.
                    postEvent(Constants.AUDIO_FAVORITES_CODE, map);
                    // Redraws only the tapped row.
                    adapter.notifyItemChanged(layoutPosition);
                });
            }
        };
        // Shortens the change animation that notifyItemChanged plays after a favourite toggle.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The sender's map holds "id" and "isCollection"; only the first row with that id is
        // updated.
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            long id = (Long) map.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.get(i).setIsCollection((int) map.get("isCollection"));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        if (event.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            // Several instances can listen at once, so only events whose type matches this
            // fragment's "type" argument change its bar.
            if ((int) map.get("type") == getArguments().getInt("type")) {
                time = (int) map.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) map.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) map.get("id");
                // Points index and the bar's icon and title at the row with the event's id.
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                isBuffering = false;

                // Within the delayed step the listener is registered again before the row's audio
                // starts, so the length callback updates this bar; nothing starts when no row is
                // playing.
                new Handler().postDelayed(() -> {
                    if (index < 0)
                        return;
                    // The callback value becomes total; with isPlay set, pauseAudio(true) is
                    // called and the position from the event is sought to once.
                    AudioUtils.getInstance().setOnAudioListener(time1 -> {
                        total = time1;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + this.time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (this.time > 0) {
                                AudioUtils.getInstance().audioSeekTo(this.time);
                                this.time = 0;
                            }
                        }
                    });
                    // A spinner replaces the play button until the length callback swaps them
                    // back.
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                }, 50);
            }
        }
    }

    private void getJumpType(int position) {
        // A status of -1 shows the subscription dialog and opens nothing.
        if (Utils.getJurisdictionStatus() == -1) {
            Utils.showNoSubscriptionDialog(mContext, -1);
            return;
        }
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());
        // A video URL wins over an audio URL, and a row with neither opens as text.
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);

            startActivity(new Intent(mContext, VideoActivity.class)
                    .putExtra("url", bean.getVideoURL())
                    .putExtra("time", bean.getTime()).putExtra("name", bean.getResourceName()));
            // Leaving for another screen closes the bar and releases the player.
            getPlayAudio(-1);

        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            // Tapping the row already playing closes the bar instead, because getPlayAudio treats
            // position == index as stop.
            getPlayAudio(position);
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class)
                    .putExtra("title", list.get(position).getResourceName())
                    .putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so a raised watch count shows.
        adapter.notifyItemChanged(position);
    }

    // Polls the playback position and hides the player once the track is about to end
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // This local current is a playback position and hides the page-counter field of the
            // same name.
            int current = AudioUtils.getInstance().audioCurrent();
            // Remaining = total - position; with total 180000 and position 179500 it is 500, under
            // 1000, so all bar state is reset and the player is released.
            if (total > 0 && total - current < 1000) {
                total = 0;
                time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
            } else {
                // Checks again after 20 ticks until the end condition is met; getPlayAudio starts
                // this loop and removes pending messages when it closes the bar.
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

    private void AudioListener(int type) {

        // The callback value is the track length that the end check in the handler uses.
        AudioUtils.getInstance().setOnAudioListener(time -> {
            total = time;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(true);
                if (this.time > 0) {
                    AudioUtils.getInstance().audioSeekTo(this.time);
                    this.time = 0;
                }
            }
        });

        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(view -> {
            // isPlay is flipped before any calls below, so it holds the state the user asked for.
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);

            // With a player present, a resume first seeks to any saved time, and play or pause is
            // passed on only once buffering is done; without one, the row's audio starts again and
            // the listener later seeks.
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering)
                    AudioUtils.getInstance().pauseAudio(isPlay);
            } else {
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });

        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(view -> {
            // The player screen gets only rows that have an audio URL, so positions there differ
            // from positions here; the row is therefore passed by id.
            List<ResourceLibraryBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL()))
                    list1.add(list.get(i));
            }
            int currentPosition = AudioUtils.getInstance().audioCurrent();
            // The start time is the saved time if positive, else the player's position, with -1
            // mapped to 0; saved 0 and position 15000 send 15000.
            startActivity(new Intent(mContext, AudioPalyActivity.class)
                    .putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : currentPosition == -1 ? 0 : currentPosition)
                    .putExtra("totalTime", total <= 0 ? 0 : total)
                    .putExtra("list", (ArrayList<ResourceLibraryBean>) list1).putExtra("type", type)
                    .putExtra("isPlay", isPlay));

            // Playback here pauses so the player screen can take over; a later play event restores
            // the bar.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    private void getPlayAudio(int position) {
        // A position of -1, or the one already playing, closes the bar: index is cleared, the
        // player released and the poller stopped.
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
            ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            // Stays false until the new track reports its length.
            isBuffering = false;
            // Registers the length listener again before starting, because another screen may have
            // replaced it.
            AudioListener(getArguments().getInt("type"));
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            // Starts the end-of-track poller.
            handler.sendEmptyMessageDelayed(1, 20);
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            // The spinner shows and the play button hides until the length callback reverses them.
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses playback and shows the play icon again.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poller and releases the player, so pending messages do not touch the views
        // after destroy.
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();

    }

    private void getAudioCurrent() {
        // With the bar open, stores the current position in time, sets the bar to paused and
        // releases the player; a later play then starts the audio again and the listener seeks
        // back to time.
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int currentPosition = AudioUtils.getInstance().audioCurrent();
            time = currentPosition > 0 ? currentPosition : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
