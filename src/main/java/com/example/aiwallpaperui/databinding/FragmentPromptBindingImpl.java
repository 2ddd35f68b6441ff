/*
 * Binds the prompt screen's layout. A static table gives each view that has an id a slot number.
 * The public constructor has the view tree walked into an array of 72 slots, and the private
 * constructor casts those views to their widget types and hands them to the superclass. Slot 0
 * holds the root ConstraintLayout. One dirty-flag word, read and written under the object's lock,
 * tracks rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The view model can be set directly or through
 * setVariable, but executeBindings never reads it, so binding changes no view.
 */
package com.example.aiwallpaperui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.aiwallpaperui.R;

/**
 * Extends FragmentPromptBinding, whose constructor receives the 71 id-mapped views as typed
 * fields, and adds the root view and the dirty-flag state.
 */
public class FragmentPromptBindingImpl extends FragmentPromptBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes 1 through 71; mapBindings uses it to
     * place each view it finds, so the array size of 72 passed below must exceed the largest
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads: icBack goes to
        // slot 1, and bindings[1] is cast to AppCompatImageView for the superclass.
        sViewsWithIds.put(R.id.icBack, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.txtPrompt, 3);
        sViewsWithIds.put(R.id.viewEditText, 4);
        sViewsWithIds.put(R.id.icEdit, 5);
        sViewsWithIds.put(R.id.edText, 6);
        sViewsWithIds.put(R.id.icMic, 7);
        sViewsWithIds.put(R.id.txtCount, 8);
        sViewsWithIds.put(R.id.emptyVV, 9);
        sViewsWithIds.put(R.id.clearTxt, 10);
        sViewsWithIds.put(R.id.txtStyles, 11);
        sViewsWithIds.put(R.id.horizontalScrollView, 12);
        sViewsWithIds.put(R.id.viewPastel, 13);
        sViewsWithIds.put(R.id.iconPastel, 14);
        sViewsWithIds.put(R.id.txtPastel, 15);
        sViewsWithIds.put(R.id.viewDigitalArt, 16);
        sViewsWithIds.put(R.id.iconDigitalArt, 17);
        sViewsWithIds.put(R.id.txtDigitalArt, 18);
        sViewsWithIds.put(R.id.viewBAndW, 19);
        sViewsWithIds.put(R.id.iconBAndW, 20);
        sViewsWithIds.put(R.id.txtBAndW, 21);
        sViewsWithIds.put(R.id.viewOilPainting, 22);
        sViewsWithIds.put(R.id.iconOilPainting, 23);
        sViewsWithIds.put(R.id.txtOilPainting, 24);
        sViewsWithIds.put(R.id.viewLithograpgh, 25);
        sViewsWithIds.put(R.id.iconLithograpgh, 26);
        sViewsWithIds.put(R.id.txtLithograpgh, 27);
        sViewsWithIds.put(R.id.txtAspectRatio, 28);
        sViewsWithIds.put(R.id.horizontalScrollAspectRatio, 29);
        sViewsWithIds.put(R.id.viewOneRatioOne, 30);
        sViewsWithIds.put(R.id.iconOneRatioOne, 31);
        sViewsWithIds.put(R.id.txtOneRatioOne, 32);
        sViewsWithIds.put(R.id.viewNineRatioSixteen, 33);
        sViewsWithIds.put(R.id.iconNineRatioSixteen, 34);
        sViewsWithIds.put(R.id.txtNineRatioSixteen, 35);
        sViewsWithIds.put(R.id.viewSixteenRatioNine, 36);
        sViewsWithIds.put(R.id.iconSixteenRatioNine, 37);
        sViewsWithIds.put(R.id.txtSixteenRatioNine, 38);
        sViewsWithIds.put(R.id.viewFourRatioSeven, 39);
        sViewsWithIds.put(R.id.iconFourRatioSeven, 40);
        sViewsWithIds.put(R.id.txtFourRatioSeven, 41);
        sViewsWithIds.put(R.id.viewSixRatioFour, 42);
        sViewsWithIds.put(R.id.iconSixRatioFour, 43);
        sViewsWithIds.put(R.id.txtSixRatioFour, 44);
        sViewsWithIds.put(R.id.txtHowManyImages, 45);
        sViewsWithIds.put(R.id.viewTwoImages, 46);
        sViewsWithIds.put(R.id.txtTwoImages, 47);
        sViewsWithIds.put(R.id.viewFourImages, 48);
        sViewsWithIds.put(R.id.txtFourImages, 49);
        sViewsWithIds.put(R.id.viewSixImages, 50);
        sViewsWithIds.put(R.id.txtSixImages, 51);
        sViewsWithIds.put(R.id.crown1, 52);
        sViewsWithIds.put(R.id.viewEightImages, 53);
        sViewsWithIds.put(R.id.emptyV, 54);
        sViewsWithIds.put(R.id.txtEightImages, 55);
        sViewsWithIds.put(R.id.crown2, 56);
        sViewsWithIds.put(R.id.txtSteps, 57);
        sViewsWithIds.put(R.id.imgSteps, 58);
        sViewsWithIds.put(R.id.stepsEmptyView, 59);
        sViewsWithIds.put(R.id.seekBar_steps, 60);
        sViewsWithIds.put(R.id.txtGFS, 61);
        sViewsWithIds.put(R.id.imgGFS, 62);
        sViewsWithIds.put(R.id.gfsEmptyView, 63);
        sViewsWithIds.put(R.id.seekBar_GFS, 64);
        sViewsWithIds.put(R.id.emptyView, 65);
        sViewsWithIds.put(R.id.emptyViewbottom, 66);
        sViewsWithIds.put(R.id.imageResponse, 67);
        sViewsWithIds.put(R.id.btnGenerateWallpaper, 68);
        sViewsWithIds.put(R.id.icVideo, 69);
        sViewsWithIds.put(R.id.txtGenerateWallpaper, 70);
        sViewsWithIds.put(R.id.txtPerDay, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, filling the 72-element array by the id table; this must finish before
        // the private constructor runs, since Java allows nothing before a this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange never reporting
        // a change; the casts that follow are positional, so their order must match the superclass
        // constructor's parameters exactly, and a view of another type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[63]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.SeekBar) bindings[64]
            , (android.widget.SeekBar) bindings[60]
            , (android.view.View) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[46]
            );
        // Slot 0 is the root itself, filled by mapBindings without an entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views have been found.
        this.mboundView0.setTag(null);
        // Records this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // By this point the field initializer has already set every flag bit; this call replaces
        // them with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and schedules executeBindings rather than calling it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked, so true means invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for id 4; any other id returns false, so callers can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException when variable is not a PromptViewModel; null
            // passes the cast and clears the view model.
            setViewModel((com.example.aiwallpaperui.fragment.promptFragment.PromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.aiwallpaperui.fragment.promptFragment.PromptViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits and writes nothing to any view; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
