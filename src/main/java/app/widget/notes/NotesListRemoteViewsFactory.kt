/*
 * Supplies the rows of a home-screen notes list widget to the RemoteViews collection adapter.
 * onDataSetChanged does all the slow work synchronously. It reads the widget width, loads
 * categories and notes from their flows, filters and sorts them with the widget's settings, and
 * preloads each needed image bitmap through Glide into bitmapCache. getViewAt only reads that
 * state to build each row, so it depends on a refresh having run first. Rows are keyed by note id,
 * with stable ids and a single layout.
 */
package app.widget.notes

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.core.AttachmentFileStore
import app.database2.NotesSettingsPrefs
import app.format.NoteTextFormatter
import app.init.AppPreferences
import app.note.NoteService
import app.notes.list.NotesFilterSorter
import app.notes.util.DialogUtils
import app.util2.setRemoteViewTint
import app.util2.setRemoteViewVisible
import app.util2.withExistingCategories
import categories.CategoryRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.getSortedImages
import com.lornenix.maxnote.domain.main
import com.lornenix.maxnote.domain.optionImageCover
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProperties
import app.util.getDimenPx
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NotesListRemoteViewsFactory(
    private val appWidgetId: Int,
    private val context: Context,
    private val settings: AppPreferences,
    private val themeChecker: NotesSettingsPrefs,
    private val noteFormatter: NoteService,
    private val repository: CategoryRepository,
    private val attachmentFiles: AttachmentFileStore
) : RemoteViewsService.RemoteViewsFactory {

    private var notes = listOf<Note>()
    private var categories = listOf<Category>()
    /**
     * Set by each onDataSetChanged; getViewAt and getImageUris read it, so neither may run before
     * the first refresh.
     */
    private lateinit var widgetProperties: NotesListWidgetProperties
    /**
     * Cleared and refilled on each refresh, so it holds bitmaps only for the current notes.
     */
    private val bitmapCache = mutableMapOf<String, Bitmap>() //uri to bitmap
    /**
     * Widget minimum width in pixels, recomputed on each refresh; 100 applies only until then.
     * getImageUris divides it by imageSizePx to choose how many images a row shows.
     */
    private var imageSize = 100

    /**
     * Fixed image height, which is also the height every bitmap is loaded at.
     */
    private val imageSizePx = context.getDimenPx(R.dimen.widget_image_height)

    override fun onCreate()  {
        // Nothing to do
    }

    override fun onDataSetChanged() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // Computed before anything else because getImageUris, used below, depends on it.
        imageSize = DialogUtils.dpToPx(context, widgetWidth.toFloat()).roundToInt()
        // Blocks until the flow emits its first value. Categories are needed before
        // widgetProperties so that categoryIds can be limited to ids that still exist.
        categories = runBlocking {
            repository.categoryFlow.first()
        }
        widgetProperties = settings.getNotesListWidgetProperties(appWidgetId)
            .withExistingCategories(categories.map { it.id })
        // Takes the current notes snapshot, filters and sorts it by the widget's statuses,
        // categories and sorting type, and then keeps at most the configured item count, which is
        // 50 when unset.
        notes = runBlocking {
            NotesFilterSorter.filterAndSort(noteFormatter.notesFlow.first(),
                categories,
                repository.defaultCategoryId,
                widgetProperties.statuses,
                widgetProperties.categoryIds.isNullOrEmpty(),
                null,
                false,
                100,
                categories = widgetProperties.categoryIds?.toSet(),
                sortingType = widgetProperties.sortingType,
                categoryOrder = if (widgetProperties.sortByCategory) repository.categoryOrder else null,
                favouriteStatuses = setOf(NoteStatus.NORMAL),
                true,
            ).take(settings.preferences.getInt("KEY_WIDGET_NOTES_LIST_ITEMS_COUNT", 50))
        }
        // Drops bitmaps from the previous refresh before loading the ones for the current notes.
        bitmapCache.clear()
        if (widgetProperties.showImages) {
            for (note in notes) {
                val uris = note.getImageUris()
                if (uris.isEmpty()) continue
                // The width is split evenly among the note's images, e.g. 600 px with 3 images
                // gives 200 px each. A width smaller than the image count rounds down to 0, and
                // those images are skipped.
                val imageWidth = imageSize / uris.size
                if (imageWidth <= 0) continue

                for (uri in uris) {
                    // get() blocks until Glide has loaded the bitmap and center-cropped it to
                    // imageWidth by imageSizePx; a failed load throws from here.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .submit(
                            /*width = */ imageWidth,
                            /*height = */ imageSizePx
                        ).get()
                    // Keyed by the URI string, which is the same key getViewAt looks up.
                    bitmapCache[uri.toString()] = bitmap
                }
            }
        }
    }

    override fun onDestroy() {
        // Nothing to do
    }

    override fun getCount(): Int {
        return notes.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        // The host passes a position in 0 until getCount(), which is notes.size from the last
        // refresh.
        val note = notes[position]
        // The note's main category color drives both the row colors and the color sent with the
        // click.
        val noteColor = note.getCategories(
            allCategories = categories,
            defaultCategoryId = repository.defaultCategoryId,
        ).main().color
        val contentDisplayData = NotesListWidgetContentDisplayData.Factory.create(
            context = context,
            darkTheme = settings.widgetsDarkTheme,
            mainNoteColor = noteColor,
        )
        val rv = RemoteViews(context.packageName, R.layout.widget_list_item_note)
        val title = note.title
        val text = NoteTextFormatter.buildDisplayText(
            note = note,
            searchText = null,
            singleLine = false
        )
        // Title and text
        with(rv) {
            setTextViewText(R.id.title, title)
            setTextViewText(R.id.text, text)
            setTextColor(R.id.title, contentDisplayData.textColor)
            setTextColor(R.id.text, contentDisplayData.textColor)
            val isTitleBlank = title.isBlank()
            val prefs = settings.preferences
            // A max of 0 lines collapses a blank title; otherwise the count comes from
            // preferences, with 1 as the default.
            setInt(
                R.id.title, "setMaxLines",
                if (isTitleBlank) 0 else prefs.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", 1)
            )
            val isTextBlank = note.getPlainContent().isBlank()
            // Same collapsing for the body, judged on the plain content; the default is 2 lines.
            setInt(
                R.id.text, "setMaxLines",
                if (isTextBlank) 0 else prefs.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TEXT", 2)
            )
            setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_SP, prefs.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TITLE_SP", 16f))
            setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_SP, prefs.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TEXT_SP", 15f))
        }
        // Background
        rv.setRemoteViewTint(R.id.background, contentDisplayData.backgroundColor)
        // Ripple
        rv.setInt(R.id.clickable, "setBackgroundResource", contentDisplayData.rippleBackground)
        // Images
        val uris = note.getImageUris()
        // Each of the three image views takes the URI at its own index, and views beyond the
        // note's URI count are cleared and hidden. A URI missing from bitmapCache sets a null
        // bitmap but leaves the view visible.
        if (widgetProperties.showImages && uris.isNotEmpty()) {
            IMAGE_VIEW_IDS.forEachIndexed { index, viewId ->
                val uriForId = uris.getOrNull(index)
                if (uriForId != null) {
                    val bitmap = bitmapCache[uriForId.toString()]
                    rv.setImageViewBitmap(viewId, bitmap)
                    rv.setRemoteViewVisible(viewId, true)
                } else {
                    rv.setImageViewBitmap(viewId, null)
                    rv.setRemoteViewVisible(viewId, false)
                }
            }
        } else {
            // Clears and hides every image view, so no image from another note remains shown.
            IMAGE_VIEW_IDS.forEach { viewId ->
                rv.setImageViewBitmap(viewId, null)
                rv.setRemoteViewVisible(viewId, false)
            }
        }
        val extras = Intent()
            .putExtra("KEY_NOTE", note)
            .putExtra("KEY_COLOR_INT", noteColor)
        // The host merges this intent into the collection's click template, so a tap carries the
        // note and its color.
        rv.setOnClickFillInIntent(R.id.clickable, extras)
        return rv
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Note ids serve as the stable ids promised by hasStableIds.
     */
    override fun getItemId(position: Int): Long = notes[position].id

    override fun hasStableIds(): Boolean = true

    /**
     * Returns file URIs of the note's image attachments in their sorted order, keeping only files
     * that exist, so a missing file does not use up a slot. A cover image limits the result to one
     * image. The note's own option wins over the default setting when it is set.
     */
    private fun Note.getImageUris(): List<Uri> {
        val imageAttachments = attachments.filter { it.mimeType == MimeType.IMAGE }
        val fullScreen = noteOptions.optionImageCover() ?: themeChecker.isImageCoverByDefault()
        // Otherwise count as many image-height squares as fit the width, up to the three slots,
        // e.g. 600 px / 200 px = 3.
        val imageCount = if (fullScreen) 1 else (imageSize / imageSizePx).coerceAtMost(IMAGE_VIEW_IDS.size)
        return orderData.getSortedImages(imageAttachments)
            .map {
                attachmentFiles.getFileForName(it.relativeFilePath)
            }.filter {
                it.exists()
            }.map {
                Uri.fromFile(it)
            }.take(imageCount)
    }

    companion object {

        /**
         * One ImageView per image slot; the list size caps how many images a row can show.
         */
        private val IMAGE_VIEW_IDS = listOf(
            R.id.image1,
            R.id.image2,
            R.id.image3,
        )

    }

}
