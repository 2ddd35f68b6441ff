/*
 * Concrete binding for fragment_get_started. A static table maps three view ids to slots 1 to 3 of
 * the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot into the view field the parent expects. The view model setter only
 * stores its value and executeBindings only clears the dirty flags, so no view is updated from the
 * variable; the flags still decide what hasPendingBindings reports.
 */
package com.example.aiwallpaperui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;

public class FragmentGetStartedBindingImpl extends FragmentGetStartedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slot indexes, not view ids, and must agree with the bindings[] indexes the
    // constructor reads. For example, btnGetStarted is put at 2 and cast from bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtEndlessPoints, 1);
    sViewsWithIds.put(R.id.btnGetStarted, 2);
    sViewsWithIds.put(R.id.bottomView, 3);
  }

  public FragmentGetStartedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers slot 0 for the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGetStartedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the root's tag once mapping is done. setRootTag then stores this binding on the root
    // so it can be found again from the view.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
    // with 0x2 and requests the first rebind.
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
    // 4 is the id this binding accepts for viewModel. Any other id stores nothing and returns
    // false, telling the caller the variable is not part of this layout.
    if (4 == variableId) {
      setViewModel((com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedFragment ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock, so hasPendingBindings reports false until invalidateAll sets the
      // flags again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
