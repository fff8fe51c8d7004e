/*
 * One home-screen tool entry bound through Android data binding. Each setter calls notifyChange,
 * which refreshes every bound property of the entry, not just the one that changed. The static
 * "imgeSrc" adapter turns the stored icon file name into a drawable through ImageUtils.
 * isPermission classifies the entry from its id, the user's C-style flag and the jurisdiction
 * status.
 */
package com.zy.parent.bean;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.Utils;

public class HomeToolBean extends BaseObservable {
    //图标文件名称
    private String iconName;
    //名称
    private String title;
    private int id;
    private boolean isDisplay;

    @Bindable
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
        // notifyChange rather than notifyPropertyChanged, so every bound getter on this object is
        // read again.
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyChange();
    }

    @Bindable
    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
        notifyChange();
    }

    /**
     * Layouts must use the attribute spelled exactly "imgeSrc"; the icon name is resolved to a
     * resource id against the ImageView's own context.
     */
    @BindingAdapter("imgeSrc")
    public static void setImage(ImageView imageView, String iconName) {
        imageView.setImageResource(ImageUtils.getResource(imageView.getContext(), iconName));
    }

    /**
     * Ids 13 and 1 always return 0. For any other id, a C-style user gets 1. Otherwise, when the
     * jurisdiction status is -1, ids 0, 8, 9, 10 and 12 get 2 and all others 0. Any other status
     * gives 0. Example: id 8, not C-style, status -1 gives 2; the same id with status 0 gives 0.
     */
    public int isPermission() {
        if(id != 13&&id != 1) {
            UserInfo userInfo = DataUtils.getUserInfo();
            if (userInfo.isCStyle()) {
                return 1; //是C端
            } else {
                if (Utils.getJurisdictionStatus() == -1) {
                    if (id == 0 || id == 8 || id == 9 || id == 10||id==12) {
                        return 2;
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            }
        }else {
            return 0;
        }
    }
}
