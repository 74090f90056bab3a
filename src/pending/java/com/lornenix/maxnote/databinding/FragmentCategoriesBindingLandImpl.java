/*
 * Binds a categories fragment layout, which has two included layouts, to an AppPreferences and a
 * TutorialViewModel. The constructor maps the views into a ten-slot array and passes them to the
 * FragmentCategoriesBinding base. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then updates only the targets
 * whose bits are set. The form include gets the preferences and view model, and the frame in slot
 * 1 is shown or hidden from a LiveData<Boolean> in the view model's tutorial state, observed as
 * local field 2.
 */
package com.lornenix.maxnote.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

import app.notes.core.AppPreferences;
import app.notes.core.common.tutorial.TutorialState;
import app.notes.core.ui.categories.TutorialViewModel;

@SuppressLint("RestrictedApi")
public class FragmentCategoriesBindingLandImpl extends FragmentCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the LinearLayout in slot 2 holds both included layouts, whose bindings
        // land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"include_category_form", "include_category_setting"},
                new int[] {3, 4},
                new int[] {R.layout.include_category_form, R.layout.include_category_setting});
        // Views with IDs take slots 5 to 9; slots 0 and 1 hold the root and the frame, which have
        // no IDs and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_recycle_view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.buttons_layout, 7);
        sViewsWithIds.put(R.id.select_color_button, 8);
        sViewsWithIds.put(R.id.add_save_button, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentCategoriesBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a ten-slot array following both
        // tables above; the private constructor then casts the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentCategoriesBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match cases 0 to 2 in onFieldChange: the form include, the settings
        // include and the tutorial LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lornenix.maxnote.databinding.IncludeCategoryFormBinding) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeCategorySettingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Makes this binding the parent of each include, so a rebind requested by an include is
        // routed through this binding.
        setContainedBinding(this.categoryForm);
        setContainedBinding(this.categorySettings);
        // The tags were only needed by mapBindings, so they are cleared once the views are held in
        // fields.
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the catch-all dirty bit, so the first executeBindings pushes every value.
        invalidateAll();
    }
    @SuppressLint("RestrictedApi")
    private boolean onChangeCategoryForm(com.lornenix.maxnote.databinding.IncludeCategoryFormBinding CategoryForm, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @SuppressLint("RestrictedApi")
    private boolean onChangeCategorySettings(com.lornenix.maxnote.databinding.IncludeCategorySettingBinding CategorySettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelTutorialSelectCategoryToEditVisibilityVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTutorialSelectCategoryToEditVisibilityVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 is part of mask 0x34, so the next executeBindings rereads the LiveData
                // and resets the frame's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categoryForm.hasPendingBindings()) {
            return true;
        }
        if (categorySettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in every mask executeBindings tests (0x34,
                // 0x28, 0x30), so this bit alone forces all three updates. Both includes are
                // invalidated too.
                mDirtyFlags = 0x20L;
        }
        categoryForm.invalidateAll();
        categorySettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order set up for this binding: 0 is the form include, 1 the
        // settings include, 2 the tutorial LiveData; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryForm((com.lornenix.maxnote.databinding.IncludeCategoryFormBinding) object, fieldId);
            case 1 :
                return onChangeCategorySettings((com.lornenix.maxnote.databinding.IncludeCategorySettingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTutorialSelectCategoryToEditVisibilityVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categoryForm.setLifecycleOwner(lifecycleOwner);
        categorySettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the ones setPrefs and setViewModel pass to notifyPropertyChanged; any
        // other id sets nothing and returns false.
        if (5 == variableId) {
            setPrefs((AppPreferences) variable);
        }
        else if (7 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefs(@Nullable AppPreferences prefs) {
        this.mPrefs = prefs;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so new preferences reach the form include but leave
            // the frame's visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TutorialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x30 and 0x34, so a new view model is pushed to the form include
            // and the visibility LiveData is looked up again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made while bindings run sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppPreferences prefs = mPrefs;
        TutorialViewModel viewModel = mViewModel;
        int viewModelTutorialSelectCategoryToEditVisibilityVisibilityViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTutorialSelectCategoryToEditVisibilityVisibility = null;
        boolean viewModelVisibilityGetValueBoolean = false;
        TutorialState viewModelTutorialState = null;

        // 0x34 covers invalidateAll (0x20), setViewModel (0x10) and a LiveData change (0x4).
        if ((dirtyFlags & 0x34L) != 0) {


                // With no view model or no tutorial state the LiveData stays null. Registering
                // null as field 2 then drops any earlier observation, and the frame ends up GONE.
                if (viewModel != null) {
                    // read viewModel.tutorialSelectCategoryToEditVisibility
                    viewModelTutorialState = viewModel.tutorialSelectCategoryToEditVisibility;
                }


                if (viewModelTutorialState != null) {
                    // read viewModel.tutorialSelectCategoryToEditVisibility.visibility
                    viewModelTutorialSelectCategoryToEditVisibilityVisibility = viewModelTutorialState.visibility;
                }
            updateLiveDataRegistration(2, viewModelTutorialSelectCategoryToEditVisibilityVisibility);


                // safeUnbox turns a null LiveData value into false.
                if (viewModelTutorialSelectCategoryToEditVisibilityVisibility != null) {
                    // read viewModel.tutorialSelectCategoryToEditVisibility.visibility.getValue()
                    viewModelVisibilityGetValueBoolean = ViewDataBinding.safeUnbox(viewModelTutorialSelectCategoryToEditVisibilityVisibility.getValue());
                }
            // Bits 0x80 and 0x40 only record which branch was taken; nothing below reads them.
            // Example: a LiveData holding true gives View.VISIBLE; false, null or no LiveData
            // gives View.GONE.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelVisibilityGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.tutorialSelectCategoryToEditVisibility.visibility.getValue() ? VISIBLE : GONE
                viewModelTutorialSelectCategoryToEditVisibilityVisibilityViewVISIBLEViewVISIBLEViewGONE = ((viewModelVisibilityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 covers invalidateAll or setPrefs.
        if ((dirtyFlags & 0x28L) != 0) {

            this.categoryForm.setPrefs(prefs);
        }
        // 0x30 covers invalidateAll or setViewModel.
        if ((dirtyFlags & 0x30L) != 0) {

            this.categoryForm.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(viewModelTutorialSelectCategoryToEditVisibilityVisibilityViewVISIBLEViewVISIBLEViewGONE);
        }
        // The includes run after the preferences and view model have been pushed into the form
        // binding, so they bind with the new values in the same pass.
        executeBindingsOn(categoryForm);
        executeBindingsOn(categorySettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
