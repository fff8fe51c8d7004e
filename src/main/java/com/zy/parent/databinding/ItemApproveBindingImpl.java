/*
 * Fills the item_approve row: an icon, a name, a details line and a time. Each of the three
 * setters stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views whose inputs changed. When type equals 6, the icon
 * and name come from the user's student and the time from the item itself. For any other type,
 * including null, all three come from the item's news message, and the details text always comes
 * from the news message.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.bean.UnreadMessageBean;
import com.zy.parent.bean.UserInfo;

public class ItemApproveBindingImpl extends ItemApproveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither table is needed because no layout is included and no view is found by id; every
    // bound view is located through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy into five slots: index 0 is the root LinearLayout, 1
    // the ImageView and 2 to 4 the three TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once it has been mapped, so the binding tags from the layout do
    // not stay on the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all four views, even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, and it is part of every mask in executeBindings. Because
        // it replaces the all-ones starting value, only the bits actually in use remain set.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports work as long as any dirty bit is set; executeBindings clears them all in one
        // step.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type fails at the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((UnreadMessageBean) variable);
    }
    else if (BR.user == variableId) {
      setUser((UserInfo) variable);
    }
    else if (BR.type == variableId) {
      setType((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UnreadMessageBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 for item; setUser uses 0x2 and setType 0x4. OR-ing keeps changes that arrive
      // before the pending rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Only schedules the rebind; the views update later when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable UserInfo User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count is zero), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets setters called during binding set fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zy.parent.bean.UnreadMessageBean item = mItem;
    com.zy.parent.bean.UserInfo user = mUser;
    java.lang.Integer type = mType;
    java.lang.String ItemUserTypesStudentInfoStudentHeadURL = null;
    com.zy.parent.bean.NewsMessageBean ItemNewsMessageBean = null;
    java.lang.String ItemNewsMessageBeanTime = null;
    java.lang.String ItemNewsMessageBeanDetails = null;
    java.lang.String ItemNewsMessageBeanPublisherUrl = null;
    java.lang.String ItemTime = null;
    java.lang.String ItemUserTypesStudentInfoStudentName = null;
    java.lang.String ItemNewsMessageBeanPublisherName = null;
    com.zy.parent.bean.TypesBean ItemUserTypesStudentInfo = null;
    com.zy.parent.bean.StudentBean ItemUserTypesStudentInfoStudent = null;
    java.lang.String ItemNewsMessageBeanTimeItemTime = null;
    java.lang.String ItemNewsMessageBeanPublisherUrlItemUserTypesStudentInfoStudentHeadURL = null;
    java.lang.String ItemNewsMessageBeanPublisherNameItemUserTypesStudentInfoStudentName = null;
    boolean typeInt6 = false;

    // 0x9 means item or invalidate-all; the details text does not depend on user or type.
    if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.newsMessage()
                ItemNewsMessageBean = item.newsMessage();
            }

            if (ItemNewsMessageBean != null) {
                // read item.newsMessage().details
                ItemNewsMessageBeanDetails = ItemNewsMessageBean.getDetails();
            }
    }
    // 0xf covers every input bit. safeUnbox turns a null type into 0, so null counts as "not 6".
    if ((dirtyFlags & 0xfL) != 0) {
        // read safeUnbox(type) == 6
        typeInt6 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (6);
        // 0xd leaves out the user bit, because the time depends only on item and type. Bit 0x20
        // selects item.time and 0x10 selects the news-message time.
        if((dirtyFlags & 0xdL) != 0) {
            if(typeInt6) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The icon and name depend on all three inputs. With type 6, bits 0x80 and 0x200 request
        // the student's name and head URL; otherwise 0x40 and 0x100 request the publisher name and
        // URL.
        if((dirtyFlags & 0xfL) != 0) {
            if(typeInt6) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // 0x170 is the union of the item-side branch bits (0x10, 0x20, 0x40, 0x100), so item is read
    // only when a chosen branch needs it.
    if ((dirtyFlags & 0x170L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.time
                    ItemTime = item.getTime();
                }
            }
            // 0x150 is every branch that reads through newsMessage(). A null item or a null news
            // message leaves these strings null.
            if ((dirtyFlags & 0x150L) != 0) {
                if (item != null) {
                    // read item.newsMessage()
                    ItemNewsMessageBean = item.newsMessage();
                }

                if (ItemNewsMessageBean != null) {
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read item.newsMessage().time
                        ItemNewsMessageBeanTime = ItemNewsMessageBean.getTime();
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read item.newsMessage().publisherUrl
                        ItemNewsMessageBeanPublisherUrl = ItemNewsMessageBean.getPublisherUrl();
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read item.newsMessage().publisherName
                        ItemNewsMessageBeanPublisherName = ItemNewsMessageBean.getPublisherName();
                    }
                }
            }
    }
    // 0x280 means the student name or head URL was chosen. For example, with type 6 and only
    // setUser called, the dirty bits are 0x2 plus 0x80 and 0x200, so only this user path runs.
    if ((dirtyFlags & 0x280L) != 0) {
            if (user != null) {
                // read user.studentInfo()
                ItemUserTypesStudentInfo = user.studentInfo();
            }

            if (ItemUserTypesStudentInfo != null) {
                // read user.studentInfo().student
                ItemUserTypesStudentInfoStudent = ItemUserTypesStudentInfo.getStudent();
            }

            // A null user, studentInfo or student leaves the name and URL null, and the views then
            // receive null.
            if (ItemUserTypesStudentInfoStudent != null) {
                if ((dirtyFlags & 0x80L) != 0) {
                    // read user.studentInfo().student.name
                    ItemUserTypesStudentInfoStudentName = ItemUserTypesStudentInfoStudent.getName();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read user.studentInfo().student.headURL
                    ItemUserTypesStudentInfoStudentHeadURL = ItemUserTypesStudentInfoStudent.getHeadURL();
                }
            }
    }
    // Whichever branch was not chosen was never read and stays null, so this choice must use the
    // same typeInt6 that set the branch bits.
    if ((dirtyFlags & 0xdL) != 0) {
        // read safeUnbox(type) == 6 ? item.time : item.newsMessage().time
        ItemNewsMessageBeanTimeItemTime = ((typeInt6) ? (ItemTime) : (ItemNewsMessageBeanTime));
    }
    if ((dirtyFlags & 0xfL) != 0) {
            // read safeUnbox(type) == 6 ? user.studentInfo().student.headURL : item.newsMessage().publisherUrl
            ItemNewsMessageBeanPublisherUrlItemUserTypesStudentInfoStudentHeadURL = ((typeInt6) ? (ItemUserTypesStudentInfoStudentHeadURL) : (ItemNewsMessageBeanPublisherUrl));
            // read safeUnbox(type) == 6 ? user.studentInfo().student.name : item.newsMessage().publisherName
            ItemNewsMessageBeanPublisherNameItemUserTypesStudentInfoStudentName = ((typeInt6) ? (ItemUserTypesStudentInfoStudentName) : (ItemNewsMessageBeanPublisherName));
    }
    // The icon goes through the project's ImageUtils.setIcon; the name goes through the stock
    // TextView adapter.
    if ((dirtyFlags & 0xfL) != 0) {
        com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, ItemNewsMessageBeanPublisherUrlItemUserTypesStudentInfoStudentHeadURL);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemNewsMessageBeanPublisherNameItemUserTypesStudentInfoStudentName);
    }
    // The details view changes only on an item change or invalidate-all, so a type or user change
    // leaves it untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemNewsMessageBeanDetails);
    }
    // Same 0xd mask as the time choice above: a user-only change does not touch the time view.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemNewsMessageBeanTimeItemTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): user
      flag 2 (0x4L): type
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(type) == 6 ? item.time : item.newsMessage().time
      flag 5 (0x20L): safeUnbox(type) == 6 ? item.time : item.newsMessage().time
      flag 6 (0x40L): safeUnbox(type) == 6 ? user.studentInfo().student.name : item.newsMessage().publisherName
      flag 7 (0x80L): safeUnbox(type) == 6 ? user.studentInfo().student.name : item.newsMessage().publisherName
      flag 8 (0x100L): safeUnbox(type) == 6 ? user.studentInfo().student.headURL : item.newsMessage().publisherUrl
      flag 9 (0x200L): safeUnbox(type) == 6 ? user.studentInfo().student.headURL : item.newsMessage().publisherUrl
    flag mapping end*/
}
