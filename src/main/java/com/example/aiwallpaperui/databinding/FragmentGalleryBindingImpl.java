/*
 * Concrete binding for fragment_gallery: the static table gives five view IDs slots 1 to 5,
 * mapBindings fills a six-element array with the root at slot 0, and the private constructor casts
 * the slots into the superclass fields in parameter order. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings. setViewModel and
 * setVariable with ID 4 store a GalleryFragment, but no view is updated from it.
 */
package com.example.aiwallpaperui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.aiwallpaperui.R;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads bindings[2], [1], [5], [3], [4] in turn to match the superclass
        // parameter order.
        sViewsWithIds.put(R.id.lottie_NoInternet, 1);
        sViewsWithIds.put(R.id.allViewInGroup, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus five mapped IDs, so adding an ID here means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor after the field initializer, so a fresh binding
                // starts with only bit 0x2 set and reports pending bindings.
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
        // Any ID other than 4 is rejected with false; ID 4 casts the value, so passing something
        // that is not a GalleryFragment throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.example.aiwallpaperui.fragment.galleryFragment.GalleryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.aiwallpaperui.fragment.galleryFragment.GalleryFragment ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
