/*
 * Concrete binding for the main fragment layout. mapBindings builds a ten-slot array with the root
 * ConstraintLayout at 0 and nine views by id in slots 1 to 9. The constructor casts them into the
 * parent's fields, among them a BottomNavigationView, a CardView, two FrameLayouts and a Lottie
 * view, and wraps slot 1 in a ShimmerNativeAdSmallDesignBinding when that view exists. The one
 * variable is typed MainFragment: the setter stores it and executeBindings only clears the flags.
 */
package com.example.aiwallpaperui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fragmentContainer (6) and frameLayout (9) are both FrameLayouts. Swapping their indexes
    // would still cast cleanly but would hand each field the other view.
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.txtHomeWallpaper, 3);
    sViewsWithIds.put(R.id.icSetting, 4);
    sViewsWithIds.put(R.id.icPremuim, 5);
    sViewsWithIds.put(R.id.fragmentContainer, 6);
    sViewsWithIds.put(R.id.cardView, 7);
    sViewsWithIds.put(R.id.bottomNavigationView, 8);
    sViewsWithIds.put(R.id.frameLayout, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root and nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, which is why
    // bindings[8] for the bottom navigation comes first.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , bindings[1] != null ? ShimmerNativeAdSmallDesignBinding.bind((android.view.View) bindings[1]) : null
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Kept privately because the root is not one of the parent's fields. Its tag is cleared after
    // mapping, and setRootTag makes this binding the root's tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and requests the first rebind.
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
    // Variable id 4 is viewModel and expects a MainFragment. The cast fails for any other type
    // passed with that id.
    if (4 == variableId) {
      setViewModel((com.example.aiwallpaperui.fragment.mainFragment.MainFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.example.aiwallpaperui.fragment.mainFragment.MainFragment ViewModel) {
    // Stored only. Callers cannot rely on this call to trigger a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so no change ever needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Marks the binding as current without assigning anything to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
