/*
 * Shows a text-input popup that slides vertically, with a send button whose background tracks
 * whether the field is empty. Callers prime it with initContent or setContent, then show it. After
 * dismissal they read getContent, which holds the field's text only if the send button closed the
 * popup. getContentText reads the live field instead.
 */
package com.zy.parent.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.parent.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupInput extends BasePopupWindow {

    EditText edContent;
    TextView tvSend;

    private String content = "";

    public PopupInput(Context context) {
        super(context);
    }

    /**
     * @param hi 输入框提示文字
     */
    public void initContent(String hi) {
        // Resetting content here and in both setContent overloads means a reply from an earlier
        // session is never returned when this session is closed without tapping send.
        content = "";
        edContent.setText("");
        tvSend.setBackgroundResource(R.drawable.drawoble_5045a738);
        edContent.setHint(hi);
    }

    public void setContent(String hi) {
        content = "";
        edContent.setText(hi);
        // Places the cursor after the prefilled text; for an empty string this is position 0.
        edContent.setSelection(hi.length());
        tvSend.setBackgroundResource(hi.length() == 0 ? R.drawable.drawoble_5045a738 : R.drawable.drawoble_45a738_p12);
        tvSend.setText("提交回复");
    }

    public void setContent(String hi, String sendText) {
        content = "";
        edContent.setText(hi);
        edContent.setSelection(hi.length());
        // Same as the one-argument overload, except the caller chooses the button label instead of
        // the fixed one.
        tvSend.setBackgroundResource(hi.length() == 0 ? R.drawable.drawoble_5045a738 : R.drawable.drawoble_45a738_p12);
        tvSend.setText(sendText);
    }

    public String getContentText() {
        return edContent.getText().toString();
    }

    /**
     * @return 获取输入的内容
     */
    public String getContent() {
        return content;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        edContent = contentView.findViewById(R.id.ed_content);
        tvSend = contentView.findViewById(R.id.tv_send);


        tvSend.setOnClickListener(v -> {
            // The text is copied before dismiss, so getContent called after dismissal returns what
            // was in the field at the moment of the tap, even if the field is reset later.
            content = edContent.getText().toString();
            dismiss();
        });

        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit: empty text gets the same background resource that
                // initContent uses, and any other text gets a different one.
                tvSend.setBackgroundResource(
                        s.length() == 0 ? R.drawable.drawoble_5045a738 : R.drawable.drawoble_45a738);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 50);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 0);
    }
}
