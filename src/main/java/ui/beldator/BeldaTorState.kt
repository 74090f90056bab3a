/*
 * Holds the note being edited as a set of MutableStateFlows, each handed to FlowPropertyDelegate
 * so it can be read and written as a plain property while others observe the flow.
 * populateFromNote loads a Note into these fields and uses the given category id when the note has
 * no categories. Checklist items and attachments have private setters, so they change only through
 * updateChecklistItems and updateAttachments. Those methods pass the current list and the incoming
 * list to a merger function and store its result.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteOptions
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.OrderData
import com.lornenix.maxnote.domain.TextContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.flow.FlowPropertyDelegate

class BeldaTorState(attachmentMerger: (List<Attachment>, List<Attachment>) -> List<Attachment>) {
    /**
     * Takes the current attachments first and the incoming ones second, and its result replaces
     * the whole list.
     */
    private val attachmentMerger: (List<Attachment>, List<Attachment>) -> List<Attachment> =
        attachmentMerger
    /**
     * Unlike the attachment merger, this one is fixed here and cannot be supplied by the caller.
     */
    private val checklistMerger: (List<ChecklistItem>, List<ChecklistItem>) -> List<ChecklistItem> =
        BeldaTorViewModel.ChecklistDefaultsMerger()

    /**
     * Holds 0 until populateFromNote copies the note's id in.
     */
    var id: Long by FlowPropertyDelegate(MutableStateFlow(0L))
    /**
     * Both timestamps default to the time this state object is built, not the time the note is
     * loaded.
     */
    var timeCreated: Long by FlowPropertyDelegate(MutableStateFlow(System.currentTimeMillis()))
    var timeUpdated: Long by FlowPropertyDelegate(MutableStateFlow(System.currentTimeMillis()))
    val isFavouriteFlow = MutableStateFlow(false)
    var isFavourite: Boolean by FlowPropertyDelegate(isFavouriteFlow)
    val categoryIdsFlow = MutableStateFlow<List<Long>>(emptyList())
    var categoryIds: List<Long> by FlowPropertyDelegate(categoryIdsFlow)
    private val categoriesState = MutableStateFlow<List<Category>>(emptyList())
    /**
     * Collectors of categoriesFlow never see the initial empty list, and they see nothing when the
     * categories are cleared.
     */
    val categoriesFlow = FilteredNoteStateFlow(categoriesState)
    var categories: List<Category> by FlowPropertyDelegate(categoriesState)
    var noteStatus: NoteStatus by FlowPropertyDelegate(MutableStateFlow(NoteStatus.NORMAL))
    val noteTypeFlow = MutableStateFlow(NoteType.TEXT_NOTE)
    var noteType: NoteType by FlowPropertyDelegate(noteTypeFlow)
    val noteOptionsFlow = MutableStateFlow<Set<NoteOptions>>(emptySet())
    var noteOptions: Set<NoteOptions> by FlowPropertyDelegate(noteOptionsFlow)
    val orderDataFlow = MutableStateFlow(OrderData())
    var orderData: OrderData by FlowPropertyDelegate(orderDataFlow)
    val titleFlow = MutableStateFlow(TextContainer())
    var title: TextContainer by FlowPropertyDelegate(titleFlow)
    val textFlow = MutableStateFlow(TextContainer())
    var text: TextContainer by FlowPropertyDelegate(textFlow)
    private val checklistItemsState = MutableStateFlow<List<ChecklistItem>>(emptyList())
    val checklistItemsFlow: StateFlow<List<ChecklistItem>> = checklistItemsState
    var checklistItems: List<ChecklistItem>
        get() {
            return checklistItemsState.value
        }
        /**
         * Writes stay private so that every change made from outside goes through
         * updateChecklistItems and its merger.
         */
        private set(itemList) {
            checklistItemsState.value = itemList
        }
    private val attachmentsState = MutableStateFlow<List<Attachment>>(emptyList())
    val attachmentsFlow: StateFlow<List<Attachment>> = attachmentsState
    var attachments: List<Attachment>
        get() {
            return attachmentsState.value
        }
        private set(attachmentList) {
            attachmentsState.value = attachmentList
        }


    fun updateAttachments(attachments: List<Attachment>) {
        this.attachments = this.attachmentMerger.invoke(this.attachments, attachments)
    }

    fun updateChecklistItems(checklistItems: List<ChecklistItem>) {
        this.checklistItems = this.checklistMerger.invoke(this.checklistItems, checklistItems)
    }

    fun populateFromNote(note: Note, categoryId: Long) {
        id = note.id
        timeCreated = note.timeCreated
        timeUpdated = note.timeUpdated
        isFavourite = note.isFavourite
        val noteCategoryIds: List<Long> = note.categoryIds
        // For example, a note with no categories loaded with categoryId 5 ends up with categoryIds
        // [5].
        categoryIds = if (noteCategoryIds.isEmpty()) listOf(categoryId) else noteCategoryIds
        noteStatus = note.noteStatus
        noteType = note.noteType
        noteOptions = note.noteOptions.toSet()
        orderData = note.orderData.copy()
        title = TextContainer(note.title)
        // Notes that are not text notes get an empty TextContainer, so any earlier text is
        // dropped.
        text = if (note.isTextNote()) TextContainer(note.getHtmlText()) else TextContainer()
        val checklistItemList: List<ChecklistItem>
        if (note.isChecklistNote()) {
            val checklistItems: List<ChecklistItem> = note.checklistItems
            // Each item is copied with copy() before the list is handed on.
            val ciList = ArrayList<ChecklistItem>(
                checklistItems.size
            )
            for (item: ChecklistItem in checklistItems) {
                ciList.add(item.copy())
            }
            checklistItemList = ciList
        } else {
            checklistItemList = emptyList()
        }
        // The new list is merged with the items already in state instead of being assigned, so the
        // result depends on the merger and on any earlier contents.
        updateChecklistItems(checklistItemList)
        val noteAttachments = note.attachments
        val attList = ArrayList<Attachment>(
            noteAttachments.size
        )
        for (attachment: Attachment in noteAttachments) {
            attList.add(attachment.copy())
        }
        val attachments: List<Attachment> = attList
        // Attachments go through the injected merger the same way, so earlier attachments are not
        // simply overwritten.
        updateAttachments(attachments)
    }
}
