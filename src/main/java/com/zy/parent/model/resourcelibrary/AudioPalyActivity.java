/*
 * Plays a list of audio resources passed in by intent, starting at the item whose id matches the
 * "currentPosition" extra and optionally resuming at a saved time. A Handler polls AudioUtils
 * every 20 ms to move the seek bar and to detect the end of a track. At the end, palyModel picks
 * the next index by the stored mode (list loop, random or single loop) and playAudio starts that
 * track. The audio listener callback reports the duration and marks the track ready, and only
 * after that do polling and play/pause reach the player. Times are kept in milliseconds while the
 * seek bar counts whole seconds. On destroy, the play state, position and id are posted as an
 * event and the player is released.
 */
package com.zy.parent.model.resourcelibrary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.ResourceLibraryBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityAudioPalyBinding;
import com.zy.parent.utils.AudioUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 音频播放器
 */
public class AudioPalyActivity extends BaseActivity<ActivityAudioPalyBinding, ResourceLibraryModel> {
    private ResourceLibraryModel model;
    private boolean isPlay = false;//是否播放开始
    private boolean isDrag = false;//是否在拖拽
    /**
     * Set by the AudioUtils listener once a track reports its duration, and cleared in palyModel;
     * polling and pause/resume wait for it.
     */
    private boolean isBuffering = false;//是否缓冲
    /**
     * Milliseconds to seek to when playback next starts; set from the intent or by dragging while
     * paused, and reset to 0 once applied.
     */
    private int time = 0;//播放时间
    /**
     * Index into list, not a resource id.
     */
    private int currentPosition = 0;//当前播放的下标
    private int type = 0;//0=列表循环  1=随机播放  2=单曲循环
    private List<ResourceLibraryBean> list = new ArrayList<>();//播放集合
    /**
     * Indexes already chosen in random mode, each stored as "$i," so that contains() cannot
     * mistake index 1 for 11 or 21; cleared once every index has been used.
     */
    private String playPosition = "";//随机播放的值  防止重复播放
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ResourceLibraryModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.resourceLModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_audio_paly;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // This extra holds a resource id, not an index; the loop below maps it to an index and
        // leaves 0 if no item matches.
        long id = getIntent().getLongExtra("currentPosition", 0);
        time = getIntent().getIntExtra("time", 0);
        isPlay = getIntent().getBooleanExtra("isPlay", false);
        list = (List<ResourceLibraryBean>) getIntent().getSerializableExtra("list");

        mBinding.tvStartTime.setText(DateUtils.formaTime(time));
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getId() == id) {
                currentPosition = i;
                break;
            }
        int m = getIntent().getIntExtra("totalTime", 0);
        if (m > 0) {
            mBinding.tvStartTime.setText(DateUtils.formaTime(time));
            mBinding.tvEndTime.setText(DateUtils.formaTime(m));
            // The seek bar counts whole seconds, so a totalTime of 185000 ms gives a max of 185
            // after integer division.
            mBinding.bottomSeekProgress.setMax(Math.round(m / 1000));
            mBinding.bottomSeekProgress.setProgress(Math.round(time / 1000));
        }
        type = (int) SharedPUtils.getInstance().get("audioType", 0);
        initToolBar(mBinding.tbg.toolbar, list.get(currentPosition).getResourceName());
        // Starts the polling loop, which reschedules itself from handleMessage.
        handler.sendEmptyMessageDelayed(1, 20);
        mBinding.ivPlay.setImageResource(!isPlay ? R.drawable.audio_paly : R.drawable.audio_stop);
        ImageUtils.loadImage(mContext, list.get(currentPosition).getHomeURL(), mBinding.ivIcon, 0);
        mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection() == 1 ? R.drawable.collect_select : R.drawable.collect_no_select);
        // Only starts loading; the listener set in initListener receives the duration and applies
        // isPlay and time.
        AudioUtils.getInstance().startAudio(list.get(currentPosition).getAudioURL());
        mBinding.ivModel.setImageResource(type == 0 ? R.drawable.lbxh : type == 1 ? R.drawable.sjbf : R.drawable.dqxh);
    }


    @Override
    public void initListener() {
        super.initListener();
        //收藏
        mBinding.ivLike.setOnClickListener(view -> {
            // Toggles between 1 and 0 and updates the local bean first so the icon matches; the
            // new state is then posted through postEvent and sent to the model.
            int collect = list.get(currentPosition).getIsCollection() == 1 ? 0 : 1;
            list.get(currentPosition).setIsCollection(collect);
            mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection() == 1 ? R.drawable.collect_select : R.drawable.collect_no_select);
            Map<String, Object> myMap = new HashMap<>();
            myMap.put("id", list.get(currentPosition).getId());
            myMap.put("isCollection", collect);
            postEvent(Constants.AUDIO_FAVORITES_CODE, myMap);
            model.setCollection(list.get(currentPosition).getId(), userInfo.getId(), collect);
        });
        //上一首
        mBinding.ivLeft.setOnClickListener(view -> {
            // Previous and next start the new track from its beginning. In random mode they ignore
            // list order and let playAudio draw an unplayed index, while in single loop mode they
            // still step through the list.
            time = 0;
            if (type == 1) {
                playAudio();
                return;
            }
            if (currentPosition != 0) {
                currentPosition = currentPosition - 1;
                isPlay = true;
                playAudio();
            } else {
                show("已经是第一首了");
            }

        });
        //下一首
        mBinding.ivRight.setOnClickListener(view -> {
            time = 0;
            if (type == 1) {
                playAudio();
                return;
            }
            // Stops at the last item instead of wrapping around, unlike palyModel.
            if (list.size() - 1 > currentPosition) {
                currentPosition = currentPosition + 1;
                isPlay = true;
                playAudio();
            } else {
                show("已经是第最后一首了");

            }

        });
        //模式的转换
        mBinding.ivModel.setOnClickListener(view -> {
            //0=列表循环  1=随机播放  2=单曲循环
            type = type == 0 ? 1 : type == 1 ? 2 : 0;
            mBinding.ivModel.setImageResource(type == 0 ? R.drawable.lbxh : type == 1 ? R.drawable.sjbf : R.drawable.dqxh);
            // Persisted under "audioType" so that initData restores the mode next time.
            SharedPUtils.getInstance().put("audioType", type);
        });
        // Called with the track duration in ms once a track is loaded: it marks the track ready
        // and sizes the bar. If play is wanted, it passes true to pauseAudio and applies any
        // pending seek time.
        AudioUtils.getInstance().setOnAudioListener(max -> {
            Log.e("zzhy", "xaa: ");
            isBuffering = true;
            mBinding.tvEndTime.setText(DateUtils.formaTime(max));
            mBinding.bottomSeekProgress.setMax(Math.round(max / 1000));
            if (isPlay) {
                AudioUtils.getInstance().pauseAudio(isPlay);
                if (time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }

            }
        });
        //播放暂停
        mBinding.ivPlay.setOnClickListener(view -> {
            isPlay = !isPlay;
            mBinding.ivPlay.setImageResource(!isPlay ? R.drawable.audio_paly : R.drawable.audio_stop);
            if (isPlay) {
                // If the saved position is already at the end in whole seconds (for example 185400
                // and 185000 both give 185), pressing play moves on by mode instead of resuming.
                if (Math.round(AudioUtils.getInstance().audioDuration() / 1000) == Math.round(time / 1000)) {
                    palyModel();
                    return;
                }
                if (time > 0) {
                    AudioUtils.getInstance().audioSeekTo(time);
                    time = 0;
                }
            }
            // Before the listener has fired there is nothing to pause or resume; the new isPlay is
            // then applied when the listener runs.
            if (isBuffering) AudioUtils.getInstance().pauseAudio(isPlay);
        });
        //进度条的拖动
        mBinding.bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Keeps the polling from overwriting the bar while it is being dragged.
                isDrag = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("zzhy", "拖动到多少秒: " + seekBar.getProgress());
                mBinding.tvStartTime.setText(DateUtils.formaTime(seekBar.getProgress() * 1000));
                if (isPlay) {
                    // Progress is in seconds, so it is multiplied back to ms; when paused, the
                    // target is kept in time and applied on the next play.
                    AudioUtils.getInstance().audioSeekTo(seekBar.getProgress() * 1000);
                } else {
                    time = seekBar.getProgress() * 1000;
                }
                isDrag = false;

            }
        });
    }

    /**
     * Runs after a track ends, or when play is pressed at the end, and first resets the bar. In
     * list loop mode it advances the index; at the last item it wraps to 0 but leaves that track
     * stopped. In single loop mode the index stays the same, and random mode leaves the choice to
     * playAudio.
     */
    private void palyModel() {
        isPlay = true;
        isBuffering = false;
        mBinding.ivPlay.setImageResource(R.drawable.audio_stop);
        mBinding.tvEndTime.setText(DateUtils.formaTime(0));
        // The bar stays at max 0 until the listener reports the new duration.
        mBinding.bottomSeekProgress.setMax(0);
        if (type == 0) {
            if (list.size() - 1 > currentPosition) {
                currentPosition = currentPosition + 1;
            } else {
                currentPosition = 0;
                isPlay = false;
                mBinding.ivPlay.setImageResource(R.drawable.audio_paly);
            }
        }
        playAudio();
    }

    /**
     * 播放音频
     */
    private void playAudio() {
        if (type == 1) {
            //0=列表循环  1=随机播放  2=单曲循环
            if (playPosition.split(",").length == list.size()) {
                playPosition = "";
            }
            boolean isRand = true;
            while (isRand) {
                //随机播放下一首
                int t = new Random().nextInt(list.size());
                if (!playPosition.contains("$" + t + ",")) {
                    currentPosition = t;
                    playPosition = playPosition + "$" + t + ",";
                    isRand = false;
                }
            }
        }
        ImageUtils.loadImage(mContext, list.get(currentPosition).getHomeURL(), mBinding.ivIcon, 0);
        mBinding.tbg.tvBaseTitle.setText(list.get(currentPosition).getResourceName());
        mBinding.ivLike.setImageResource(list.get(currentPosition).getIsCollection() == 1 ? R.drawable.collect_select : R.drawable.collect_no_select);

        AudioUtils.getInstance().startAudio(list.get(currentPosition).getAudioURL());
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each message updates only while playing, not dragging and after the track is ready.
            if (isPlay && !isDrag && isBuffering) {  //播放中 不在拖拽  缓冲完毕
                int progress = AudioUtils.getInstance().audioCurrent();
                Log.e("zzhy", "handleMessage: " + progress);
                int max = AudioUtils.getInstance().audioDuration();
                Log.e("zzhy", "max: " + max + "    current:" + progress);
                if (progress != -1) {//移动到某个时间段 防止获取时长失败导致的崩溃
                    mBinding.tvStartTime.setText(DateUtils.formaTime(progress));
                    mBinding.bottomSeekProgress.setProgress(Math.round(progress / 1000));
                    // For example, 184600 of 185300 ms gives 184 against 185, so nothing happens
                    // yet; at 185100 both are 185 and the next track starts.
                    if (Math.round(max / 1000) > 0 && Math.round(max / 1000) == Math.round(progress / 1000)) {
                        mBinding.tvStartTime.setText(DateUtils.formaTime(0));
                        mBinding.tvEndTime.setText(DateUtils.formaTime(0));
                        mBinding.bottomSeekProgress.setProgress(0);
                        palyModel();
                    }
                } else if (mBinding.bottomSeekProgress.getProgress() > 0) {
                    mBinding.tvStartTime.setText(DateUtils.formaTime(0));
                    mBinding.tvEndTime.setText(DateUtils.formaTime(0));
                    mBinding.bottomSeekProgress.setProgress(0);
                    palyModel();
                }
            }
            // Rescheduled on every message whatever the state, until onDestroy removes it.
            handler.sendEmptyMessageDelayed(1, 20);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Map<String, Object> myMap = new HashMap<>();
        myMap.put("isPlay", isPlay);
        // The position is rebuilt from the bar's whole seconds, so the part below one second is
        // dropped.
        myMap.put("time", mBinding.bottomSeekProgress.getProgress() > 0?mBinding.bottomSeekProgress.getProgress() * 1000:0);
        myMap.put("id", list.get(currentPosition).getId());
        myMap.put("type", getIntent().getIntExtra("type", 0));
        postEvent(Constants.PLAY_AUDIO_CODE, myMap);
        // The listener and pending polls are removed before audioDestroy releases the player.
        AudioUtils.getInstance().setOnAudioListener(null);
        handler.removeMessages(1);
        AudioUtils.getInstance().audioDestroy();

    }
}
