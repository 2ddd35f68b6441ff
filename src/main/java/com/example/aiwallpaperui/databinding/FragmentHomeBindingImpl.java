/*
 * Concrete binding for the home fragment layout; FragmentHomeBinding's fields receive the views.
 * mapBindings fills a ten-slot array: slot 0 is the root ConstraintLayout, kept privately in
 * mboundView0, and the static table places nine views by id into slots 1 to 9. The constructor
 * casts each slot, including two Lottie views, a RecyclerView and a CircularProgressIndicator. The
 * only variable is a MainViewModel. Setting it stores the reference, and executeBindings only
 * resets the dirty flags, so the binding itself never changes a view.
 */
package com.example.aiwallpaperui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The index here fixes the array slot. For example, txtDiscover is mapped to 4 and so comes
    // from bindings[4] in the constructor; changing one side without the other would cast the
    // wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnGeneratedWithAI, 1);
    sViewsWithIds.put(R.id.txtGenerateWithAI, 2);
    sViewsWithIds.put(R.id.spark_lottie, 3);
    sViewsWithIds.put(R.id.txtDiscover, 4);
    sViewsWithIds.put(R.id.txtDiscoverTheBestWallpaper, 5);
    sViewsWithIds.put(R.id.homeRecyclerView, 6);
    sViewsWithIds.put(R.id.lottie_NoInternet, 7);
    sViewsWithIds.put(R.id.viewAdsDisplay, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[8]
        );
    // The root is not passed to the parent constructor, so it is held here; its tag is cleared
    // once mapping is done.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialization has already set mDirtyFlags to all ones. This call overwrites it with
    // 0x2 and requests the first rebind.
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
    // Variable id 1 is homeViewModel. The cast throws ClassCastException if a value of another
    // type arrives with that id.
    if (1 == variableId) {
      setHomeViewModel((com.example.aiwallpaperui.fragment.mainFragment.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeViewModel(@Nullable com.example.aiwallpaperui.fragment.mainFragment.MainViewModel HomeViewModel) {
    // No rebind follows, so views tied to this variable would not refresh from this call.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to any view; the call only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
