/*
 * Fills the child index screen from a ChildIndexBean. The binding keeps a word of dirty flags:
 * setItem and invalidateAll set bits and schedule a rebind. executeBindings takes and clears those
 * flags under the object lock, computes only the values whose bits are set, writes them to the
 * views, and then rebinds the included toolbar. Bit 0x1 records toolbar changes, 0x2 an item
 * change and 0x8 a full refresh. Higher bits record which branch each count took, so that only the
 * text that will be shown gets formatted.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityChildIndexBindingImpl extends ActivityChildIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots, one per mapped view: indexes 0 to 9 are the bound views, 10 is the included
    // toolbar, and 11 and 12 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The toolbar layout is included inside the root view at index 0, and its binding is stored in
    // slot 10.
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar"},
        new int[] {10},
        new int[] {com.zy.parent.R.layout.activity_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zy.parent.R.id.layout_time, 11);
    sViewsWithIds.put(com.zy.parent.R.id.tv_date, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  public ActivityChildIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the 13-slot array, which the private
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityChildIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, field 0, which is the toolbar binding handled in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[11]
      , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[10]
      , (android.widget.TextView) bindings[12]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag this view carried for mapping; each bound view below gets the same
    // treatment.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Tags the root with this binding, so a later lookup of the binding on the same view finds it.
    setRootTag(root);
    // Forces a first full pass, so every view is filled when executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, leaving only the full-refresh bit; executeBindings treats
        // it like an item change through the 0xa mask.
        mDirtyFlags = 0x8L;
    }
    tbg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, since executeBindings rebinds the toolbar
    // as well.
    if (tbg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id BR.item is item and 66 is childIndexModel. Any other id returns false, so the caller
    // knows it was not taken.
    if (BR.item == variableId) {
      setItem((com.zy.parent.bean.ChildIndexBean) variable);
    }
    else if (BR.childIndexModel == variableId) {
      setChildIndexModel((com.zy.parent.viewmodel.ChildIndexModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zy.parent.bean.ChildIndexBean Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x2 marks the item dirty; the lock keeps this OR from interleaving with
        // executeBindings reading and clearing the flags.
        mDirtyFlags |= 0x2L;
    }
    // Notifies callbacks registered on this binding for the item property.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setChildIndexModel(@Nullable com.zy.parent.viewmodel.ChildIndexModel childIndexModel) {
    // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read it.
    this.mChildIndexModel = childIndexModel;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same lifecycle owner as this binding.
    tbg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the toolbar binding, the only observed local field; any other id returns
        // false.
        return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is cleared by executeBindings without being tested, and the toolbar is still
          // refreshed there through executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bean is read once into a local, so every value in this pass comes from the same bean
    // even if setItem runs meanwhile.
    com.zy.parent.bean.ChildIndexBean item = mItem;
    int itemHappy = 0;
    int itemWaterSchedule = 0;
    java.lang.String itemWaterContent = null;
    int itemWater = 0;
    int itemUrine = 0;
    int itemWash = 0;
    int itemDinner = 0;
    java.lang.String itemMoodContent = null;
    int itemSleep = 0;
    int itemShit = 0;
    boolean itemHappyInt0 = false;
    boolean itemUrineInt0 = false;
    boolean itemWashInt0 = false;
    boolean itemDinnerInt0 = false;
    boolean itemSleepInt0 = false;
    boolean itemShitInt0 = false;
    boolean itemUrineInt0ItemShitInt0 = false;
    int happyProgress = 0;
    java.lang.String textViewAndroidStringHs = null;
    java.lang.String sleepText = null;
    java.lang.String handwashingContent = null;
    java.lang.String dietContent = null;
    java.lang.String excretionContent = null;
    java.lang.String dietText = null;
    java.lang.String handwashingText = null;
    java.lang.String excretionText = null;

    // The 0xa mask combines 0x2 and 0x8, so this runs when the item changed or a full refresh was
    // asked for. A null item leaves every count at 0 and every content string null.
    if ((dirtyFlags & 0xaL) != 0) {

        if (item != null) {
            itemHappy = item.getHappy();
            itemWaterSchedule = item.waterSchedule();
            itemWaterContent = item.waterContent();
            itemWater = item.getWater();
            itemUrine = item.getUrine();
            itemWash = item.getWash();
            itemDinner = item.getDinner();
            itemMoodContent = item.moodContent();
            itemSleep = item.getSleep();
        }

        // Each test picks a display branch. The branch is recorded as a bit below, so the later
        // blocks compute only what that branch shows.
        itemHappyInt0 = (itemHappy) > (0);
        itemUrineInt0 = (itemUrine) > (0);
        itemWashInt0 = (itemWash) > (0);
        itemDinnerInt0 = (itemDinner) > (0);
        itemSleepInt0 = (itemSleep) == (0);
        // For happy, 0x80 means above zero and 0x40 means not. Likewise urine uses 0x8000 and
        // 0x4000, wash uses 0x2000 and 0x1000, and dinner uses 0x200 and 0x100. Sleep sets 0x20
        // when it is zero and 0x10 otherwise.
        if((dirtyFlags & 0xaL) != 0) {
            if(itemHappyInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(itemUrineInt0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(itemWashInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(itemDinnerInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(itemSleepInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // water amount is shown as item.getWater() * 150
        textViewAndroidStringHs = mboundView4.getResources().getString(R.string.hs, itemWater * 150);
        // Sleep shows no_record only when it is exactly 0. Any other value, negative included,
        // shows sleep_content, which is fetched without format arguments.
        sleepText = (itemSleepInt0) ? (mboundView8.getResources().getString(R.string.no_record)) : (mboundView8.getResources().getString(R.string.sleep_content));
    }
    // The shit count is read here only when urine is not above zero. For example, urine 0 and shit
    // 2 give itemShitInt0 true.
    if ((dirtyFlags & 0x4000L) != 0) {

        if (item != null) {
            itemShit = item.getShit();
        }

        itemShitInt0 = (itemShit) > (0);
    }
    if ((dirtyFlags & 0x2000L) != 0) {

        // Formatted only when wash is above zero; otherwise the row shows no_record and this
        // string is not needed.
        handwashingContent = mboundView9.getResources().getString(R.string.handwashing_content, itemWash);
    }
    if ((dirtyFlags & 0x200L) != 0) {

        // Same rule as hand washing: the dinner count is formatted only when it is above zero.
        dietContent = mboundView6.getResources().getString(R.string.diet_content, itemDinner);
    }

    if ((dirtyFlags & 0xaL) != 0) {

        // Any happy value above zero gives a full bar: happy 30 gives 100, happy 0 gives 0, and a
        // negative value is passed through as it is.
        happyProgress = (itemHappyInt0) ? (100) : (itemHappy);
        dietText = (itemDinnerInt0) ? (dietContent) : (mboundView6.getResources().getString(R.string.no_record));
        handwashingText = (itemWashInt0) ? (handwashingContent) : (mboundView9.getResources().getString(R.string.no_record));
        // Excretion has a record when either count is above zero. Urine is tested first, so with
        // urine above zero the shit count has not been read yet.
        itemUrineInt0ItemShitInt0 = (itemUrineInt0) ? (true) : (itemShitInt0);
        if((dirtyFlags & 0xaL) != 0) {
            if(itemUrineInt0ItemShitInt0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // The shit count is read again because the block guarded by 0x4000 was skipped when urine was
    // above zero. For example, urine 3 and shit 0 format excretion_content with 3 and 0.
    if ((dirtyFlags & 0x800L) != 0) {

        if (item != null) {
            itemShit = item.getShit();
        }

        excretionContent = mboundView7.getResources().getString(R.string.excretion_content, itemUrine, itemShit);
    }

    if ((dirtyFlags & 0xaL) != 0) {

        // With both counts at 0 or below, the row shows no_record instead of the formatted text.
        excretionText = (itemUrineInt0ItemShitInt0) ? (excretionContent) : (mboundView7.getResources().getString(R.string.no_record));
    }
    // All nine views are written together, and only when the item changed or a full refresh was
    // asked for; a toolbar-only change leaves them untouched.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, itemMoodContent);
        this.mboundView2.setProgress(happyProgress);
        TextViewBindingAdapter.setText(this.mboundView3, itemWaterContent);
        TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidStringHs);
        this.mboundView5.setProgress(itemWaterSchedule);
        TextViewBindingAdapter.setText(this.mboundView6, dietText);
        TextViewBindingAdapter.setText(this.mboundView7, excretionText);
        TextViewBindingAdapter.setText(this.mboundView8, sleepText);
        TextViewBindingAdapter.setText(this.mboundView9, handwashingText);
    }
    // Runs after this binding's own views are written and lets the included toolbar apply its
    // pending changes.
    executeBindingsOn(tbg);
  }
}
