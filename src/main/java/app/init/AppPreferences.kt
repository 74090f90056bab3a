/*
 * Reads and writes the app's settings in one private SharedPreferences file, mostly through
 * getters that fall back to a default when a key is absent. Enum settings are stored by name and
 * matched back against the enum's values. Structured settings are stored as JSON and decoded with
 * Moshi. The donation info and the consumed purchases are also held in in-memory fields once read,
 * so a write to those keys that bypasses this class leaves the fields stale.
 */
package app.init

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.edit
import app.json.toJson
import app.notes.util.ThemeMode
import reachability.ReachabilityType
import app.util2.getPreferenceString
import com.lornenix.maxnote.domain.AvailableLocale
import com.lornenix.maxnote.domain.DonateInfo
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.SortingType
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProperties
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProperties
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.NoSuchElementException
import java.util.UUID

class AppPreferences(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("com.example.maxnote.preferences", Context.MODE_PRIVATE)

    /**
     * A new random UUID is built on every read and passed to getPreferenceString only as the
     * fallback for "app_uuid".
     */
    val appUuid: String
        get() {
            val uuid = UUID.randomUUID().toString()
            return preferences.getPreferenceString("app_uuid", uuid)
        }

    val locale: AvailableLocale
        get() {
            val defaultValue = AvailableLocale.SYSTEM.name
            val localeName = preferences.getPreferenceString("KEY_LOCALE", defaultValue)
            // A stored name that matches no AvailableLocale makes first throw
            // NoSuchElementException, which is caught to return SYSTEM; e.g. a stored "XX" reads
            // back as SYSTEM.
            return try {
                AvailableLocale.values()
                    .first { it.name == localeName }
            } catch (e: NoSuchElementException) {
                AvailableLocale.SYSTEM
            }
        }

    /**
     * Holds the last value set through donateInfo, or the default once the getter falls back to
     * it; null means nothing is cached yet.
     */
    private var donateInfoCache: DonateInfo? = null
    /**
     * Filled on the first read of consumedPurchases2 and returned on later reads without touching
     * preferences.
     */
    private var consumedPurchases: Set<String>? = null
    var colorsOrderPositions: List<Long>? = null
    /**
     * Decodes the stored JSON string array, "[]" when absent, and deduplicates it into a set, e.g.
     * ["a","b","a"] becomes {a, b}. If Moshi returns null, as for the JSON literal null, an
     * IllegalStateException is raised and nothing is cached.
     */
    val consumedPurchases2: Set<String>
        get() = consumedPurchases
            ?: preferences.getPreferenceString("KEY_CONSUMED_PURCHASES", "[]")
                .let { json ->
                    Moshi.Builder().build()
                        .adapter<List<String>>(
                            Types.newParameterizedType(List::class.java, String::class.java)
                        )
                        .fromJson(json)
                        ?: throw IllegalStateException("Moshi can't parse: '$json'")
                }
                .toSet()
                .also { consumedPurchases = it }

    /**
     * The elvis chain reads as cache, else stored JSON, else default. Only the default branch
     * fills donateInfoCache, so a stored value is decoded again on each read until the setter
     * runs. The setter updates the cache first, then persists the JSON through the edit extension,
     * which applies asynchronously by default.
     */
    var donateInfo: DonateInfo
        get() = donateInfoCache ?: preferences.getString("KEY_DONATE_INFO", null)
            ?.let { json ->
                Moshi.Builder().build()
                    .adapter(DonateInfo::class.java)
                    .fromJson(json)
                    ?: throw IllegalStateException("Moshi can't parse: '$json'")
            }
            ?: DonateInfo.getDefault().also {
                donateInfoCache = it
            }
        set(value) {
            donateInfoCache = value
            preferences.edit {
                putString("KEY_DONATE_INFO", value.toJson())
            }
        }


    val currentAppVersionCode: Int
        get() {
            val defaultValue = 76
            return preferences.getInt("current_app_version_code", defaultValue)
        }

    val sortingType: SortingType
        get() {
            val default = SortingType.TIME_UPDATED
            val type = preferences.getPreferenceString("sorting_type", default.name)
            return SortingType.valueOf(type)
        }

    val notesListDisplayType: NotesListDisplayType
        get() {
            val default = NotesListDisplayType.CARD_TWO_COLUMNS
            val type = preferences.getPreferenceString("notes_list_display_type", default.name)
            return try {
                NotesListDisplayType.values()
                    .first { it.name == type }
            } catch (e: NoSuchElementException) {
                default
            }
        }

    val sortByCategory: Boolean
        get() = preferences.getBoolean("sort_by_category", false)

    fun setSortingType(value: SortingType) {
        preferences.edit {
            putString("sorting_type", value.name)
        }
    }

    fun getTitleSizeSp(): Float {
        return preferences.getFloat("size_title_sp", 20f)
    }

    fun getDescLinesCountOneColumn(): Int {
        return preferences.getInt("lines_count_desc_one_column", 7)
    }

    fun getDescLinesCountTwoColumns(): Int {
        return preferences.getInt("lines_count_desc_two_columns", 9)
    }

    fun getTitleLinesCountOneColumn(): Int {
        return preferences.getInt("lines_count_title_one_column", 1)
    }

    fun getTitleLinesCountTwoColumns(): Int {
        return preferences.getInt("lines_count_title_two_columns", 3)
    }

    /**
     * Only CARD_TWO_COLUMNS uses the two-column description count (default 9); every other display
     * type uses the one-column count (default 7).
     */
    val notesListLinesCount: Int
        get() {
            return if (notesListDisplayType == NotesListDisplayType.CARD_TWO_COLUMNS) {
                getDescLinesCountTwoColumns()
            } else {
                getDescLinesCountOneColumn()
            }
        }


    /**
     * Each widget has its own key formed by appending its id, e.g. widget 12 reads
     * "KEY_NOTE_WIDGET_PROPERTIES12". With no saved JSON, a fresh default with no note and images
     * shown is returned and is not stored.
     */
    fun getNoteWidgetProperties(widgetId: Int): NoteWidgetProperties {
        val key = "KEY_NOTE_WIDGET_PROPERTIES$widgetId"
        return preferences.getString(key, null)
            ?.let { json ->
                Moshi.Builder().build()
                    .adapter(NoteWidgetProperties::class.java)
                    .fromJson(json)
                    ?: throw IllegalStateException("Moshi can't parse: '$json'")
            }
            ?: NoteWidgetProperties(noteId = null, showImages = true)
    }


    /**
     * Uses the same per-widget key scheme. The unsaved default copies the current global
     * sortingType and sortByCategory, so such a widget follows later changes to those settings,
     * and its statuses are limited to NORMAL.
     */
    fun getNotesListWidgetProperties(widgetId: Int): NotesListWidgetProperties {
        val key = "KEY_NOTES_LIST_WIDGET_PROPERTIES$widgetId"
        return preferences.getString(key, null)
            ?.let { json ->
                Moshi.Builder().build()
                    .adapter(NotesListWidgetProperties::class.java)
                    .fromJson(json)
                    ?: throw IllegalStateException("Moshi can't parse: '$json'")
            }
            ?: NotesListWidgetProperties(
                categoryIds = null,
                sortingType = sortingType,
                sortByCategory = sortByCategory,
                statuses = setOf(NoteStatus.NORMAL),
                showCategoryInToolbar = true,
                showImages = true
            )
    }


    val widgetsDarkTheme: ThemeMode
        get() {
            val default = ThemeMode.SYSTEM
            val name = preferences.getPreferenceString("KEY_WIDGETS_DARK_THEME", default.name)
            // Unknown stored names fall back to SYSTEM through the caught NoSuchElementException.
            return try {
                ThemeMode.values()
                    .first { it.name == name }
            } catch (e: NoSuchElementException) {
                default
            }
        }

    /**
     * The default is parsed from a hex ARGB string into a color int on every read; a stored int
     * replaces it as is.
     */
    val widgetNotesListBackgroundColor: Int
        get() {
            val default = Color.parseColor("#80212121")
            return preferences.getInt("KEY_WIDGET_NOTES_LIST_BACKGROUND_COLOR_INT", default)
        }

    val widgetNotesListToolbarColor: Int
        get() {
            val default = Color.parseColor("#E6F90048")
            return preferences.getInt("KEY_WIDGET_NOTES_LIST_TOOLBAR_COLOR_INT", default)
        }

    fun getWidgetNoteTextSizeSp(): Float {
        val defaultSize = 16f
        return preferences.getFloat("KEY_WIDGET_NOTE_SIZE_TEXT_SP", defaultSize)
    }

    val reachabilityType: ReachabilityType
        get() {
            val defaultValue = ReachabilityType.WINTER
            val type = preferences.getPreferenceString("reachability_type", defaultValue.name)
            // An unmatched stored name falls back to WINTER.
            return try {
                ReachabilityType.values()
                    .first { it.name == type }
            } catch (e: NoSuchElementException) {
                defaultValue
            }
        }

    /**
     * Long::class.javaObjectType gives the boxed java.lang.Long that a List's element type needs.
     * The JSON is decoded anew on every read with no cache, and toSet collapses duplicates.
     */
    val deletedIds: Set<Long>
        get() = preferences.getPreferenceString("ids_of_deleted", "[]")
            .let { json ->
                Moshi.Builder().build()
                    .adapter<List<Long>>(
                        Types.newParameterizedType(List::class.java, Long::class.javaObjectType)
                    )
                    .fromJson(json)
                    ?: throw IllegalStateException("Moshi can't parse: '$json'")
            }
            .toSet()
}
