/*
 * Fills an item_resource_collect row from a ResourceLibraryBean. setBean stores the bean,
 * registers it in observable slot 0 and sets dirty bit 0x1; a later executeBindings pass reads the
 * bean and writes its name, watch count, collection icon, file-type visibilities and a
 * typeId-based background to the views. mDirtyFlags is read and written only inside
 * synchronized(this) blocks, so flags can be raised while a binding pass copies and clears them in
 * one step. Bit 0x2 marks a full invalidation, and the higher bits serve only as branch markers
 * inside a single executeBindings call.
 */
package com.zy.parent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.ResourceLibraryBean;

public class ItemResourceCollectBindingImpl extends ItemResourceCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression are found by id: slot 8 is the icon and slot 9
    // the collection container, the same slots the constructor casts for the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.iv_collection, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;

  public ItemResourceCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 10-slot array: slots 0 to 7 hold tagged views and
    // slots 8 and 9 hold the id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemResourceCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the bean registered in setBean. tvColumn comes from
    // tagged slot 3.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[9]
        , (com.hy.frame.widget.QRoundImage) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only to locate views during mapping, so each one is cleared once its
    // view is cached in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvColumn.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first pass writes every view even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them. 0x2 alone passes the (dirtyFlags & 0x3) test,
        // so the next pass rewrites every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19: variable id of "bean"
    if (BR.bean == variableId) {
      setBean((ResourceLibraryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ResourceLibraryBean Bean) {
    // Slot 0 is the slot onFieldChange dispatches on, so change notifications from this bean come
    // back with localFieldId 0.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that the bean property changed, and the views are updated on
    // a requested rebind rather than inline.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        return onChangeBean((ResourceLibraryBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(ResourceLibraryBean Bean, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a change flagged during this pass sets a fresh
      // bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResourceLibraryBean bean = mBean;
    int beanTypeId = 0;
    String beanResourceName = null;
    String beanWatchCountString = null;
    Drawable collectDrawable = null;
    int fileTypeNot2Visibility = 0;
    int fileType1Visibility = 0;
    int fileType2Visibility = 0;
    boolean beanTypeId5 = false;

    // 0x3 covers the bean bit and the invalidate bit; with neither set, no view is touched. A null
    // bean leaves the defaults: typeId 0, null name, watch-count text "0", not collected and file
    // type 0.
    if ((dirtyFlags & 0x3L) != 0) {
      String beanVideoURL = null;
      int beanWatchCount = 0;
      String beanAudioURL = null;
      int beanIsCollection = 0;
      if (bean != null) {
        // read bean.typeId
        beanTypeId = bean.getTypeId();
        // read bean.videoURL
        beanVideoURL = bean.getVideoURL();
        // read bean.resourceName
        beanResourceName = bean.getResourceName();
        // read bean.watchCount
        beanWatchCount = bean.getWatchCount();
        // read bean.audioURL
        beanAudioURL = bean.getAudioURL();
        // read bean.isCollection
        beanIsCollection = bean.getIsCollection();
      }

      // read bean.typeId == 5
      beanTypeId5 = beanTypeId == 5;
      // read bean.watchCount + ""
      beanWatchCountString = "" + beanWatchCount;
      // read bean.isCollection == 1
      boolean beanIsCollected = beanIsCollection == 1;
      // Each branch records in the local dirtyFlags which side of a test was taken. These bits
      // steer the drawable choices below and are never written back to mDirtyFlags.
      if((dirtyFlags & 0x3L) != 0) {
        if(beanTypeId5) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(beanIsCollected) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      // A null bean leaves file type 0, which matches neither 1 nor 2.
      int beanFileType = 0;
      if (bean != null) {
        // read bean.isFileType(bean.videoURL, bean.audioURL)
        beanFileType = bean.isFileType(beanVideoURL, beanAudioURL);
      }
      // read bean.isCollection == 1 ? @drawable/collect_select : @drawable/collect_no_select
      collectDrawable = beanIsCollected ? getDrawableFromResource(mboundView7, R.drawable.collect_select) : getDrawableFromResource(mboundView7, R.drawable.collect_no_select);
      // Type 0 shows only mboundView4. Type 1 shows mboundView1 and mboundView4. Type 2 shows only
      // mboundView5.
      boolean fileTypeNot2 = beanFileType != 2;
      boolean fileType1 = beanFileType == 1;
      boolean fileType2 = beanFileType == 2;
      if((dirtyFlags & 0x3L) != 0) {
        if(fileTypeNot2) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(fileType1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(fileType2) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // GONE rather than INVISIBLE, so hidden views take no space in the row.
      fileTypeNot2Visibility = fileTypeNot2 ? View.VISIBLE : View.GONE;
      fileType1Visibility = fileType1 ? View.VISIBLE : View.GONE;
      fileType2Visibility = fileType2 ? View.VISIBLE : View.GONE;
    }

    boolean beanTypeId6 = false;
    // 0x4000 is set only when typeId is not 5, so the tests for 6 and 7 run only in that case.
    if ((dirtyFlags & 0x4000L) != 0) {
      if (bean != null) {
        // read bean.typeId
        beanTypeId = bean.getTypeId();
      }
      // read bean.typeId == 6
      beanTypeId6 = beanTypeId == 6;
      if(beanTypeId6) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }

    Drawable typeId7Drawable = null;
    // 0x40 means typeId is neither 5 nor 6.
    if ((dirtyFlags & 0x40L) != 0) {
      // read bean.typeId == 7
      boolean beanTypeId7 = beanTypeId == 7;
      if(beanTypeId7) {
          dirtyFlags |= 0x2000L;
      }
      else {
          dirtyFlags |= 0x1000L;
      }
      // read bean.typeId == 7 ? @drawable/drawoble_d48bf3_circle : @drawable/drawoble_ff8080_circle
      typeId7Drawable = beanTypeId7 ? getDrawableFromResource(tvColumn, R.drawable.drawoble_d48bf3_circle) : getDrawableFromResource(tvColumn, R.drawable.drawoble_ff8080_circle);
    }

    // read bean.typeId == 6 ? @drawable/drawoble_45d2f2_circle : (bean.typeId == 7 ? ... : ...)
    Drawable typeId6Drawable = ((dirtyFlags & 0x4000L) != 0) ? (beanTypeId6 ? getDrawableFromResource(tvColumn, R.drawable.drawoble_45d2f2_circle) : typeId7Drawable) : null;

    // Example trace: typeId 5, 6 and 7 each get their own circle drawable. Any other value, such
    // as a null bean's 0, goes through the not-6 and not-7 branches and ends on the last circle
    // drawable.
    Drawable columnDrawable = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // read bean.typeId == 5 ? @drawable/drawoble_3bc8af_circle : (bean.typeId == 6 ? ... : ...)
      columnDrawable = beanTypeId5 ? getDrawableFromResource(tvColumn, R.drawable.drawoble_3bc8af_circle) : typeId6Drawable;
    }

    // All views are written together under the same 0x3 test that produced their values, so a pass
    // without either bit leaves them as they were.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(fileType1Visibility);
      TextViewBindingAdapter.setText(this.mboundView2, beanResourceName);
      this.mboundView4.setVisibility(fileTypeNot2Visibility);
      this.mboundView5.setVisibility(fileType2Visibility);
      TextViewBindingAdapter.setText(this.mboundView6, beanWatchCountString);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView7, collectDrawable);
      ViewBindingAdapter.setBackground(this.tvColumn, columnDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
