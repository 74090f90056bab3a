/*
 * Supplies the rows of a home-screen note widget's list. onDataSetChanged reads this widget's
 * stored properties, loads the note by blocking on the repository, and rebuilds items as checklist
 * rows, then a text row, then image rows. getCount, getItemId and getViewAt only index that list.
 * getViewAt turns each entry into the layout for its kind, colored by the theme data picked during
 * the refresh. Checklist rows get a fill-in intent aimed at WidgetService that carries the note id
 * and the item id.
 */
package app.widget.notes2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.net.toUri
import app.core.AttachmentFileStore
import app.database2.NotesSettingsPrefs
import app.format.NoteTextFormatter
import app.init.AppPreferences
import app.note.NoteService
import app.notes.util.dpToPx
import contextutil.color as getColorCompat
import app.util.getDimenPx
import app.util2.setRemoteViewTint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.getSortedImages
import com.lornenix.maxnote.domain.optionChecklistNumbers
import com.lornenix.maxnote.service.widget.WidgetService
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt

class NoteRemoteViewsFactory(
    private val appWidgetId: Int,
    private val context: Context,
    private val widgetPreferences: AppPreferences,
    private val settingsRepository: NotesSettingsPrefs,
    private val noteRepository: NoteService,
    private val attachmentStorage: AttachmentFileStore
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Set on each refresh and copied into every checklist row's click intent.
     */
    private var noteId: Long = 0
    /**
     * Assigned in onDataSetChanged, so text and checklist rows read it only after a refresh has
     * run.
     */
    private lateinit var displayData: NoteDisplayData
    /**
     * Replaced on each refresh by the widget's minimum width in pixels.
     */
    private var imageWidth: Int = DEFAULT_IMAGE_WIDTH
    private val imageHeight = context.getDimenPx(R.dimen.widget_note_image_height)
    private val imageMargin = context.getDimenPx(R.dimen.margin_m)
    /**
     * Replaced as a whole on each refresh, so positions always refer to the last rebuilt list.
     */
    private var items: List<NoteListItem> = emptyList()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    /**
     * A null return lets the widget host use its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewAt(position: Int): RemoteViews {
        return when (val item = items[position]) {
            is NoteListItem.Image -> {
                RemoteViews(context.packageName, R.layout.widget_list_item_image).apply {
                    setImageViewBitmap(R.id.image, item.bitmap)
                }
            }

            is NoteListItem.Text -> {
                RemoteViews(context.packageName, R.layout.widget_list_item_text).apply {
                    setTextViewText(R.id.text, item.text)
                    setTextColor(R.id.text, displayData.color)
                    setTextViewTextSize(
                        R.id.text,
                        TypedValue.COMPLEX_UNIT_SP,
                        widgetPreferences.getWidgetNoteTextSizeSp()
                    )
                }
            }

            is NoteListItem.CheckItem -> {
                RemoteViews(context.packageName, R.layout.widget_list_item_check_box).apply {
                    // Completed entries get a strikethrough across the whole text, from 0 to its
                    // length. Open entries keep the plain string.
                    val text = if (item.isCompleted) {
                        val length = item.text.length
                        SpannableString.valueOf(item.text).apply {
                            setSpan(
                                StrikethroughSpan(),
                                0,
                                length,
                                0
                            )
                        }
                    } else item.text
                    setTextViewText(R.id.text, text)
                    setTextColor(R.id.text, displayData.color)
                    setTextViewTextSize(
                        R.id.text,
                        TypedValue.COMPLEX_UNIT_SP,
                        widgetPreferences.getWidgetNoteTextSizeSp()
                    )
                    setImageViewResource(
                        R.id.checkBoxImage,
                        if (item.isCompleted)
                            R.drawable.ic_check_box
                        else
                            R.drawable.ic_check_box_outline_blank
                    )
                    setRemoteViewTint(R.id.checkBoxImage, displayData.color)

                    // Calls setBackgroundResource on the clickable view with the theme-dependent
                    // ripple drawable.
                    setInt(R.id.clickable, "setBackgroundResource", displayData.background)

                    // setOnClickFillInIntent only fills in a pending intent template that is set
                    // on the collection view. These extras tell the service which note and which
                    // checklist item the tap was on.
                    val intent = Intent(context, WidgetService::class.java)
                        .setAction("com.lornenix.maxnote.CHANGE_CHECKLIST_ITEM")
                        .putExtra("KEY_NOTE_ID", noteId)
                        .putExtra("KEY_CHECKLIST_ITEM_ID", item.id)
                    setOnClickFillInIntent(R.id.clickable, intent)
                }
            }
        }
    }

    /**
     * Counts one layout for each NoteListItem kind: image, text and check box.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * Row ids come from attachment ids, the note id and checklist item ids.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        // Properties are stored per widget, so each widget instance can point to a different note
        // and show or hide images separately.
        val properties = widgetPreferences.getNoteWidgetProperties(appWidgetId)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // The option is in dp and is converted here. For example, a 200 dp minimum width at
        // density 2 gives an imageWidth of 400 px.
        imageWidth = context.dpToPx(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat())
            .roundToInt()

        // If the note id is missing, or the note cannot be found, an exception is thrown and the
        // refresh stops before items is replaced.
        require(properties.noteId != null) { "NoteId is null in properties" }

        // runBlocking holds the calling thread until the suspend lookup returns.
        val note = runBlocking { noteRepository.repo.getNote(properties.noteId!!) }
        requireNotNull(note) { "Note is null" }

        this.noteId = note.id
        displayData = getDisplayData()

        // Image attachments are put in the note's stored order and capped at 20. Each one is then
        // decoded synchronously with Glide's get(), center-cropped to width by imageHeight. A
        // missing file or a width of 0 or less yields null, and mapNotNull drops that row.
        val imageItems: List<NoteListItem> = if (properties.showImages) {
            note.attachments
                .filter { it.mimeType == MimeType.IMAGE }
                .let { note.orderData.getSortedImages(it) }
                .take(20)
                .mapNotNull { attachment ->
                    val file = attachmentStorage.getFileForName(attachment.relativeFilePath)

                    // Subtracts a margin on each side. For example, an imageWidth of 400 with an
                    // imageMargin of 16 gives 368.
                    val width = imageWidth - imageMargin * 2
                    val bitmap = if (file.exists() && width > 0)
                        Glide.with(context)
                            .asBitmap()
                            .load(file.toUri())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .submit(width, imageHeight)
                            .get()!!
                    else null

                    bitmap?.let {
                        NoteListItem.Image(attachment.id, it)
                    }
                }
        } else {
            emptyList()
        }

        // The single text row reuses the note's id as its row id.
        val textItems = if (note.isTextNote()) {
            val text = NoteTextFormatter.buildDisplayText(note, null, false)
            listOf(NoteListItem.Text(note.id, text))
        } else {
            emptyList()
        }

        // Shows at most WIDGET_CHECKLIST_ITEM_COUNT_LIMIT entries. The note's own numbering option
        // wins when it is non-null; otherwise the global setting decides. With numbering on, index
        // 0 with the text "Milk" becomes "1. Milk".
        val checklistItems = if (note.isChecklistNote()) {
            note.checklistItems
                .take(WIDGET_CHECKLIST_ITEM_COUNT_LIMIT)
                .mapIndexed { index, item ->
                    val text =
                        if (note.noteOptions.optionChecklistNumbers() ?: settingsRepository.isShowChecklistNumbers())
                            "${index + 1}. ${item.text}"
                        else item.text
                    NoteListItem.CheckItem(item.id, text, item.isCompleted)
                }
        } else {
            emptyList()
        }

        // The order here is the on-screen order: checklist entries first, then the text, then the
        // images.
        items = checklistItems + (textItems + imageItems)
    }

    override fun onDestroy() {
    }

    private fun getDisplayData(): NoteDisplayData {
        // The widget theme choice picks the text and tint color and the matching ripple background
        // together.
        val widgetsDarkTheme = widgetPreferences.widgetsDarkTheme.isOn(context)
        val color = context.getColorCompat(if (widgetsDarkTheme) R.color.main5 else R.color.main80)
        val background =
            if (widgetsDarkTheme) R.drawable.ripple_round_corner_s_transparent_on_dark
            else R.drawable.ripple_round_corner_s_transparent_on_light
        return NoteDisplayData(
            color = color,
            background = background
        )
    }

    companion object {
        /**
         * Used only until the first refresh reads the real widget width.
         */
        private const val DEFAULT_IMAGE_WIDTH = 100

        /**
         * Upper bound on the checklist rows built for a single widget.
         */
        private val WIDGET_CHECKLIST_ITEM_COUNT_LIMIT = 300
    }
}
