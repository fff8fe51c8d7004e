/*
 * Gives typed access to the face photo layout. The public final fields hold the views that have
 * ids and the binding of the included toolbar. The two @Bindable fields keep the user and model
 * variables, which the concrete binding's setters write. Callers get an instance through inflate
 * or bind, which pass R.layout.activity_face_recognition to ViewDataBinding and cast the result.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and hand over to the
 * deprecated overloads.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.viewmodel.FaceRecognitionModel;

/**
 * Binding of the face photo upload (R.layout.activity_face_recognition): the child's name from
 * bean, the uploaded photo ivImg, the card switch tvSwitchIdentity and the photo button tvPhoto.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvSwitchIdentity;
    /**
     * Written by the subclass's setBean and returned unchanged by getBean; it is null until a bean
     * is set.
     */
    @Bindable
    protected UserInfo mBean;
    /**
     * Holds the face variable so getFace can read it back; nothing in this layout's expressions
     * depends on it.
     */
    @Bindable
    protected FaceRecognitionModel mFace;

    /**
     * The subclass finds each view and passes it in. _localFieldCount tells ViewDataBinding how
     * many observed fields it must track; here that is the toolbar include.
     */
    protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg,
        ActivityBaseToolbarBinding tbg,
        TextView tvPhoto,
        TextView tvSwitchIdentity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tbg = tbg;
        this.tvPhoto = tvPhoto;
        this.tvSwitchIdentity = tvSwitchIdentity;
    }

    /**
     * The concrete binding marks the name text dirty and schedules a rebind, so the view changes
     * on the next pass and not inside this call.
     */
    public abstract void setBean(@Nullable UserInfo bean);

    @Nullable
    public UserInfo getBean() {
        return mBean;
    }

    public abstract void setFace(@Nullable FaceRecognitionModel face);

    @Nullable
    public FaceRecognitionModel getFace() {
        return mFace;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds getRoot() to a
     * parent; with true, the tree is added to root.
     */
    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_face_recognition maps to this binding class.
        return (ActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root element's layout_ attributes are not resolved until
     * the view is attached somewhere.
     */
    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
    }
    /**
     * Binds an existing view tree, e.g. one already set as an activity's content, instead of
     * inflating a new one.
     */
    @NonNull
    public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_face_recognition for the cast to succeed.
        return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
    }
}
