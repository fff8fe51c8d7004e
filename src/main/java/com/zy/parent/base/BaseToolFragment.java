/*
 * Fragment base class that gives subclasses empty hooks to override: observer setup, click
 * listeners, handling RxBus events and leaving the foreground. It also offers shared helpers for
 * toasts, for posting Event objects through the RxBus singleton, and for building a confirm dialog
 * from dialog_layout with CustomDialog. The dialog helpers cast getActivity() to
 * AppCompatActivity, so they need the fragment to be attached to such an activity.
 */
package com.zy.parent.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.R;
import com.zy.parent.utils.ToastUtil;

public class BaseToolFragment extends Fragment {


    /**
     * 初始化观察者
     */
    public void initViewObservable() {
    }

    /**
     * 设置onclick方法
     */
    public void initListener() {

    }


    /**
     * 接收到分发到事件
     *
     * @param event
     */
    public void dealWithAction(Event event) {
    }

    /**
     * Goes through ToastUtil, so no Context from this fragment is needed.
     */
    public void show(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * post事件
     * @param code
     */
    public void postEvent(int code) {
        // Posts an Event that carries only the code; subscribers tell events apart by that code.
        RxBus.getDefault().post(new Event(code));
    }
    /**
     * Same as above, but the Event also carries a payload that the receiver casts back to its own
     * type.
     */
    public void postEvent(int code, Object o) {
        RxBus.getDefault().post(new Event(code, o));
    }

    /*不在最前端界面显示*/
    public void onInvisible(){

    }

    /**
     * One-action dialog. The title is set only when it is non-empty; otherwise the layout's own
     * visibility for it stays. A confirmColor of 0 keeps the layout's colour. The cancel view
     * dismisses the dialog, but the confirm click only runs listener, and nothing here dismisses
     * the dialog on confirm.
     */
    public void showDialog(String title, String content, String confirm, int confirmColor, View.OnClickListener listener) {
        // getActivity() is null once the fragment is detached, so call this only while the
        // fragment is attached.
        CustomDialog.build((AppCompatActivity) getActivity(),R.layout.dialog_layout, (dialog, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView to = v.findViewById(R.id.tv_confirm);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            TextView tvContent = v.findViewById(R.id.tv_content);
            tvContent.setText(content);
            to.setText(confirm);
            if (confirmColor != 0) {
                to.setTextColor(confirmColor);
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dialog.doDismiss());
            to.setOnClickListener(listener);
        }).show();
    }
    /**
     * Two-action dialog: listener goes to the cancel view and listener1 to the confirm view. An
     * empty cancel text or a colour of 0 keeps the layout's defaults.
     */
    public void showDialog(String title, String content, String cancel, String confirm, int cancelColor, int confirmColor, View.OnClickListener listener, View.OnClickListener listener1) {
        CustomDialog.build((AppCompatActivity) getActivity(),R.layout.dialog_layout, (dialog, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvcancel = v.findViewById(R.id.tv_cancel);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(cancel)) {
                tvcancel.setText(cancel);
            }
            if (cancelColor != 0) {
                tvcancel.setTextColor(cancelColor);
            }
            TextView tvContent = v.findViewById(R.id.tv_content);
            tvContent.setText(content);
            tvConfirm.setText(confirm);
            if (confirmColor != 0) {
                tvConfirm.setTextColor(confirmColor);
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dialog.doDismiss());
            tvConfirm.setOnClickListener(listener1);
            // This replaces the dismissing click listener set just above, so a cancel click runs
            // only listener.
            tvcancel.setOnClickListener(listener);
        }).show();
    }
}
