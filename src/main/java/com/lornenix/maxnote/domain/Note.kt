/*
 * A note holds either HTML text or checklist items, and noteType picks which one is valid. Around
 * that content it carries a favourite flag, a status, category ids, options, order data and
 * attachments. The content accessors throw NoteTypeException when the type does not match, so
 * callers check isTextNote or isChecklistNote first. fullCopy makes fresh collections so later
 * edits do not reach the source note. writeToParcel and Creator.createFromParcel must handle
 * fields in the same order.
 */
package com.lornenix.maxnote.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lornenix.maxnote.util.NoteTypeException
import app.format.NoteTextFormatter
import app.notes.util.DialogUtils

/**
 * The content is kept in the private _text and _items and is read only through the type-checked
 * accessors below.
 */
@Keep
data class Note(
    val id: Long = DialogUtils.randomUuidLong(),
    val timeCreated: Long = System.currentTimeMillis(),
    var timeUpdated: Long = timeCreated,
    var isFavourite: Boolean = false,
    val noteOptions: HashSet<NoteOptions> = hashSetOf(),
    var orderData: OrderData = OrderData(),
    var categoryIds: List<Long> = emptyList(),
    var noteStatus: NoteStatus = NoteStatus.NORMAL,
    var noteType: NoteType = NoteType.TEXT_NOTE,
    var title: String = "",

    private var _text: String? = null,
    private var _items: List<ChecklistItem>? = null,
    var attachments: MutableList<Attachment> = mutableListOf(),
) : Parcelable {

    /**
     * Copy with fresh collections, checklist items and attachments
     */
    fun fullCopy(
        id: Long = this.id,
        timeCreated: Long = this.timeCreated,
        timeUpdated: Long = this.timeUpdated,
    ): Note = copy(
        id = id,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        noteOptions = noteOptions.toHashSet(),
        orderData = OrderData(orderData.imagesOrder.toMutableList()),
        categoryIds = categoryIds.toMutableList(),
        _items = _items?.map { it.copy() }?.toMutableList(),
        attachments = attachments.map { it.copy() }.toMutableList(),
    )

    /**
     * Main category - the first of this note's categories that still exists, else the default one
     */
    fun getMainCategoryId(allCategories: List<Category>, defaultCategoryId: Long): Long {
        // Matching keeps the order of categoryIds: with categoryIds [5, 3] and existing ids [3, 7]
        // the result is 3; if neither exists, defaultCategoryId is returned.
        val allCategoryIds = allCategories.map { it.id }
        val firstExistingCategory = categoryIds.firstOrNull { it in allCategoryIds }
        return firstExistingCategory ?: defaultCategoryId
    }

    /**
     * Returns existing(!) categories. E.g. if some category was deleted, it will not be returned
     */
    fun getCategories(
        allCategories: List<Category>,
        defaultCategoryId: Long,
    ): List<Category> {
        // Deleted categories are dropped silently; if none remain, or the note has no categories,
        // the result is a single default category from requireDefaultCategory.
        return categoryIds
            .mapNotNull { catId -> allCategories.find { it.id == catId } }
            .ifEmpty { listOf(allCategories.requireDefaultCategory(defaultCategoryId)) }
    }

    val checklistItems: List<ChecklistItem>
        get() {
            // Guarding here stops a text note from quietly reporting an empty checklist.
            if (!isChecklistNote()) {
                throw NoteTypeException("getChecklistItems() called on Note with noteType != NoteType.CHECKLIST_NOTE")
            }
            // A null _items gives a new empty list, so callers never get null.
            return _items ?: mutableListOf()
        }

    fun getHtmlText(): String {
        if (!isTextNote()) {
            throw NoteTypeException("getText() called on Note with noteType != NoteType.TEXT_NOTE")
        }
        // A text note with no stored text reads as an empty string.
        return _text ?: ""
    }

    fun getPlainContent(): String {
        return when (noteType) {
            // Each branch calls the accessor that matches noteType, so neither branch throws.
            NoteType.TEXT_NOTE -> {
                getPlainText()
            }
            NoteType.CHECKLIST_NOTE -> {
                // Item texts are joined with a line break: items "milk" and "eggs" give
                // "milk\neggs".
                checklistItems.joinToString(
                    separator = "\n",
                    transform = { item -> item.text })
            }
        }
    }

    fun getPlainText(): String {
        return NoteTextFormatter.htmlToPlainText(getHtmlText())
    }

    fun isTextNote() = noteType == NoteType.TEXT_NOTE
    fun isChecklistNote() = noteType == NoteType.CHECKLIST_NOTE

    fun hasAudioAttachments() = attachments.any { it.mimeType == MimeType.AUDIO_RECORD }
    /**
     * all() is true for an empty list, so a note with no attachments counts as audio-only.
     */
    fun hasOnlyAudioAttachments() = attachments.all { it.mimeType == MimeType.AUDIO_RECORD }

    fun isCompleted(): Boolean = when (noteType) {
        // An empty checklist counts as completed, because all() on no items is true. Text notes
        // throw instead.
        NoteType.CHECKLIST_NOTE -> checklistItems.all { it.isCompleted }
        else -> throw NoteTypeException(noteType)
    }

    fun hasAttachments() = attachments.isNotEmpty()

    fun isNormal() = noteStatus == NoteStatus.NORMAL
    fun isInTrash() = noteStatus == NoteStatus.TRASH
    fun isArchived() = noteStatus == NoteStatus.ARCHIVE

    /**
     * Field order here is the wire format and must match createFromParcel step for step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(timeCreated)
        parcel.writeLong(timeUpdated)
        parcel.writeInt(if (isFavourite) 1 else 0)

        parcel.writeInt(noteOptions.size)
        // Enums are written by name and read back with valueOf, which throws on a name it does not
        // know.
        noteOptions.forEach { parcel.writeString(it.name) }

        orderData.writeToParcel(parcel, flags)

        parcel.writeInt(categoryIds.size)
        categoryIds.forEach { parcel.writeLong(it) }

        parcel.writeString(noteStatus.name)
        parcel.writeString(noteType.name)

        parcel.writeString(title)
        // _text may be null, and readString gives null back on the reading side.
        parcel.writeString(_text)

        // Presence flag, then size and items
        val items = _items
        // The flag keeps a null item list apart from an empty one when the note is read back.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            val id = parcel.readLong()
            val timeCreated = parcel.readLong()
            val timeUpdated = parcel.readLong()
            val isFavourite = parcel.readInt() != 0

            val noteOptionsSize = parcel.readInt()
            val noteOptions = hashSetOf<NoteOptions>()
            // The !! holds because the writer always writes a non-null enum name.
            repeat(noteOptionsSize) { noteOptions.add(NoteOptions.valueOf(parcel.readString()!!)) }

            val orderData = OrderData.CREATOR.createFromParcel(parcel)

            val categoryIdsSize = parcel.readInt()
            val categoryIds = mutableListOf<Long>()
            repeat(categoryIdsSize) { categoryIds.add(parcel.readLong()) }

            val noteStatus = NoteStatus.valueOf(parcel.readString()!!)
            val noteType = NoteType.valueOf(parcel.readString()!!)

            val title = parcel.readString()!!
            val text = parcel.readString()
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val itemsSize = parcel.readInt()
                val items = mutableListOf<ChecklistItem>()
                repeat(itemsSize) { items.add(ChecklistItem.CREATOR.createFromParcel(parcel)) }
                items
            }

            val attachmentsSize = parcel.readInt()
            val attachments = mutableListOf<Attachment>()
            repeat(attachmentsSize) { attachments.add(Attachment.CREATOR.createFromParcel(parcel)) }

            // The arguments are passed by position, so they must follow the constructor's
            // parameter order.
            return Note(
                id, timeCreated, timeUpdated, isFavourite, noteOptions, orderData, categoryIds,
                noteStatus, noteType, title, text, items, attachments
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }
}
