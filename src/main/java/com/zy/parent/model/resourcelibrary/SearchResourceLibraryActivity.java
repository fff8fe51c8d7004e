/*
 * Runs a search screen over resource entries and plays audio entries in a bottom bar. A search
 * action or pull-to-refresh asks the view model for page 1, and load more asks for the next page.
 * The observer registered in initViewObservable fills the list that the adapter renders, replacing
 * it for page 1 and appending otherwise. Tapping a row opens a video or text screen, or starts its
 * audio in the bar. The fields index, isPlay, isBuffering, total and time are shared by the bar's
 * click handlers, the event handler, the polling handler and the audio listener. Favorite toggles
 * are broadcast as events and applied back through dealWithAction.
 */
package com.zy.parent.model.resourcelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.ResourceLibraryBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySearchNoticeBinding;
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

public class SearchResourceLibraryActivity extends BaseActivity<ActivitySearchNoticeBinding, ResourceLibraryModel> {

    /**
     * Created in init and handed to the base class by initViewModel, so init must run before
     * initViewModel is asked for it.
     */
    private ResourceLibraryModel model;
    private BaseAdapter adapter;
    /**
     * One-based page number: set to 1 for a new search or refresh, raised by load more, and
     * lowered again when a later page fails.
     */
    private int current = 1;
    /**
     * The same instance is given to the adapter, so every change here must be followed by a notify
     * call on the adapter.
     */
    private List<ResourceLibraryBean> list = new ArrayList<>();
    private int typeId = 0;
    /**
     * Taken from the intent: 1 searches the user's collection with their id, and any other value
     * searches by type.
     */
    private int type = 0;
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Position in list of the row shown in the bottom bar, or -1 when the bar holds no row.
     */
    private int index = -1;
    /**
     * isPlay is the state the play button shows; isBuffering turns true only once the audio
     * listener has reported a duration.
     */
    private boolean isPlay = false, isBuffering = false;
    /**
     * total is the duration reported by the audio listener; time is a position to seek to on the
     * next play, in the units of audioCurrent, where 0 means no pending seek.
     */
    private int total = 0, time = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        typeId = getIntent().getIntExtra("typeId", 0);
        type = getIntent().getIntExtra("type", 0);
        // Load more stays off until a full page has arrived.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The value of current when the response arrives decides whether the rows are replaced
        // (page 1) or appended.
        model.getResourceData().observe(this, object -> {
            // The song in the bar, found again by its id once page 1 has replaced the rows.
            long playingId = current == 1 && index != -1 ? list.get(index).getId() : -1;
            if (current == 1) {
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }

            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ResourceLibraryBean.class));
                    // A full page may have more behind it. With a page size of 20, 20 rows keep
                    // load more on, while 7 rows mark the last page and turn it off.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(Constants.pageSize == array.size());
                } else {
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                }
                // The empty view is shown only when no rows remain at all, so an empty later page
                // keeps the earlier rows on screen.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Rolls the page back so the next load more asks for the same page again: a failed
                // page 3 sets current to 2, and the retry requests 3.
                if (current > 1) {
                    current--;
                }
                show(object.getString("msg"));
                adapter.notifyDataSetChanged();
            }
            if (playingId != -1) {
                // The bar follows its song into the reloaded rows, and closes if it is gone.
                index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == playingId) index = i;
                }
                // getPlayAudio(-1) hides the bar, releases the player and stops the polling loop.
                if (index == -1) getPlayAudio(-1);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The 3 is sent to the full player as its "type" extra, and dealWithAction acts only on
        // play events whose type is 3.
        AudioListener(3);
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                // Blank text clears the rows and stops audio without any request. Otherwise
                // autoRefresh fires the refresh listener, which sends the request.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    getPlayAudio(-1);
                    adapter.notifyDataSetChanged();
                } else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                // Hides the empty view until the new response decides it again.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Returning true consumes the search action; other editor actions fall through as
                // unhandled.
                return true;
            }
            return false;
        });

        // Clearing the text also fires afterTextChanged, which hides this delete button again.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            getPlayAudio(-1);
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
                // The delete button shows only while the trimmed text is non-empty.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            if (mBinding.layoutSearchbg.edContent.getText().toString().length() == 0) {
                list.clear();
                getPlayAudio(-1);
                adapter.notifyDataSetChanged();
                // No request is sent on this path, so the spinner must be stopped here because no
                // response will stop it.
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
                return;
            }
            if (type == 1) {
                model.getCollectionPage(mBinding.layoutSearchbg.edContent.getText().toString(), current, userInfo.getId());
            } else {
                model.getResourceByTypeId(mBinding.layoutSearchbg.edContent.getText().toString(), current);
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so the observer sees current > 1 and appends the rows.
            current++;
            if (type == 1) {
                model.getCollectionPage(mBinding.layoutSearchbg.edContent.getText().toString(), current, userInfo.getId());
            } else {
                model.getResourceByTypeId(mBinding.layoutSearchbg.edContent.getText().toString(), current);
            }
        });

        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> {
            finish();
        });


        // Uses the adapter built by initRecyclerView, so initData must have run before this
        // listener is attached.
        adapter.setOnItemClickListener((view, itemView, position) -> {
            getJumpType(position);
        });

    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ResourceLibraryBean, ItemResourceCollectBinding>(mContext, list, R.layout.item_resource_collect) {
            @Override
            public void convert(ItemResourceCollectBinding holder, ResourceLibraryBean ysBean, int position) {
                super.convert(holder, ysBean, position);
                holder.setBean(ysBean);
                holder.tvColumn.setText(ysBean.getTypeName());
                ImageUtils.loadImage(SearchResourceLibraryActivity.this.mContext, ysBean.getHomeURL(), holder.ivIcon, R.drawable.default_template, 7);
                holder.ivCollection.setOnClickListener(v -> {
                    // Flips the flag: 1 becomes 0, and any other value becomes 1.
                    int ii = ysBean.getIsCollection() == 1 ? 0 : 1;
                    // The row is updated locally before the server call, and the event lets this
                    // screen and any other listeners apply the same id and flag.
                    SearchResourceLibraryActivity.this.list.get(position).setIsCollection(ii);
                    model.setCollection(ysBean.getId(), userInfo.getId(), ii);
                    HashMap map = new HashMap();
                    map.put("id", ysBean.getId());
                    map.put("isCollection", ii);
                    postEvent(Constants.AUDIO_FAVORITES_CODE, map);
                    adapter.notifyItemChanged(position);
                });
            }
        };
        // A short change animation keeps notifyItemChanged after a toggle from fading slowly.
        mBinding.layoutSearchbg.rcView.getItemAnimator().setChangeDuration(10L);
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.AUDIO_FAVORITES_CODE) {
            HashMap map = (HashMap) event.object;
            // The casts need the map to hold a long id and an int flag, as the adapter posts them.
            // The loop updates only the first row with that id.
            long id = (long) map.get("id");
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
            HashMap map = (HashMap) event.object;
            int type = (int) map.get("type");
            // Play events of other types are ignored by this screen.
            if (type == 3) {
                // The position to resume from, applied by the listener below once buffering ends.
                time = (int) map.get("time");
                Log.e("zzhy", "0initListener: " + time);
                isPlay = (boolean) map.get("isPlay");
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
                // With no matching row, the pending time is dropped and the bar is closed.
                if (index == -1) {
                    time = 0;
                    getPlayAudio(-1);
                    return;
                }
                // Stays false until the new listener reports a duration, so the play button does
                // not toggle a player that is still buffering.
                isBuffering = false;
                // After 50 ms, registers a listener and then starts the matched row's audio. When
                // the duration arrives, the listener swaps the spinner for the button and, if
                // isPlay, resumes and seeks once to time.
                new Handler().postDelayed(() -> {
                    AudioUtils.getInstance().setOnAudioListener(total -> {
                        this.total = total;
                        isBuffering = true;
                        Log.e("zzhy", "1initListener: " + time);
                        mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.GONE);
                        mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.VISIBLE);
                        if (isPlay) {
                            // Passes true, the same state the play button passes as isPlay when it
                            // wants playback running.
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
        // When this check returns false, nothing is opened or counted.
        if (!Utils.showNoSubscriptionDialog(mContext)) {
            return;
        }
        ResourceLibraryBean bean = list.get(position);
        // Reports a view for every tap that passes the check, whatever the row type.
        model.setNumberView(bean.getId());
        // A video URL wins, then an audio URL, and a row with neither opens as text content.
        if (!TextUtils.isEmpty(bean.getVideoURL())) {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", bean.getVideoURL()).putExtra("time", bean.getTime())
                    .putExtra("name", bean.getResourceName()));
            // Opening another screen also closes the audio bar.
            getPlayAudio(-1);
        } else if (!TextUtils.isEmpty(bean.getAudioURL())) {
            // Tapping the row already in the bar closes it, and tapping another row switches to
            // that row.
            getPlayAudio(position);
        } else {
            list.get(position).setWatchCount(bean.getWatchCount() + 1);
            startActivity(new Intent(mContext, GraphicActivity.class).putExtra("title", list.get(position).getResourceName()).putExtra("content", list.get(position).getContent()));
            getPlayAudio(-1);
        }
        // Redraws the row so the raised watch count shows.
        adapter.notifyItemChanged(position);
    }

    private void AudioListener(int type) {
        // Same behaviour as the listener re-registered in dealWithAction: once the duration
        // arrives, it shows the button and applies a pending resume and seek.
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
        mBinding.layoutBottomAudioBg.ivAudio.setOnClickListener(v -> {
            isPlay = !isPlay;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            // With a live player, resuming first applies the pending seek, and play or pause is
            // passed on only after buffering. Without a player, the current row's audio is started
            // again.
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

        // Sends only rows that have audio, the playing row's id as "currentPosition", and a start
        // time that prefers the pending time over the player position (-1 becomes 0).
        mBinding.layoutBottomAudioBg.layoutAudioBg.setOnClickListener(v -> {
            ArrayList<ResourceLibraryBean> datas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getAudioURL())) {
                    datas.add(list.get(i));
                }
            }
            int currentPosition = AudioUtils.getInstance().audioCurrent();
            startActivity(new Intent(mContext, AudioPalyActivity.class).putExtra("currentPosition", list.get(index).getId())
                    .putExtra("time", time > 0 ? time : currentPosition == -1 ? 0 : currentPosition)
                    .putExtra("totalTime", total > 0 ? total : 0).putExtra("list", datas)
                    .putExtra("type", type)
                    .putExtra("isPlay", isPlay));
            // Pauses the bar so it does not play alongside the full player.
            if (isPlay) {
                isPlay = false;
                mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
                AudioUtils.getInstance().pauseAudio(isPlay);
            }
        });
    }

    /**
     * Passing -1, or the position already playing, closes the bar: it hides the bar, releases the
     * player and stops polling. Any other position, for example 5 while 2 plays, makes that row
     * current, shows it as playing, starts its audio and starts polling.
     */
    private void getPlayAudio(int position) {
        if (position == this.index || position == -1) {
            this.index = -1;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
            AudioUtils.getInstance().audioDestroy();
            handler.removeMessages(1);
        } else {
            this.index = position;
            mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.VISIBLE);
            isPlay = true;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            ImageUtils.loadImage(mContext, list.get(index).getHomeURL(), mBinding.layoutBottomAudioBg.ivIcon, R.drawable.default_template_img, 6);
            mBinding.layoutBottomAudioBg.tvTitle.setText(list.get(index).getResourceName());
            isBuffering = false;
            AudioUtils.getInstance().startAudio(list.get(index).getAudioURL());
            // Starts the 20 ms polling loop in handler, which watches for the end of the track.
            handler.sendEmptyMessageDelayed(1, 20);
            // An audio play counts as a view, like video and text.
            list.get(position).setWatchCount(list.get(position).getWatchCount() + 1);
            mBinding.layoutBottomAudioBg.progressBar.setVisibility(View.VISIBLE);
            mBinding.layoutBottomAudioBg.ivAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Each message reads the player position and sends itself again 20 ms later. The loop ends
     * when playback nears the end or when removeMessages stops it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int currentPosition = AudioUtils.getInstance().audioCurrent();
            // total stays 0 until the duration is reported, so during buffering the loop only
            // keeps polling. With total 180000 and position 179500, the gap of 500 is under 1000,
            // so the bar closes.
            if (total > 0) {
                // Playback is within a second of the end: hide the player and release it
                if (total - currentPosition < 1000) {
                    // Resets all playback state so a later tap starts cleanly from getPlayAudio.
                    total = 0;
                    time = 0;
                    isBuffering = false;
                    isPlay = false;
                    index = -1;
                    mBinding.layoutBottomAudioBg.layoutAudioBg.setVisibility(View.GONE);
                    AudioUtils.getInstance().audioDestroy();
                    return;
                }
            }
            handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zzhy", "onPause: ");
        // Pauses on leaving the screen and shows the play icon, so the user resumes playback by
        // hand.
        if (isPlay) {
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().pauseAudio(isPlay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending polls so the handler does not touch the views or the player after destroy.
        handler.removeCallbacksAndMessages(null);
        AudioUtils.getInstance().audioDestroy();
    }

    /**
     * Only while the bar is visible: saves the player position into time and releases the player,
     * so a later start can seek back to it.
     */
    private void getAudioCurrent() {
        if (mBinding.layoutBottomAudioBg.layoutAudioBg.getVisibility() == View.VISIBLE) {
            int currentPosition = AudioUtils.getInstance().audioCurrent();
            // A negative position, such as -1, is stored as 0, meaning no seek.
            time = currentPosition > 0 ? currentPosition : 0;
            isPlay = false;
            mBinding.layoutBottomAudioBg.ivAudio.setImageResource(isPlay ? R.drawable.tzanting : R.drawable.tbofang);
            AudioUtils.getInstance().audioDestroy();
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_search_notice;
    }

    @Override
    public int initVariableId() {
        // The binding variable id that the base class binds to the layout.
        return BR.bean;
    }
}
