/*
 * Concrete binding for the language screen. mapBindings walks the inflated tree into an eight-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 7 are the views in the static id
 * table. The constructor casts each slot to the parent's field type and wraps the shimmer view in
 * its own ShimmerNativeAdMediaBinding. Dirty flags are guarded by the instance lock: invalidateAll
 * sets them and requests a rebind, and executeBindings clears them without touching any view.
 */
package com.example.aiwallpaperui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // shimmerLayout takes slot 1, which matches the bindings[1] check the constructor uses to
    // build the nested binding.
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.icBack, 3);
    sViewsWithIds.put(R.id.txtSetting, 4);
    sViewsWithIds.put(R.id.txtSave, 5);
    sViewsWithIds.put(R.id.languageRecyclerView, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked. The shimmer slot is wrapped in its
    // own binding only when mapBindings found a view there; otherwise null is passed for
    // shimmerLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , bindings[1] != null ? ShimmerNativeAdMediaBinding.bind((android.view.View) bindings[1]) : null
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of languageViewModel in this binding. For any other id nothing is stored and
    // false is returned.
    if (2 == variableId) {
      setLanguageViewModel((com.example.aiwallpaperui.fragment.languageFragment.LanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguageViewModel(@Nullable com.example.aiwallpaperui.fragment.languageFragment.LanguageViewModel LanguageViewModel) {
    // Keeps the reference only; no dirty bit or rebind follows.
    this.mLanguageViewModel = LanguageViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the same lock that invalidateAll uses, so the two never interleave on the
      // flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
