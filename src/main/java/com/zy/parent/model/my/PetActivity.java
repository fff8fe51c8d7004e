/*
 * Hosts a Unity player inside this screen's layout and feeds it server data as JSON strings
 * through UnitySendMessage. Once unityInitFinish runs, it requests prop data, the pet list and
 * today's health record. A successful pet list then triggers the student pet info request. The
 * boolean type flag switches Unity between "MyPet" and "HistoryPet" mode, and both the back key
 * and the left icon undo that switch before they close the screen. Every request adds its
 * subscription to compositeDisposable, which onDestroy clears.
 */
package com.zy.parent.model.my;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zy.parent.R;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityPetBinding;
import com.zy.parent.network.ApiService;
import com.zy.parent.network.HttpsRequest;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.StatusBar;
import com.zy.parent.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PetActivity extends UnityPlayerActivity {

    private ActivityPetBinding mBinding;
    /**
     * Mode flag: false means "MyPet" mode, true means "HistoryPet" mode; the right title, the left
     * icon and onBackPressed all flip or read it and keep both title texts in step with it.
     */
    private boolean type = false;

    /**
     * Read once when the activity is constructed; every request takes the student id, and where
     * needed the class grade, from this snapshot.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private View view;


    private LinearLayout layout;

    /**
     * Only ever set to true, by getStudentPetInfo, and only when the response lists at least one
     * history pet; msg is replaced when that check leaves it false.
     */
    private boolean isPet = false;
    private String msg = "未获取到宠物信息无法切换";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, so the status bar colour is set before the Unity activity
        // builds its window content.
        StatusBar.setBackgroundResource(this, R.color.colorbottomBar, false, true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pet);
        setContentView(mBinding.getRoot());
        // Inflated with no parent, so the loading view is given MATCH_PARENT layout params
        // explicitly for when it gets attached.
        view = LayoutInflater.from(this).inflate(R.layout.loading_dialog_view, null);
        view.findViewById(R.id.layout_bag).setBackgroundColor(ContextCompat.getColor(this, R.color.bg));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Puts the inherited Unity player view inside layoutBg, so Unity renders beneath this
        // layout's own title bar views.
        mBinding.layoutBg.addView(mUnityPlayer);
        // All request methods dereference apiService, so it must be set here before
        // unityInitFinish or any other request runs.
        apiService = HttpsRequest.provideClientApi(1);

        initListener();
    }

    private void initListener() {
        mBinding.tvBaseRightTitle.setOnClickListener(v -> {
            // Example: type false → click → true, Unity gets SetMode "HistoryPet", and the two
            // title texts swap; a second click sends "MyPet" and swaps them back.
            type = !type;
            SendMessage("SetMode", type ? "HistoryPet" : "MyPet");
            mBinding.tvBaseTitle.setText(type ? "我的宠物" : "宝宝宠物");
            mBinding.tvBaseRightTitle.setText(type ? "宝宝宠物" : "我的宠物");
        });
        mBinding.ivBaseLeft.setOnClickListener(v -> {
            // Same rule as onBackPressed: in HistoryPet mode the left icon only returns to MyPet
            // mode, and the screen closes only from MyPet mode.
            if(type){
                type = !type;
                SendMessage("SetMode", type ? "HistoryPet" : "MyPet");
                mBinding.tvBaseTitle.setText(type ? "我的宠物" : "宝宝宠物");
                mBinding.tvBaseRightTitle.setText(type ? "宝宝宠物" : "我的宠物");
            }else{
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: type true → back → type false, SetMode "MyPet" is sent and the activity stays
        // open; the next back press calls finish.
        if(type){
            type = !type;
            SendMessage("SetMode", type ? "HistoryPet" : "MyPet");
            mBinding.tvBaseTitle.setText(type ? "我的宠物" : "宝宝宠物");
            mBinding.tvBaseRightTitle.setText(type ? "宝宝宠物" : "我的宠物");
        }else{
            finish();
        }
    }

    //初始化完成时
    public void unityInitFinish() {
        // Starts three independent requests whose replies can arrive in any order; student pet
        // info is not requested here because getPetList fetches it after the pet list succeeds.
        getPropDataList();
        getPetList();
        getStudentHealthRecord();
    }



    //发送信息
    private void SendMessage(String method, String msg) {
        // Every message goes to the Unity object named "PlatForm", calling the given method name
        // with a single string payload.
        UnityPlayer.UnitySendMessage("PlatForm", method, msg);
    }

    //修改昵称
    public void changeNickName(String nickName) {
        // Delegates directly; the nickname is saved along with the current time as adoptTime, and
        // the pet info is then reloaded.
        updateStudentPetPointInfo(nickName);
    }

    //获取道具数据
    public void getPropDataList() {
        JSONObject json = new JSONObject();
        json.put("studentId", this.userInfo.getStudentId());
        // The grade is reached through studentInfo() → student → classes, so each link on that
        // path must be non-null when this runs.
        json.put("grade", this.userInfo.studentInfo().getStudent().getClasses().getGrade());

        Observable<JSONObject> o = apiService.getPropDataList(json);
        o.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is kept so onDestroy can dispose it; the same pattern
                        // repeats in every request below.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        if (jsonObject.getIntValue("code") == 200) {
                            SendMessage("GetPropDataList", jsonObject.getJSONObject("data").toJSONString());
                        } else {
                            // On a non-200 code Unity still receives a valid object with an empty
                            // allProp array instead of no message, and the user sees the no-pet
                            // dialog.
                            SendMessage("GetPropDataList", "{\"allProp\":[]}");
                            showNoCancelDialog();
                        }
                    }
                });
    }

    //获取宝宝当天行为详情
    public void getStudentHealthRecord() {
        JSONObject json = new JSONObject();
        json.put("studentId", this.userInfo.getStudentId());
        // Today's date on the device, formatted as yyyy-MM-dd; a non-200 reply sends nothing to
        // Unity.
        json.put("queryDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        Observable<JSONObject> o = apiService.getStudentHealthRecord(json);
        o.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        if (jsonObject.getIntValue("code") == 200) {
                            SendMessage("GetStudentHealthRecord", jsonObject.getJSONObject("data").toJSONString());
                        }
                    }
                });
    }


    public void getStudentPetInfo() {
        JSONObject json = new JSONObject();
        json.put("studentId", this.userInfo.getStudentId());
        json.put("grade", this.userInfo.studentInfo().getStudent().getClasses().getGrade());
        Observable<JSONObject> o = apiService.getStudentPetInfo(json);
        o.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        if (jsonObject.getIntValue("code") == 200) {
                            SendMessage("GetStudentPetInfo", jsonObject.getJSONObject("data").toJSONString());
                            // historyPetInfo may be missing or empty; only a non-empty array sets
                            // isPet, and an earlier true value is never reset here.
                            if (jsonObject.getJSONObject("data").containsKey("historyPetInfo")) {
                                if (jsonObject.getJSONObject("data").getJSONArray("historyPetInfo").size() > 0) {
                                    isPet = true;
                                }
                            }
                            // Example: historyPetInfo is [] and isPet is still false, so msg
                            // becomes the "no more pets" text.
                            if (!isPet) {
                                msg = "没有更多的宠物了";
                            }
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    public void getPetList() {
        Observable<JSONObject> o = apiService.getPetList();
        o.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        if (jsonObject.getIntValue("code") == 200) {
                            // The pet list is sent to Unity first, then pet info is requested, so
                            // Unity always gets the list before the student's own pet data.
                            SendMessage("GetPetList", jsonObject.getJSONArray("data").toJSONString());
                            getStudentPetInfo();
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }


    public ApiService apiService;
    /**
     * Collects every request's subscription; onDestroy clears it and sets it to null.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    //更新宝宝宠物信息
    public void updateStudentPetPointInfo(String nickName) {
        JSONObject json = new JSONObject();
        json.put("studentId", userInfo.getStudentId());
        // adoptTime is the current device time in yyyy-MM-dd HH:mm:ss, sent with every nickname
        // update.
        json.put("adoptTime", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        json.put("nickName", nickName);
        Observable<JSONObject> o = apiService.updateStudentPetPointInfo(json);
        o.compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Reloads pet info whatever the response code is, so Unity receives the
                        // server's current state even when the update failed.
                        getStudentPetInfo();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiService != null) {
            apiService = null;
        }
        if (compositeDisposable != null) {
            // clear disposes every pending subscription, so no response handler runs and sends to
            // Unity after the activity is gone.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }


    /**
     * Overridden with an empty body, so this callback does nothing here.
     */
    @Override
    public void onUnityPlayerQuitted() {

    }

    //显示弹窗
    public void showNoCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        // The dialog is shown before its window is styled, and the custom view is set last with
        // window.setContentView, replacing the builder's default content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawoble_transparent));
        window.setGravity(Gravity.CENTER);
        View view = View.inflate(this, R.layout.dialog_layout, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        // Only the confirm button is used: the cancel button and the divider between the buttons
        // are hidden, and confirm dismisses the dialog.
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.xian).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_content)).setText("宝宝没有领养宠物哦");
        tv_confirm.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindowManager();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fixed width of 300 dp, converted to pixels through AutoSizeUtils; the height stays
        // whatever the window attributes already hold.
        layoutParams.width = AutoSizeUtils.dp2px(this, 300f);
        window.setAttributes(layoutParams);
        window.setContentView(view);
    }
}
