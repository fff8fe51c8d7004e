package com.zy.parent.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.MyApplication;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for the app's requests. Replies go to _onNext, except a reply whose code is
 * ApiConstants.SIGN_OUT: the session has ended, so the user is logged out and sent to the login
 * screen. A failed request is shown as a toast and does not reach _onNext.
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    private static final String TAG = "RxSubscriber";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof JSONObject && ((JSONObject) t).getIntValue("code") == ApiConstants.SIGN_OUT) {
            signOut();
            return;
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = toApiException(e);
        Log.e(TAG, "onError: " + ex.code + " " + ex.msg, e);
        ToastUtil.show(ex.msg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void _onNext(T t);

    private ApiException toApiException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            ex = new ApiException(e, ApiConstants.HTTP_ERROR);
            ex.msg = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JSONException || e instanceof org.json.JSONException) {
            ex = new ApiException(e, ApiConstants.PARSE_ERROR);
            ex.msg = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ApiConstants.NETWORD_ERROR);
            ex.msg = "网络连接失败，请检查网络";
        } else {
            ex = new ApiException(e, ApiConstants.UNKNOWN);
            ex.msg = "未知错误";
        }
        return ex;
    }

    /**
     * Logs out as the app does elsewhere: the stored session is dropped and the login screen
     * opened, which closes every other screen. Nothing is opened when the login screen is already
     * in front.
     */
    private void signOut() {
        Activity current = ActivityUtil.currentActivity();
        if (current instanceof LoginActivity) {
            return;
        }
        DataUtils.logout();
        ToastUtil.show("登录信息失效，请重新登录");
        Context context = current != null ? current : MyApplication.getInstance();
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
