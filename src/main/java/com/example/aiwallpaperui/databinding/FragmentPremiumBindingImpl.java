/*
 * Connects the premium screen's views to FragmentPremiumBinding and lets a PremiumViewModel be
 * attached. A static id-to-slot table drives mapBindings, and the constructor casts each slot into
 * the parent's fields. One long of dirty flags, guarded by synchronized(this), records a pending
 * bind from invalidateAll until executeBindings clears it.
 */
package com.example.aiwallpaperui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.aiwallpaperui.R;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so these ids take slots 1 to 16 and mapBindings gets a
        // 17-entry array. A number changed here must match its bindings[] index in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.icClose, 2);
        sViewsWithIds.put(R.id.txtUpgrade, 3);
        sViewsWithIds.put(R.id.emptySpace, 4);
        sViewsWithIds.put(R.id.frameLayoutCenter, 5);
        sViewsWithIds.put(R.id.txtDollar, 6);
        sViewsWithIds.put(R.id.txtSearchUnlimited, 7);
        sViewsWithIds.put(R.id.txtUnLock, 8);
        sViewsWithIds.put(R.id.txtDailyContent, 9);
        sViewsWithIds.put(R.id.txtNoAds, 10);
        sViewsWithIds.put(R.id.khaliView, 11);
        sViewsWithIds.put(R.id.viewEmpty, 12);
        sViewsWithIds.put(R.id.txtLifeTime, 13);
        sViewsWithIds.put(R.id.btnPurchase, 14);
        sViewsWithIds.put(R.id.viewButtonPurchase, 15);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 16);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; slot 14 comes
        // first. The 0 is the number of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // The root is tagged with this binding before invalidateAll schedules the first bind.
        this.mainLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and any other id returns false. A value of another type for id 3
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setPremuimViewModel((com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremuimViewModel(@Nullable com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel PremuimViewModel) {
        // Stores the reference only: no flag is raised and no rebind is requested.
        this.mPremuimViewModel = PremuimViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
