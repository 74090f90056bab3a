/*
 * Builds and pushes the RemoteViews for the notes-list home-screen widget. Updates and size
 * changes both go through updateWidget, and deleting a widget clears its stored properties.
 * updateWidget reads the widget's saved properties and global preferences, loads the categories by
 * blocking on the repository flow, and derives the panel colors through
 * NotesListWidgetDisplayData. It then tints the views, wires the button and list pending intents,
 * and attaches NotesListRemoteViewsService as the list adapter. Only after all that does it
 * publish the views and ask the list to reload.
 */
package com.lornenix.maxnote.widget.remote.list

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.edit
import categories.CategoryRepository
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import app.util2.getPendingIntent
import app.util2.pendingIntentFlags
import app.injection.android.InjectingAppWidgetProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.init.AppPreferences
import app.database2.WidgetsPrefs
import app.util2.withExistingCategories
import app.util2.setRemoteViewTint
import app.util2.setRemoteViewVisible

class NotesListWidgetProvider : InjectingAppWidgetProvider() {

    /**
     * Supplies the per-widget properties, the alpha, show-settings and dark-theme settings, and
     * the toolbar and background colors.
     */
    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var widgetsPrefs: WidgetsPrefs

    /**
     * Supplies categoryFlow, which is used to check the widget's selected categories against
     * existing ones and to find the toolbar category.
     */
    @Inject
    lateinit var appSettings: CategoryRepository

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Removes the properties entry stored under a key that ends in the widget id, so a deleted
     * widget leaves no leftover entry.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            prefs.preferences.edit {
                remove("KEY_NOTES_LIST_WIDGET_PROPERTIES$appWidgetId")
            }
        }
    }

    /**
     * A resize can cross the 220 width threshold, so the whole view is rebuilt to swap between the
     * small and full panels.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        updateWidget(context, appWidgetManager, appWidgetId)
    }

    /**
     * Rebuilds the entire RemoteViews from scratch on every call instead of patching it, so each
     * call must set every tint, text and intent again.
     */
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        val widgetProperties = prefs.getNotesListWidgetProperties(appWidgetId)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // When the alpha was never saved, it defaults to 1.0, which selects the fully opaque
        // default layout.
        val alpha = prefs.preferences.getFloat("KEY_WIDGET_NOTES_LIST_ALPHA", 1.0f)

        // Float equality picks one of nine pre-made transparent layouts; 1.0f, or any value
        // outside the list such as 0.25f, falls through to the default layout.
        val layoutResourceId = when (alpha) {
            0.1f -> R.layout.widget_notes_list_alpha_10
            0.2f -> R.layout.widget_notes_list_alpha_20
            0.3f -> R.layout.widget_notes_list_alpha_30
            0.4f -> R.layout.widget_notes_list_alpha_40
            0.5f -> R.layout.widget_notes_list_alpha_50
            0.6f -> R.layout.widget_notes_list_alpha_60
            0.7f -> R.layout.widget_notes_list_alpha_70
            0.8f -> R.layout.widget_notes_list_alpha_80
            0.9f -> R.layout.widget_notes_list_alpha_90
            else -> R.layout.widget_notes_list
        }

        val views = RemoteViews(context.packageName, layoutResourceId).apply {
            // Exactly one panel is visible: a min width of 200 shows createNotePanelSmall, while
            // 220 or more shows createNotePanel.
            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

            setRemoteViewVisible(R.id.createNotePanelSmall, minWidth < 220)
            setRemoteViewVisible(R.id.createNotePanel, minWidth >= 220)

            // The settings button is shown unless the preference was saved as false.
            setRemoteViewVisible(R.id.settings, prefs.preferences.getBoolean("KEY_WIDGETS_SHOW_SETTINGS_BUTTON", true))

            // runBlocking holds the calling thread until the flow emits its first category list.
            val categoryList = runBlocking { appSettings.categoryFlow.first() }
            val patchedProperties = widgetProperties.withExistingCategories(categoryList.map { it.id })
            // The toolbar shows a category only when exactly one category is selected
            val currentCategory = if (patchedProperties.showCategoryInToolbar &&
                patchedProperties.categoryIds?.size == 1
            ) {
                // first{} throws NoSuchElementException if no category has this id; the patched
                // properties were built from this same list's ids.
                val categoryId = patchedProperties.categoryIds!!.first()
                categoryList.first { it.id == categoryId }
            } else null

            // The panel takes the selected category's color when one is shown, and otherwise the
            // configured toolbar color.
            val displayData = NotesListWidgetDisplayData.DisplayDataFactory.create(
                context = context,
                darkTheme = prefs.widgetsDarkTheme,
                dimCategoryColorInDarkTheme = widgetsPrefs.isDimCategoryColorInDarkTheme(),
                panelColor = currentCategory?.color ?: prefs.widgetNotesListToolbarColor,
                bodyColor = prefs.widgetNotesListBackgroundColor,
            )

            setRemoteViewTint(R.id.backgroundList, displayData.bodyColor)
            setRemoteViewTint(R.id.backgroundPanel, displayData.panelColor)

            val panelIconColor = displayData.onPanelColor
            val panelIconBackground = displayData.onPanelBackground

            // Both the small and full panel buttons get the same foreground tint and ripple, so
            // whichever panel is visible matches the computed contrast.
            setPanelBackground(R.id.addNote, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.editSmall, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.addTextNote, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.addChecklist, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.addImage, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.addPhoto, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.addAudio, panelIconColor, panelIconBackground)
            setPanelBackground(R.id.edit, panelIconColor, panelIconBackground)

            setTextColor(R.id.header, panelIconColor)

            // Without a single toolbar category, the header shows the app name.
            setTextViewText(R.id.header, currentCategory?.title ?: context.getString(R.string.app_name))

            setOnClickPendingIntent(
                /* viewId = */ R.id.header,
                /* pendingIntent = */ context.getPendingIntent(null)
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addNote,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_NOTE")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addTextNote,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_TEXT_NOTE")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addChecklist,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_CHECKLIST")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addImage,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_IMAGE")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addPhoto,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_PHOTO")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.addAudio,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.ADD_AUDIO")
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.settings,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.OPEN_SETTINGS")
            )
            // List rows do not get their own pending intents; each row's fill-in intent is merged
            // into this template when tapped.
            setPendingIntentTemplate(
                /* viewId = */ R.id.listView,
                /* pendingIntent = */ context.getPendingIntent("com.lornenix.maxnote.OPEN_NOTE")
            )

            // Configuration button: open activity in widget configuration mode
            val configureIntent = Intent(context, WidgetConfigurationActivity::class.java).apply {
                // Tells the configuration activity which widget to edit.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // The activity is neither kept in the back stack nor listed in recents after it
                // closes.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            // Putting the intent's own URI in its data makes intents for different widget ids
            // differ under Intent comparison. Without this, the shared request code 1 plus
            // FLAG_UPDATE_CURRENT would make every widget reuse one PendingIntent and overwrite
            // its widget-id extra.
            configureIntent.data = Uri.parse(configureIntent.toUri(Intent.URI_INTENT_SCHEME))
            val configPendingIntent = PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ 1,
                /* intent = */ configureIntent,
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentFlags
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.editSmall,
                /* pendingIntent = */configPendingIntent
            )
            setOnClickPendingIntent(
                /* viewId = */ R.id.edit,
                /* pendingIntent = */configPendingIntent
            )

            // Populate the widget's ListView:
            val listIntent = Intent(context, NotesListRemoteViewsService::class.java)
            listIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // When intents are compared, the extras are ignored, so we need to embed the extras
            // into the data so that the extras will not be ignored.
            listIntent.data = Uri.parse(listIntent.toUri(Intent.URI_INTENT_SCHEME))
            // The list service receives this intent and reads the widget id from its extra.
            setRemoteAdapter(R.id.listView, listIntent)
        }

        // The views are pushed first, and then the list is told its data changed, so its factory
        // reloads the notes.
        appWidgetManager.updateAppWidget(appWidgetId, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listView)
    }

    /**
     * Tints the icon and sets its ripple drawable; setBackgroundResource is called by name because
     * RemoteViews can only invoke whitelisted view methods.
     */
    fun RemoteViews.setPanelBackground(
        viewId: Int,
        color: Int,
        background: Int,
    ) {
        setRemoteViewTint(
            viewId,
            color
        )
        setInt(
            viewId,
            "setBackgroundResource",
            background
        )
    }
}
