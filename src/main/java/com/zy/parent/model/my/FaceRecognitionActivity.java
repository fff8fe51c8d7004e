/*
 * Lets the user upload a face photo tied to either the student card or the parent card of the
 * current child. The card toggle and the photo button are wired in initListener. The photo button
 * is refused while the chosen card number is 0; otherwise it opens a bottom popup that starts the
 * camera or the gallery. The shared listener receives the picked image, shows it, packs it as a
 * multipart form and sends it to the view model together with a number derived from the card. The
 * view model's reply is handled in initViewObservable.
 */
package com.zy.parent.model.my;

import android.os.Bundle;
import android.view.Gravity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityFaceRecognitionBinding;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.GlideEngine;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.viewmodel.FaceRecognitionModel;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 人脸识别
 */
public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding, FaceRecognitionModel> {

    /**
     * Created in init; initViewModel hands back this same instance, so it is still null if
     * requested before init runs.
     */
    private FaceRecognitionModel model;

    /**
     * Read once when the activity is built; later changes to the stored user info are not picked
     * up here.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    /**
     * Last picked image path, set in onResult and reused by the observer to show the image again
     * after a successful upload.
     */
    private String path = "";

    //选择弹窗数据
    private String[] titles = {"拍照", "从手机相册选择", "取消"};
    //是否是家长卡的图片
    private boolean type;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(FaceRecognitionModel.class);
    }

    @Override
    public FaceRecognitionModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "人脸识别");
        mBinding.setBean(userInfo);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Success here means code 0, not 200 as in the sibling screens; any other code only shows
        // the server message and the image already shown in onResult stays in place.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 0) {
                ImageUtils.loadImage(mContext, path, mBinding.ivImg, 0);
            } else {
                show(jsonObject.getString("message"));
            }
        });
    }

    /**
     * Writes the value in big-endian order, so the most significant byte lands at index 0 of the
     * 8-byte array.
     */
    public byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, x);
        return buffer.array();
    }

    /**
     * Each byte becomes two hex digits and is prepended, so the output reverses the byte order,
     * giving a little-endian hex string. Bytes 00 00 00 00 12 34 56 78 produce 7856341200000000.
     */
    public String bytes2HexString(byte[] b) {
        String ret = "";
        for (byte aB : b) {
            String hex = Integer.toHexString(aB & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret = hex + ret;
        }
        return ret;
    }

    /**
     * Shared by the camera and the gallery; both are limited to one image, so only the first
     * result is read.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            path = DataUtils.getResultImage(result.get(0));
            ImageUtils.loadImage(mContext, path, mBinding.ivImg, 0);

            File mFile = new File(path);
            MediaType type = MediaType.Companion.parse("text/x-markdown; charset=utf-8");
            RequestBody body = RequestBody.Companion.create(mFile, type);
            // The picked file is sent as form field "file" under its original file name.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", result.get(0).getFileName(), body)
                    .build();

            //10进制转16进制，取前8位
            byte[] bytes = longToBytes(FaceRecognitionActivity.this.type ? userInfo.studentInfo().getStudent().getParentCardNumber() : userInfo.studentInfo().getStudent().getCardNumber());
            // The string is always 16 digits, so the cut to the first 8 always applies. For card
            // 0x12345678 the result is 78563412, which is parsed back as 0x78563412: the low 32
            // bits with their bytes swapped.
            String str = bytes2HexString(bytes).toUpperCase();
            if (str.length() > 8) {
                str = str.substring(0, 8);
            }

            // The outer class is named explicitly in the card choice above because the local
            // MediaType variable called type hides the boolean field.
            model.generatefaceByImg(Long.parseLong(str, 16), requestBody);
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void initListener() {
        super.initListener();
        //切换卡片
        mBinding.tvSwitchIdentity.setOnClickListener(v -> {
            // Only flips the flag and the label; a picture already shown is not cleared or
            // re-sent.
            type = !type;
            mBinding.tvSwitchIdentity.setText(type ? "家长卡接送" : "学生卡接送");
        });

        //选择照片
        mBinding.tvPhoto.setOnClickListener(v -> {
            long cardNumber = type ? userInfo.studentInfo().getStudent().getParentCardNumber() : userInfo.studentInfo().getStudent().getCardNumber();
            // A card number of 0 means no card, so the photo picker never opens and no upload is
            // attempted.
            if (cardNumber == 0) {
                show("该用户暂无卡号");
                return;
            }

            List<String> strings = Arrays.asList(titles);

            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(strings);
            popup.setListener((parent, view, position) -> {
                popup.dismiss();
                // The choice is found by comparing the label text; the third entry, 取消, matches
                // neither branch and only closes the popup.
                if (strings.get(position).equals(titles[0])) {
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isOriginalImageControl(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);

                } else if (strings.get(position).equals(titles[1])) {
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .isOriginalImageControl(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(1)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isAndroidQTransform(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_face_recognition;
    }

    @Override
    public int initVariableId() {
        return BR.face;
    }
}
