/*
 * Turns a note, the list preferences and the search state of a NotesListViewModel into the
 * contents of one note card. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. Two LiveData values from the view model, the search text and the toolbar
 * visibility, are observed and set their own bits when they change. executeBindings takes and
 * clears those bits, then reruns only the blocks whose mask they touch: icon visibilities, the
 * description text and its visibility, the title, and the category title. While the search toolbar
 * is shown, the description is trimmed around the first match and matches are highlighted.
 */
package com.lornenix.maxnote.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.ChecklistItem;
import com.lornenix.maxnote.domain.Note;

import app.notes.core.AppPreferences;
import app.notes.core.NoteCardDisplayType;
import app.notes.core.model.note.ChecklistItemTextSelector;
import app.notes.core.model.note.NoteField;
import app.notes.core.model.state.VisibilityState;
import app.notes.core.ui.list.NotesListUiState;
import app.notes.core.ui.list.NotesListViewModel;
import app.notes.core.util.HighlightUtils;
import app.widgets.text.binding.BindingAdapters;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import prefs.util.PreferenceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Bits of mDirtyFlags: 0x1 is the search text LiveData, 0x2 the toolbar visibility LiveData, 0x4
 * prefs, 0x8 hideDescription, 0x10 note, 0x20 viewModel and 0x40 a full refresh. Bits from 0x80 up
 * are set only on the local copy inside executeBindings.
 */
public class ListItemNoteCardBindingImpl extends ListItemNoteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression writes to their slots in the bindings array, 9
     * through 19. Slots 0 through 8 hold the root and the views that the bindings update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_background, 9);
        sViewsWithIds.put(R.id.image_favourite_swipe, 10);
        sViewsWithIds.put(R.id.image_delete_swipe, 11);
        sViewsWithIds.put(R.id.card_view_foreground, 12);
        sViewsWithIds.put(R.id.color_label, 13);
        sViewsWithIds.put(R.id.color_label_foreground, 14);
        sViewsWithIds.put(R.id.title_background, 15);
        sViewsWithIds.put(R.id.checked_image, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.stretch_view, 18);
        sViewsWithIds.put(R.id.clickable_area, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemNoteCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one slot for each view from 0 to 19, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemNoteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as the observed field count matches the two LiveData slots handled in
        // onFieldChange: 0 for the search text and 1 for the toolbar visibility. Each cast pairs a
        // slot with the parent field for that view; for example, slot 1 is colorLabelFavourites
        // and slot 8 is textTimeUpdated.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            );
        // Clears the tags on the views in slots 0 to 8 once they have been collected.
        this.attachmentIcon.setTag(null);
        this.audioIcon.setTag(null);
        this.colorLabelFavourites.setTag(null);
        this.listIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        this.noteTitle.setTag(null);
        this.textCategoryTitle.setTag(null);
        this.textTimeUpdated.setTag(null);
        setRootTag(root);
        // Ends by marking a full refresh, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 alone falls inside every variable mask tested in
                // executeBindings, so any pending bits it replaces are covered anyway.
                mDirtyFlags = 0x40L;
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

    // variable ids: 2 hideDescription, 4 note, 5 prefs, 7 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids follow the list above. An id outside that list changes no field and returns false,
        // which tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setPrefs((AppPreferences) variable);
        }
        else if (2 == variableId) {
            setHideDescription((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setNote((com.lornenix.maxnote.domain.Note) variable);
        }
        else if (7 == variableId) {
            setViewModel((NotesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefs(@Nullable AppPreferences Prefs) {
        // The field is written before the flag is raised, so a pass that sees bit 0x4 also reads
        // the new value. The other three setters keep the same order.
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHideDescription(@Nullable java.lang.Boolean HideDescription) {
        this.mHideDescription = HideDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable com.lornenix.maxnote.domain.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NotesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot under which
        // executeBindings registered it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStateSearchTextToolbarVisibilityVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Raising 0x1 brings the description and title blocks back into the next pass, because
            // both 0x7b and 0x73 contain it.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelViewStateSearchTextToolbarVisibilityVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewStateSearchTextToolbarVisibilityVisibility, int fieldId) {
        // Follows the same rule as the search text handler but marks 0x2, which also feeds both
        // text blocks.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppPreferences prefs = mPrefs;
        java.lang.Boolean hideDescription = mHideDescription;
        com.lornenix.maxnote.domain.Note note = mNote;
        NotesListViewModel viewModel = mViewModel;
        int categoryTitleVisibility = 0;
        int audioIconVisibility = 0;
        int listIconVisibility = 0;
        int favouriteLabelVisibility = 0;
        boolean noteHasAttachments = false;
        String searchText = null;
        java.lang.Boolean searchToolbarVisible = null;

        // Mask 0x44 means prefs changed or a full refresh is pending. With no prefs, the category
        // title is GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            boolean showCategoryTitle = false;
            if (prefs != null) {
                showCategoryTitle = prefs.isCategoryTitleShown();
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (showCategoryTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            categoryTitleVisibility = ((showCategoryTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7b covers every source except prefs. It gates reading the note flags and the view
        // model LiveData that the text blocks below depend on.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x50 means the note changed or a full refresh is pending. A null note leaves all
            // four flags false, so every icon and the favourite label end up GONE.
            if ((dirtyFlags & 0x50L) != 0) {
                boolean noteIsChecklistNote = false;
                boolean noteHasAudioAttachments = false;
                boolean noteIsFavourite = false;
                if (note != null) {
                    noteHasAttachments = note.hasAttachments();
                    noteIsChecklistNote = note.isChecklistNote();
                    noteHasAudioAttachments = note.hasAudioAttachments();
                    noteIsFavourite = note.isFavourite();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // 0x4000 records on the local copy that the note has attachments. It decides
                    // below whether the audio-only check runs.
                    if (noteHasAttachments) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= noteIsChecklistNote ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= noteHasAudioAttachments ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= noteIsFavourite ? 0x40000L : 0x20000L;
                }
                listIconVisibility = ((noteIsChecklistNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                audioIconVisibility = ((noteHasAudioAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                favouriteLabelVisibility = ((noteIsFavourite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            NotesListUiState viewModelViewState = null;
            LiveData<String> viewModelSearchText = null;
            // A null view model leaves both LiveData references null, so searchText and
            // searchToolbarVisible stay null and no search handling applies.
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.viewState;
                // read viewModel.searchText
                viewModelSearchText = viewModel.searchText;
            }
            // Registers the search text LiveData in slot 0, so that its changes come back through
            // onFieldChange and set 0x1.
            updateLiveDataRegistration(0, viewModelSearchText);
            VisibilityState searchTextToolbarVisibility = null;
            if (viewModelViewState != null) {
                searchTextToolbarVisibility = viewModelViewState.searchTextToolbarVisibility;
            }
            if (viewModelSearchText != null) {
                searchText = viewModelSearchText.getValue();
            }
            LiveData<java.lang.Boolean> toolbarVisibility = null;
            if (searchTextToolbarVisibility != null) {
                toolbarVisibility = searchTextToolbarVisibility.visibility;
            }
            // Slot 1 watches the toolbar visibility, reached through viewState, then
            // searchTextToolbarVisibility, then visibility. The chain stops at the first null,
            // leaving searchToolbarVisible null.
            updateLiveDataRegistration(1, toolbarVisibility);
            if (toolbarVisibility != null) {
                searchToolbarVisible = toolbarVisibility.getValue();
            }
        }

        boolean attachmentIconShown = false;
        // Audio-only attachments show the audio icon instead of the attachment icon. A note with
        // an image and a recording has attachments that are not only audio, so attachmentIconShown
        // is true; a note with only a recording gives false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !note.hasOnlyAudioAttachments()
            attachmentIconShown = !(note != null ? note.hasOnlyAudioAttachments() : false);
        }
        int attachmentIconVisibility = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            // Forces the icon off for notes without attachments, because the audio-only check
            // above did not run for them.
            if (!noteHasAttachments) {
                attachmentIconShown = false;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (attachmentIconShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            attachmentIconVisibility = ((attachmentIconShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.attachmentIcon.setVisibility(attachmentIconVisibility);
            this.audioIcon.setVisibility(audioIconVisibility);
            this.colorLabelFavourites.setVisibility(favouriteLabelVisibility);
            this.listIcon.setVisibility(listIconVisibility);
            // The update time is boxed, or null when there is no note, before it goes to the
            // adapter.
            BindingAdapters.setNoteTimeUpdated(this.textTimeUpdated, note != null ? Long.valueOf(note.getTimeUpdated()) : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text size, typeface and colour for each field are applied only on a full refresh,
            // not when a single variable changes.
            BindingAdapters.setFieldTextSize(this.noteText, NoteField.DESCRIPTION);
            BindingAdapters.setFieldTypeface(this.noteText, NoteField.DESCRIPTION);
            BindingAdapters.setFieldTextColor(this.noteText, NoteField.DESCRIPTION);
            BindingAdapters.setFieldTextSize(this.noteTitle, NoteField.TITLE);
            BindingAdapters.setFieldTypeface(this.noteTitle, NoteField.TITLE);
            BindingAdapters.setFieldTextColor(this.noteTitle, NoteField.TITLE);
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            android.widget.TextView noteText = this.noteText;
            Context context = noteText.getContext();
            // The inline choices come from a new AppPreferences built from the view context on
            // each pass, not from the bound prefs variable.
            AppPreferences cardPreferences = new AppPreferences(context);
            SpannableStringBuilder content;
            if (note != null && note.isTextNote()) {
                // The one-column display type uses the one-column inline setting, and every other
                // type uses the multi-column one. Inline turns each newline into four spaces, so
                // a, two newlines, b becomes a, eight spaces, b. Otherwise each pair of newlines
                // collapses to one, giving a, one newline, b.
                String lineBreak = ((cardPreferences.getNotesListDisplayType() == NoteCardDisplayType.CARD_ONE_COLUMN)
                        ? cardPreferences.isTextInlineOneColumn() : cardPreferences.isTextInlineMultiColumn()) ? "\n" : "\n\n";
                String replacement = ((cardPreferences.getNotesListDisplayType() == NoteCardDisplayType.CARD_ONE_COLUMN)
                        ? cardPreferences.isTextInlineOneColumn() : cardPreferences.isTextInlineMultiColumn()) ? "    " : "\n";
                content = new SpannableStringBuilder(StringsKt.replace(note.getText(), lineBreak, replacement, false));
            } else if (note != null && note.isChecklistNote()) {
                List<ChecklistItem> checklistItems = note.getChecklistItems();
                content = new SpannableStringBuilder();
                Iterator<ChecklistItem> iterator = checklistItems.iterator();
                int index = 0;
                // Each item becomes a checked or unchecked box character, a non-breaking space and
                // the item text, with a strikethrough span on completed items.
                while (iterator.hasNext()) {
                    ChecklistItem item = iterator.next();
                    int nextIndex = index + 1;
                    content.append(new StringBuilder().append(item.isCompleted() ? "\u2611" : "\u2610").append('\u00a0')
                            .toString());
                    if (item.isCompleted()) {
                        content.append(item.getText(), new StrikethroughSpan(), 0);
                    } else {
                        content.append(item.getText());
                    }
                    // A separator goes only between items, never after the last, so two items get
                    // one separator. It is four spaces when checklists are inline for the current
                    // display type, otherwise a newline.
                    if (index < checklistItems.size() - 1) {
                        content.append(((cardPreferences.getNotesListDisplayType() == NoteCardDisplayType.CARD_ONE_COLUMN)
                                ? cardPreferences.isChecklistInlineOneColumn() : cardPreferences.isChecklistInlineMultiColumn()) ? "    " : "\n");
                    }
                    index = nextIndex;
                }
            } else {
                content = new SpannableStringBuilder("");
            }
            // Trimming and highlighting run only while the search toolbar is shown, the query is
            // non-empty and the content contains it, ignoring case.
            if (Boolean.TRUE.equals(searchToolbarVisible) && searchText != null && searchText.length() > 0
                    && StringsKt.contains(content, searchText, true)) {
                // keep a few characters before the first match and mark the cut with an ellipsis
                int cutEnd = StringsKt.indexOf(content, searchText, 0, true) - 6;
                // cutEnd keeps six characters before the first match. With a match at 20, cutEnd
                // is 14, so the first 14 characters are removed and an ellipsis goes in front,
                // moving the match to 9. With a match at 6 or earlier, cutEnd is 0 or less and
                // nothing is cut.
                int deleteEnd = Math.max(0, cutEnd);
                if (cutEnd > 0) {
                    content.delete(0, deleteEnd);
                    content.insert(0, "...");
                }
                // The range runs from the start to the match in the trimmed text. The match is
                // found again because the cut moved it.
                IntRange range = new IntRange(0, StringsKt.indexOf(content, searchText, 0, true));
                // line breaks before the match become spaces so the match stays visible
                int next;
                // Each newline becomes a single space, so positions do not shift and the next
                // search starts just past the replaced character. The loop ends at the first
                // newline after the match, or when no newline is left and the search returns -1.
                for (int lineBreakIndex = StringsKt.indexOf(content, "\n", range.getFirst(), false);
                        range.getFirst() <= lineBreakIndex && lineBreakIndex <= range.getLast();
                        lineBreakIndex = StringsKt.indexOf(content, "\n", next, false)) {
                    next = lineBreakIndex + 1;
                    content.replace(lineBreakIndex, next, " ");
                }
                // The highlight is applied to a new copy of the trimmed text, and that copy is
                // what gets shown.
                content = new SpannableStringBuilder(content);
                HighlightUtils.highlight(content, searchText);
            }
            noteText.setText(content);
            // During a search the description stays visible even when hideDescription is true, so
            // a match inside it can be seen.
            if (Boolean.TRUE.equals(hideDescription) && !Boolean.TRUE.equals(searchToolbarVisible)) {
                noteText.setVisibility(android.view.View.GONE);
            } else {
                Context visibilityContext = noteText.getContext();
                SharedPreferences sharedPreferences = visibilityContext.getSharedPreferences("com.example.notes.preferences", Context.MODE_PRIVATE);
                NoteCardDisplayType displayType = NoteCardDisplayType.CARD_TWO_COLUMNS;
                // Reads the stored display type name from the named preferences file, with the
                // two-column name as the default.
                String displayTypeName = PreferenceUtils.getString(sharedPreferences, "notes_list_display_type", displayType.name());
                // Looks for a display type with exactly that name. When none matches, the
                // NoSuchElementException is caught below and the two-column default stands.
                try {
                    NoteCardDisplayType[] displayTypes = NoteCardDisplayType.values();
                    int i = 0;
                    while (true) {
                        if (i >= 3) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        NoteCardDisplayType candidate = displayTypes[i];
                        if (candidate.name().equals(displayTypeName)) {
                            displayType = candidate;
                            break;
                        }
                        i++;
                    }
                } catch (NoSuchElementException e) {
                    // unknown stored value: keep the two-column default
                }
                int noteTextVisibility;
                // Compact cards never show the description. Other types show it only for a text
                // note with non-blank text, or for a checklist note whose item texts, joined with
                // commas, are not blank; any other note, or no note, gives GONE.
                if (displayType == NoteCardDisplayType.CARD_COMPACT) {
                    noteTextVisibility = android.view.View.GONE;
                } else {
                    noteTextVisibility = android.view.View.GONE;
                    if (note != null && note.isTextNote() ? !StringsKt.isBlank(note.getText())
                            : note != null && note.isChecklistNote()
                            && !StringsKt.isBlank(CollectionsKt.joinToString(note.getChecklistItems(), ", ", "", "", -1, "...", ChecklistItemTextSelector.INSTANCE))) {
                        noteTextVisibility = android.view.View.VISIBLE;
                    }
                }
                noteText.setVisibility(noteTextVisibility);
            }
        }
        // 0x73 is 0x7b without hideDescription: the title depends on the note and the search state
        // but not on that flag.
        if ((dirtyFlags & 0x73L) != 0) {
            android.widget.TextView noteTitle = this.noteTitle;
            SpannableStringBuilder title;
            if (note != null && note.isTextNote()) {
                title = new SpannableStringBuilder(note.getTitle());
            } else if (note != null && note.isChecklistNote()) {
                // A checklist note marked completed has its whole title struck through. Text note
                // titles are never struck through.
                if (note.isCompleted()) {
                    title = new SpannableStringBuilder().append(note.getTitle(), new StrikethroughSpan(), 0);
                } else {
                    title = new SpannableStringBuilder(note.getTitle());
                }
            } else {
                title = new SpannableStringBuilder("");
            }
            // Title matches are highlighted in place, without the trimming used for the
            // description.
            if (Boolean.TRUE.equals(searchToolbarVisible) && searchText != null && searchText.length() > 0) {
                if (StringsKt.contains(title, searchText, true)) {
                    title = new SpannableStringBuilder(title);
                    HighlightUtils.highlight(title, searchText);
                }
            }
            noteTitle.setText(title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Category title visibility is written last, from the value worked out in the prefs
            // block at the top.
            this.textCategoryTitle.setVisibility(categoryTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
