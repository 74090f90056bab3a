/*
 * Keeps note home-screen widgets in step with stored settings and note data. Updates and option
 * changes both go through updateWidget. It reads the widget's saved properties, loads the
 * categories and the note synchronously, and builds RemoteViews colored by NoteWidgetDisplayData.
 * It then wires the header, edit, settings and list-row clicks and points the list at
 * NoteRemoteViewsService for its rows. When no note is set or the note no longer exists, the
 * widget gets the initial layout instead. Deleting a widget removes its per-widget properties key.
 */
package com.lornenix.maxnote.widget.remote.note

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import categories.CategoryRepository
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.main
import com.lornenix.maxnote.service.widget.WidgetService
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import kotlinx.coroutines.runBlocking
import app.util2.setRemoteViewVisible
import app.util2.setRemoteViewTint
import kotlinx.coroutines.flow.first
import app.injection.android.InjectingAppWidgetProvider
import javax.inject.Inject
import app.note.NoteService
import app.util2.getPendingIntent
import app.util2.pendingIntentFlags
import app.init.AppPreferences
import app.database2.WidgetsPrefs

class NoteWidgetProvider : InjectingAppWidgetProvider() {

    /**
     * These lateinit fields must be injected before any callback reads them; otherwise the first
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var widgetsPrefs: WidgetsPrefs

    @Inject
    lateinit var noteService: NoteService

    @Inject
    lateinit var categoryService: CategoryRepository

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Each widget is rebuilt on its own; an empty array updates nothing.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val editor = prefs.preferences.edit()
            // The key is the prefix plus the raw id, so widget 42 uses
            // "KEY_NOTE_WIDGET_PROPERTIES42". apply() writes it asynchronously.
            editor.remove("KEY_NOTE_WIDGET_PROPERTIES$appWidgetId")
            editor.apply()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        // newOptions is never read, so a resize rebuilds the same views and the layout does not
        // depend on widget size.
        updateWidget(context, appWidgetManager, appWidgetId)
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val noteWidgetProperties = prefs.getNoteWidgetProperties(appWidgetId)

        // This view is built up front because both early exits below fall back to it.
        val viewsInitial = RemoteViews(context.packageName, R.layout.widget_initial)

        val noteId = noteWidgetProperties.noteId
        if (noteId == null) {
            appWidgetManager.updateAppWidget(appWidgetId, viewsInitial)
            return
        }

        // runBlocking blocks the calling thread until the first category list is emitted and the
        // note lookup returns. first() throws if the flow ends without emitting.
        val categories = runBlocking { categoryService.categoryFlow.first() }
        val ourNote = runBlocking { noteService.repo.getNote(noteId) }
        // A note that has been deleted since the widget was set up falls back to the initial
        // layout.
        if (ourNote == null) {
            appWidgetManager.updateAppWidget(appWidgetId, viewsInitial)
            return
        }

        val theTypeOfNoteYourWantToCreate = ourNote.getCategories(categories, categoryService.defaultCategoryId).main()

        val mainColorInt = theTypeOfNoteYourWantToCreate.color

        // The body opacity defaults to 0.9 when the preference was never set.
        val displayData = NoteWidgetDisplayData.Factory.create(context,
                prefs.widgetsDarkTheme,
                widgetsPrefs.isDimCategoryColorInDarkTheme(),
                mainColorInt,
                prefs.preferences.getFloat("KEY_WIDGET_NOTE_BACKGROUND_ALPHA", 0.9f))
        // This value is not applied as a color; it only picks one of the fixed layouts below.
        val noteAlpha = prefs.preferences.getFloat("KEY_WIDGET_NOTE_ALPHA", 1.0f)

        val viewsCommon: RemoteViews =
                RemoteViews(context.packageName, noteWidgetAlphaLayout(noteAlpha))

        // The settings button is shown unless the preference has turned it off.
        viewsCommon.setRemoteViewVisible(R.id.settings, prefs.preferences.getBoolean("KEY_WIDGETS_SHOW_SETTINGS_BUTTON", true))

        viewsCommon.setRemoteViewTint(R.id.backgroundList, displayData.bodyColor)
        viewsCommon.setRemoteViewTint(R.id.backgroundPanel, displayData.panelColor)

        viewsCommon.setRemoteViewTint(R.id.edit, displayData.onPanelColor)
        // setInt calls setBackgroundResource on the view by name inside the host process.
        viewsCommon.setInt(R.id.edit, "setBackgroundResource", displayData.onPanelBackground)

        viewsCommon.setTextColor(R.id.header, displayData.onPanelColor)
        viewsCommon.setTextViewText(R.id.header, ourNote.title)

        val notePagerIntent: Intent = Intent(context, MaxNoteActivity::class.java).apply {
            action = "com.lornenix.maxnote.OPEN_NOTE"
            putExtra("KEY_NOTE", ourNote)
            putExtra("KEY_COLOR_INT", mainColorInt)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // Unique data keeps the PendingIntents of different widgets apart
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Every PendingIntent here uses request code 1, so widgets stay apart only through their
        // differing data URIs. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // intent.
        val pendingNotePagerIntent: PendingIntent = PendingIntent.getActivity(context,
                1,
                notePagerIntent,
                pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT)

        viewsCommon.setOnClickPendingIntent(R.id.header, pendingNotePagerIntent)

        val writeItIntent: Intent = Intent(context, WidgetConfigurationActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The configuration screen leaves no back-stack entry and does not show in recents.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        val pendingIntentWriteItHere: PendingIntent = PendingIntent.getActivity(context,
                1,
                writeItIntent,
                pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT)

        viewsCommon.setOnClickPendingIntent(R.id.edit, pendingIntentWriteItHere)
        viewsCommon.setOnClickPendingIntent(R.id.settings,
                context.getPendingIntent("com.lornenix.maxnote.OPEN_SETTINGS"))

        // A collection view takes one shared click template. Each row's details come from fill-in
        // intents merged into it, so this intent carries no widget-specific data and is mutable.
        val pendingAppIntent: PendingIntent = PendingIntent.getService(context,
                1,
                Intent(context, WidgetService::class.java).apply {
                    action = "com.lornenix.maxnote.CHANGE_CHECKLIST_ITEM"
                },
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // The template is bound to listView only; the row views supply fill-in intents that are
        // merged into it when a row is tapped.
        viewsCommon.setPendingIntentTemplate(R.id.listView, pendingAppIntent)

        // The per-widget data URI makes each widget's adapter intent distinct, so each widget gets
        // its own list factory instead of sharing one.
        val adapter = Intent(context, NoteRemoteViewsService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

        viewsCommon.setRemoteAdapter(R.id.listView, adapter)

        appWidgetManager.updateAppWidget(appWidgetId, viewsCommon)

        // This comes after updateAppWidget so the list asks for its rows again even when the
        // adapter intent has not changed.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listView)
    }

    @LayoutRes
    private fun noteWidgetAlphaLayout(alpha: Float): Int = when (alpha) {
        0.1f -> R.layout.widget_note_alpha_10
        0.2f -> R.layout.widget_note_alpha_20
        0.3f -> R.layout.widget_note_alpha_30
        0.4f -> R.layout.widget_note_alpha_40
        0.5f -> R.layout.widget_note_alpha_50
        0.6f -> R.layout.widget_note_alpha_60
        0.7f -> R.layout.widget_note_alpha_70
        0.8f -> R.layout.widget_note_alpha_80
        0.9f -> R.layout.widget_note_alpha_90
        else -> R.layout.widget_note
    }
}
