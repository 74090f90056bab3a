/*
 * Applies the toolbar_search_categories layout's bindings and handles its three clicks. The root
 * view's visibility follows viewModel.viewState.searchCategoriesToolbar.visibility, while
 * viewModel.viewState.expandState picks both the expand button's icon and a dimension passed with
 * the list card. The close, all and expand buttons get ClickCallback listeners built with this
 * handler and source ids that select a case in _internalCallbackOnClick: hide the toolbar, flip
 * toggleState's selection or invert the expand state. Dirty bit 0x1 is expandState, 0x2 the
 * visibility LiveData, 0x4 the view model and 0x8 a full refresh, which alone attaches the
 * listeners.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lornenix.maxnote.R;

import app.notes.core.binding.callback.ClickCallback;
import app.notes.core.common.state.SearchCategoriesToggle;
import app.notes.core.common.state.ToolbarState;
import app.notes.core.ui.list.NotesListUiState;
import app.notes.core.ui.list.NotesListViewModel;
import app.widgets.card.binding.BindingAdapters;

public class ToolbarSearchCategoriesBindingImpl extends ToolbarSearchCategoriesBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the empty-state text have ids but no bound values, so they take slots 6 and
        // 7; the other views come through slots 0 to 5.
        sViewsWithIds.put(R.id.search_categories_recycle_view, 6);
        sViewsWithIds.put(R.id.empty_search_categories_stub_text, 7);
    }
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The ConstraintLayout root, whose visibility is bound; the base class has no public field for
     * it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is built with this handler and a source id, 2, 3 and 1, matching the cases in
     * _internalCallbackOnClick and attached to the all, expand and close buttons in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;


    public ToolbarSearchCategoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match slot 0 for expandState and slot 1 for the visibility LiveData.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.views.RoundButtonView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.allButton.setTag(null);
        this.expandCollapseButton.setTag(null);
        this.expandCollapseImage.setTag(null);
        this.listCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCategoriesCloseMenuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // The callbacks are created before invalidateAll so the first full pass has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests, so a full refresh reruns
                // visibility, expand icon, card value and listener setup.
                mDirtyFlags = 0x8L;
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
        // Only variable id 7 is accepted and passed to setViewModel; other ids return false.
        if (7 == variableId) {
            setViewModel((NotesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotesListViewModel ViewModel) {
        // Written before the bit so the next pass sees the new model; 0x4 lies in both 0xd and
        // 0xe, so the expand and visibility paths both rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding that variable 7 changed, then schedules a
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 for expandState, 1 for
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStateSearchCategoriesToolbarExpandState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStateSearchCategoriesToolbarVisibilityVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStateSearchCategoriesToolbarExpandState(LiveData<Boolean> ViewModelViewStateSearchCategoriesToolbarExpandState, int fieldId) {
        // Only field id 0 marks expandState dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateSearchCategoriesToolbarVisibilityVisibility(LiveData<Boolean> ViewModelViewStateSearchCategoriesToolbarVisibilityVisibility, int fieldId) {
        // Same rule for the visibility LiveData, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change during the pass leaves fresh bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewCornerRadius = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewStateSearchCategoriesToolbarExpandState = null;
        java.lang.Boolean viewModelViewStateSearchCategoriesToolbarExpandStateGetValue = null;
        int viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewStateSearchCategoriesToolbarVisibilityVisibility = null;
        java.lang.Boolean viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValue = null;
        boolean viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLE = false;
        // mViewModel is read once so the whole pass works from one view model.
        NotesListViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewExpandCollapseImageAndroidxAppcompatContentResGetDrawableViewModel = null;
        NotesListUiState viewModelViewStateSearchCategories = null;
        ToolbarState viewModelViewStateSearchCategoriesToolbar = null;

        // viewState is read once here and shared by the visibility and expand paths below.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewStateSearchCategories = viewModel.viewState;
                }
            // 0xe is 0x2, 0x4 and 0x8: visibility changed, model replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelViewStateSearchCategories != null) {
                        // read viewModel.viewState.searchCategoriesToolbar
                        viewModelViewStateSearchCategoriesToolbar = viewModelViewStateSearchCategories.searchCategoriesToolbar;
                    }

                    if (viewModelViewStateSearchCategoriesToolbar != null) {
                        // read viewModel.viewState.searchCategoriesToolbar.visibility
                        viewModelViewStateSearchCategoriesToolbarVisibilityVisibility = viewModelViewStateSearchCategoriesToolbar.visibility;
                    }
                    // Slot 1 observes the current visibility LiveData, or is cleared when the view
                    // model, viewState or toolbar state is null.
                    updateLiveDataRegistration(1, viewModelViewStateSearchCategoriesToolbarVisibilityVisibility);


                    if (viewModelViewStateSearchCategoriesToolbarVisibilityVisibility != null) {
                        // read viewModel.viewState.searchCategoriesToolbar.visibility.getValue()
                        viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValue = viewModelViewStateSearchCategoriesToolbarVisibilityVisibility.getValue();
                    }

                    // unboxed visibility flag, false when no value is set
                    viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValue);
                // These extra bits stay in the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: a visibility value of true gives VISIBLE; false, no value or a null
                    // chain gives GONE, which removes the whole root from layout.
                    if(viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // visible flag ? View.VISIBLE : View.GONE
                    viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE = ((viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x1, 0x4 and 0x8: expandState changed, model replaced or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelViewStateSearchCategories != null) {
                        // read viewModel.viewState.expandState
                        viewModelViewStateSearchCategoriesToolbarExpandState = viewModelViewStateSearchCategories.expandState;
                    }
                    // Slot 0 observes viewState.expandState, not a field of the toolbar state; a
                    // null value clears the slot.
                    updateLiveDataRegistration(0, viewModelViewStateSearchCategoriesToolbarExpandState);


                    if (viewModelViewStateSearchCategoriesToolbarExpandState != null) {
                        // read viewModel.viewState.expandState.getValue()
                        viewModelViewStateSearchCategoriesToolbarExpandStateGetValue = viewModelViewStateSearchCategoriesToolbarExpandState.getValue();
                    }

                    // read viewModel.viewState.expandState.getValue() ? @dimen/search_color_height_two : @dimen/search_color_height_one
                    viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewCornerRadius = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateSearchCategoriesToolbarExpandStateGetValue)) ? this.listCard.getResources().getDimension(R.dimen.search_color_height_two) : this.listCard.getResources().getDimension(R.dimen.search_color_height_one);
                // As with visibility, these branch bits are set only on the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateSearchCategoriesToolbarExpandStateGetValue)) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Example: expandState true picks ic_expand_less here and
                    // search_color_height_two above; false, no value or a null chain unboxes to
                    // false and picks ic_more_horiz with search_color_height_one. The drawable is
                    // resolved through the image view's own context.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateSearchCategoriesToolbarExpandStateGetValue)) {
                        // read @drawable/ic_expand_less
                        viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewExpandCollapseImageAndroidxAppcompatContentResGetDrawableViewModel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandCollapseImage.getContext(), R.drawable.ic_expand_less);
                    }
                    else {
                        // read @drawable/ic_more_horiz
                        viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewExpandCollapseImageAndroidxAppcompatContentResGetDrawableViewModel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandCollapseImage.getContext(), R.drawable.ic_more_horiz);
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.expandCollapseImage.setImageDrawable(viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewExpandCollapseImageAndroidxAppcompatContentResGetDrawableViewModel);
            // The dimension chosen by expandState is passed with the card to
            // BindingAdapters.setCardElevation.
            BindingAdapters.setCardElevation(this.listCard, viewModelViewStateSearchCategoriesToolbarExpandStateGetValueViewCornerRadius);
        }
        // Listeners are attached only on a full refresh; each click reads mViewModel at click
        // time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.allButton.setOnClickListener(mCallback2);
            this.expandCollapseButton.setOnClickListener(mCallback3);
            this.searchCategoriesCloseMenuButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is applied to the root layout, so hiding it hides every view in the bar.
            this.mboundView0.setVisibility(viewModelViewStateSearchCategoriesToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing callback was built with: 3 expand button, 2 all button, 1
        // close button.
        switch(sourceId) {
            // Inverts the expand state: the current value is read from expandState and the
            // inverted value written to mutableExpandState; a null value unboxes to false, so the
            // first click writes true.
            case 3: {
                // localize variables for thread safety
                // viewModel.viewState.mutableExpandState
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewStateMutableExpandState = null;
                // viewModel.viewState != null
                boolean viewModelViewStateJavaLangObjectNull = false;
                // viewModel
                NotesListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // invert(viewModel.viewState.expandState.getValue())
                boolean viewModelViewStateExpandStateGetValueInv = false;
                // viewModel.viewState.expandState.getValue()
                java.lang.Boolean viewModelViewStateExpandStateGetValue = null;
                // viewModel.viewState
                NotesListUiState viewModelViewState = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelViewState = viewModel.viewState;

                    viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                    if (viewModelViewStateJavaLangObjectNull) {


                        viewModelViewStateMutableExpandState = viewModelViewState.mutableExpandState;

                        viewModelViewStateExpandStateGetValue = viewModelViewState.expandState.getValue();


                        viewModelViewStateExpandStateGetValueInv = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewStateExpandStateGetValue));


                        // LiveData.setValue must run on the main thread, where click handlers are
                        // called.
                        viewModelViewStateMutableExpandState.setValue(((java.lang.Boolean) (viewModelViewStateExpandStateGetValueInv)));
                    }
                }
                break;
            }
            // Flips toggleState's selected flag; nothing happens when the view model or
            // toggleState is null.
            case 2: {
                // localize variables for thread safety
                SearchCategoriesToggle viewModelToggleState = null;
                boolean viewModelToggleStateJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                NotesListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelToggleState = viewModel.toggleState;
                    viewModelToggleStateJavaLangObjectNull = viewModelToggleState != null;
                    if (viewModelToggleStateJavaLangObjectNull) {




                        viewModelToggleState.setSelected(!viewModelToggleState.isSelected());
                    }
                }
                break;
            }
            // Hides the categories toolbar by calling setVisible(false) on its state; a null view
            // model, viewState or toolbar state makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel.viewState != null
                boolean viewModelViewStateJavaLangObjectNull = false;
                // viewModel.viewState.searchCategoriesToolbar != null
                boolean viewModelViewStateSearchCategoriesToolbarJavaLangObjectNull = false;
                // viewModel
                NotesListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.viewState.searchCategoriesToolbar
                ToolbarState viewModelViewStateSearchCategoriesToolbar = null;
                // viewModel.viewState
                NotesListUiState viewModelViewState = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelViewState = viewModel.viewState;

                    viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                    if (viewModelViewStateJavaLangObjectNull) {


                        viewModelViewStateSearchCategoriesToolbar = viewModelViewState.searchCategoriesToolbar;

                        viewModelViewStateSearchCategoriesToolbarJavaLangObjectNull = (viewModelViewStateSearchCategoriesToolbar) != (null);
                        if (viewModelViewStateSearchCategoriesToolbarJavaLangObjectNull) {




                            viewModelViewStateSearchCategoriesToolbar.setVisible(false);
                        }
                    }
                }
                break;
            }
        }
    }
}
