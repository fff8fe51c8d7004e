/*
 * Shows the parent's collected resources as a paged list that is replaced on pull-down and
 * extended on load-more. A tapped row opens as video or text, or plays as audio in place, and a
 * row can be uncollected. Audio runs through the shared AudioUtils player and appears in a bottom
 * bar. index ties that bar to a row of list, so it must be shifted whenever rows above it are
 * removed or reloaded. The handler polls the player every 20 ms and closes the bar near the end of
 * the track, while events keep the collected flags and the bar in step with other screens.
 */
package com.zy.parent.model.resourcelibrary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.ResourceLibraryBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityResourceCollectBinding;
import com.zy.parent.databinding.ItemResourceCollectBinding;
import com.zy.parent.utils.AudioUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ResourceCollectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResourceCollectActivity extends BaseActivity<ActivityResourceCollectBinding, ResourceCollectModel> {

    private ResourceCollectModel model;

    private BaseAdapter adapter;

    /**
     * Page number of the last request, starting at 1; page 1 replaces the rows and later pages
     * append to them.
     */
    private int current = 1;

    private List<ResourceLibraryBean> list = new ArrayList<>();
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Row of list shown in the audio bar, or -1 while the bar is closed; every removal or reload
     * of rows must keep it pointing at the same song.
     */
    private int index = -1;
    /**
     * Whether the bar shows the playing state; every call to pauseAudio passes the value this
     * field holds at that moment.
     */
    private boolean isPlay = false;
    /**
     * False from the start of a track until the player listener reports its length; play/pause
     * taps reach the player only once it is true.
     */
    private boolean isBuffering = false;
    /**
     * Length of the current track as reported by the player listener, 0 before that and after the
     * track ends.
     */
    private int total = 0;
    /**
     * Position to resume from once the player is ready or the play button is tapped; it is cleared
     * to 0 after the seek.
     */
    private int time = 0;

    // Polls the playback position and closes the player bar once the track has finished
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int current = AudioUtils.getInstance().audioCurrent();
            // The track counts as finished only once its length is known: with total 180000 and a
            // position of 179500 the gap is 500, under 1000, so the bar closes and the player is
            // released.
            if (total > 0 && total - current < 1000) {
                total = 0;
                time = 0;
                isBuffering = false;
                isPlay = false;
                index = -1;
                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                AudioUtils.getInstance().audioDestroy();
                return;
            }
            // Otherwise it polls again in 20 ms; the loop stops only here or when message 1 is
            // removed.
            handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_resource_collect;
    }

    @Override
    public int initVariableId() {
        return BR.resourceCollectModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = getDefaultViewModelProviderFactory().create(ResourceCollectModel.class);
    }

    @Override
    public ResourceCollectModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.resource_collect));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // The song in the bar, found again by its id once page 1 has replaced the rows.
            long playingId = current == 1 && index != -1 ? list.get(index).getId() : -1;
            // Page 1 replaces the rows and ends the pull-down, while later pages append and end
            // the load-more.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // Load-more stays on only after a full page: if pageSize were 10 and 7 rows
                    // came back, no further page is asked for.
                    mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == array.size());
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // A failed later page rolls the counter back, so the next load-more asks for the
                // same page again.
                if (current > 1) {
                    current--;
                }
                show(object.getString("msg"));
            }
            if (playingId != -1) {
                // The bar follows its song into the reloaded rows, and closes if it is gone.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == playingId) index = i;
                }
                if (index == -1) getPlayAudio(-1);
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Type 1 is handed to the player screen, and dealWithAction handles only PLAY_AUDIO_CODE
        // events carrying type 1.
        AudioListener(1);
        mBinding.tbg.item1.setOnClickListener(view -> {
            // Saves the position and releases the player before the search opens; the bar stays
            // up, so its button can restart from that point.
            getAudioCurrent();
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class).putExtra("typeId", 1).putExtra("type", 1));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // A pull-down always starts again from page 1.
            current = 1;
            model.getCollectionPage(current, userInfo.getParentId());
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves ahead before the request and is rolled back in the observer if the
            // request fails.
            ++current;
            model.getCollectionPage(current, userInfo.getParentId());
        });
        adapter.setOnItemClickListener((parent, view, position) -> getJumpType(position));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean item, int position) {
                super.convert(holder, item, position);
                holder.setBean(item);
                holder.tvColumn.setText(item.getTypeName());
                ImageUtils.loadImage(ResourceCollectActivity.this.mContext, item.getHomeURL(), holder.ivIcon, R.drawable.default_template_img, 7);
                // Uncollecting drops the row at once and keeps index on the same song. Removing
                // the playing row closes the bar, and removing a row above it moves index up, so
                // index 5 becomes 4 when row 2 goes.
                holder.ivCollection.setOnClickListener(v -> {
                    ResourceCollectActivity.this.list.remove(position);
                    if (position == index) {
                        getPlayAudio(-1);
                    } else if (position < index) {
                        index--;
                    }
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("id", item.getId());
                    objectHashMap.put("isCollection", 0);
                    // The id and flag 0 are posted in the same map form that dealWithAction reads,
                    // then sent to the server through the model.
                    postEvent(Constants.AUDIO_FAVORITES_CODE, objectHashMap);
                    model.setCollection(item.getId(), userInfo.getParentId(), 0);
                    notifyDataSetChanged();
                });
                holder.executePendingBindings();
            }
        };
        // A short change duration keeps the row updates from notifyItemChanged nearly instant.
        mBinding.rcView.getItemAnimator().setChangeDuration(10);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event action) {
        super.dealWithAction(action);
        if (action.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap<String, Object> objectHashMap = (HashMap<String, Object>) action.object;
            // The map values are unboxed by cast, so id must be a Long and isCollection an
            // Integer, or the cast throws.
            long id = (long) objectHashMap.get("id");
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        int isCollection = (int) objectHashMap.get("isCollection");
                        if (isCollection == 0) {
                            list.remove(i);
                            // The bar leaves a removed playing row, and follows its song when a row
                            // above goes. The shared player is left alone: the screen that sent this
                            // (the player, or the search) may be playing on it.
                            if (i == index) {
                                index = -1;
                                mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                                handler.removeMessages(1);
                            } else if (i < index) {
                                index--;
                            }
                        } else {
                            // Any flag other than 0 keeps the row and stores the new value.
                            list.get(i).setIsCollection(isCollection);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        // The event holds a song id, a position and a play state; type 1 matches the type this
        // screen passes when it opens the player.
        if (action.action == Constants.PLAY_AUDIO_CODE) {
            HashMap<String, Object> objectHashMap = (HashMap<String, Object>) action.object;
            if ((int) objectHashMap.get("type") == 1) {
                // time is the position to seek to once the track is ready.
                time = (int) objectHashMap.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) objectHashMap.get("isPlay");
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                long id = (long) objectHashMap.get("id");
                // If no item matches the id (its row is gone), nothing of this list plays.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()) {
                        index = i;
                        ImageUtils.setImag(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.img_audio_default);
                        mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
                        break;
                    }
                }
                // The id matched no row, so the saved position is dropped and the bar is closed.
                if (index == -1) {
                    time = 0;
                    getPlayAudio(-1);
                    return;
                }
                isBuffering = false;
                // After 50 ms this screen's listener is set on the shared player and the track
                // restarts with the spinner shown. When the length arrives, the listener resumes
                // playback and seeks to time if the state was playing.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(total -> {
                        this.total = total;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            AudioUtils.getInstance().pauseAudio(true);
                            if (time > 0) {
                                AudioUtils.getInstance().audioSeekTo(time);
                                time = 0;
                            }
                        }
                    });
                    mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
                    mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
                    AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
                }, 50);
            }
        }
    }

    private void getJumpType(int position) {
        // When this check returns true, the tap goes no further.
        if (Utils.JurisdictionShareDialog(mContext)) return;
        ResourceLibraryBean bean = list.get(position);
        model.setNumberView(bean.getId());
        // Video wins over audio, and a row with neither opens as text. Video and text raise the
        // local watch count and close the audio bar, while audio goes to getPlayAudio, which
        // raises the count itself.
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", bean.getVideoURL()).putExtra("time", bean.getTime()).putExtra("name", bean.getResourceName()));
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            getPlayAudio(position);
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title", list.get(position).getResourceName()).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so the new watch count shows.
        adapter.notifyItemChanged(position);
    }

    private void AudioListener(int type) {
        // Fires with the track's length once it is ready: the spinner gives way to the button, and
        // if the state is playing, playback resumes and any saved time is sought, then cleared.
        AudioUtils.getInstance().setOnAudioListener(total -> {
            this.total = total;
            isBuffering = true;
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(true);
                if (time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
            }
        });
        // The button flips isPlay first. With a live player it seeks to a saved time when
        // resuming, and passes the state on only once the track is ready. With no player, as after
        // getAudioCurrent, it restarts the track and the ready listener does the seek.
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            if (AudioUtils.getInstance().getMediaPlayer() != null) {
                if (isPlay && time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
                if (isBuffering) {
                    AudioUtils.getInstance().pauseAudio(isPlay);
                }
            } else {
                AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            }
        });
        // Opens the player with only the rows that have audio, the playing song's id and the start
        // position, then pauses here so the track does not keep running behind it.
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            ArrayList<ResourceLibraryBean> listBean = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    listBean.add(list.get(i));
                }
            }
            // This local shadows the page counter. The start position is the saved time if there
            // is one, else the player's position, with -1 read as 0.
            int current = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class).putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : (current == -1 ? 0 : current))
                    .putExtra("totalTime", total > 0 ? total : 0)
                    .putExtra("list", listBean)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });

    }

    /**
     * Tapping the playing row, or passing -1, closes the bar: index is cleared, the player
     * released and polling stopped. Any other row starts playing: the bar shows its art and title,
     * the spinner stays until the ready listener fires, and polling begins.
     */
    private void getPlayAudio(int position) {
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
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            handler.sendEmptyMessageDelayed(1, 20);
            // The watch count rises only when a track starts, not when one is closed.
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Leaving the screen pauses a playing track, so the button shows the paused state on
        // return.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending polls are dropped so the handler no longer runs once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().audioDestroy();
    }

    /**
     * Acts only while the bar is open: the position is kept in time with negative values read as
     * 0, and the player is released while the bar stays open.
     */
    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int timeCurrent = AudioUtils.getInstance().audioCurrent();
            time = timeCurrent > 0 ? timeCurrent : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }
}
