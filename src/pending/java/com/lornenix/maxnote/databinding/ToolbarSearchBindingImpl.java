/*
 * Applies the toolbar_search layout's bindings: the search field's text is bound both ways to
 * viewModel.searchText, and the app bar is shown or hidden from
 * viewModel.viewState.searchTextToolbar.visibility. A view-model change or a LiveData change sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings then re-registers the LiveData in
 * observer slots 0 and 1 and calls only the setters whose masks match. Typing in the field reaches
 * the inverse listener, which writes the text back into searchText. Bit 0x1 is searchText, 0x2 the
 * visibility LiveData, 0x4 the view model and 0x8 a full refresh.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lornenix.maxnote.R;

import app.notes.core.common.state.ToolbarState;
import app.notes.core.ui.list.NotesListUiState;
import app.notes.core.ui.list.NotesListViewModel;

public class ToolbarSearchBindingImpl extends ToolbarSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the toolbar has only an id and gets slot 2, while the app bar
        // layout and the text field come through slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search, 2);
    }
    /**
     * Called by the text watcher installed in executeBindings after each text change; it copies
     * the field's text into viewModel.searchText, and the edit is not stored when the view model
     * or its searchText is null.
     */
    private InverseBindingListener textInputSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputSearch);
            // localize variables for thread safety
            // viewModel.searchText
            MutableLiveData<String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull1 = false;
            // viewModel
            NotesListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull1 = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull1) {




                    // Setting the value fires onChangeViewModelSearchText, so the next pass calls
                    // setText with the same string, which TextViewBindingAdapter skips when the
                    // text is unchanged, so no loop forms.
                    viewModelSearchText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ToolbarSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.views.ExtendedEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        this.textInputSearch.setTag(null);
        this.toolbarSearchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so a
                // full refresh runs every setter, including the text watcher install.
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
        // Only variable id 7 is accepted and routed to setViewModel; any other id returns false
        // without storing anything.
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
        // The field is written before the bit is set so the next executeBindings reads the new
        // model; 0x4 lies in both 0xd and 0xe, so text and visibility are both recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds searchText and slot 1 the visibility LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStateSearchTextToolbarVisibilityVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // Only field id 0 marks searchText dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateSearchTextToolbarVisibilityVisibility(LiveData<Boolean> ViewModelViewStateSearchTextToolbarVisibilityVisibility, int fieldId) {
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
        // The flags are copied and cleared under the lock so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        ToolbarState viewModelViewStateSearchTextToolbar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewStateSearchTextToolbarVisibilityVisibility = null;
        java.lang.Boolean viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValue = null;
        boolean viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLE = false;
        NotesListUiState viewModelViewStateSearch = null;
        NotesListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: the text value changed, the view model was replaced or
            // everything is being refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Registering null clears slot 0, so a replaced or missing view model stops
                // observing the old searchText.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: the visibility value changed, the view model was replaced
            // or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewStateSearch = viewModel.viewState;
                    }

                    if (viewModelViewStateSearch != null) {
                        // read viewModel.viewState.searchTextToolbar
                        viewModelViewStateSearchTextToolbar = viewModelViewStateSearch.searchTextToolbar;
                    }

                    if (viewModelViewStateSearchTextToolbar != null) {
                        // read viewModel.viewState.searchTextToolbar.visibility
                        viewModelViewStateSearchTextToolbarVisibilityVisibility = viewModelViewStateSearchTextToolbar.visibility;
                    }
                    // Slot 1 now observes the current visibility LiveData, or nothing when the
                    // view model, viewState or toolbar state was null.
                    updateLiveDataRegistration(1, viewModelViewStateSearchTextToolbarVisibilityVisibility);


                    if (viewModelViewStateSearchTextToolbarVisibilityVisibility != null) {
                        // read viewModel.viewState.searchTextToolbar.visibility.getValue()
                        viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValue = viewModelViewStateSearchTextToolbarVisibilityVisibility.getValue();
                    }

                    // unboxed visibility flag, false when no value is set
                    viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLE = safeUnbox(viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: a visibility value of true gives VISIBLE; false, a null value or a
                    // null chain unboxes to false and gives GONE.
                    if(viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // visible flag ? View.VISIBLE : View.GONE
                    viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE = ((viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is passed as is, so it is null when the view model, searchText or its
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputSearch, viewModelSearchTextGetValue);
        }
        // The watcher is installed only on a full refresh; it reads mViewModel when text changes,
        // so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hides the whole app bar with GONE, so it takes no layout space while not visible.
            this.toolbarSearchLayout.setVisibility(viewModelViewStateSearchTextToolbarVisibilityVisibilityGetValueViewVISIBLEViewGONE);
        }
    }

}
