/*
 * Handles the CHANGE_CHECKLIST_ITEM intent on an IO coroutine. It flips one checklist item's
 * completion in a stored note, optionally moves completed items to the end, and saves the note
 * with a new timestamp. It then asks every list widget and note widget instance to reload its list
 * view. Other actions and null intents only reach the superclass.
 */
package com.lornenix.maxnote.service.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.optionAutosorting
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider
import app.injection.android.InjectingLifecycleService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.note.NoteService
import app.database2.NotesSettingsPrefs

class WidgetService : InjectingLifecycleService() {

    @Inject lateinit var notesSettingsPrefs: NotesSettingsPrefs
    @Inject lateinit var noteService: NoteService

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            // Missing extras read as 0.
            val noteId = getLongExtra("KEY_NOTE_ID", 0)
            val checklistItemId = getLongExtra("KEY_CHECKLIST_ITEM_ID", 0)
            when (action) {
                "com.lornenix.maxnote.CHANGE_CHECKLIST_ITEM" -> {
                    // The coroutine runs in the service's lifecycleScope, so it is cancelled if
                    // the service is destroyed first.
                    lifecycleScope.launch(Dispatchers.IO) {
                        toggleChecklistItem(noteId, checklistItemId)
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private suspend fun toggleChecklistItem(
        noteId: Long,
        checklistItemId: Long
    ) {
        // A missing note, a non-checklist note or an unknown item id ends silently: nothing is
        // saved and no widget is refreshed.
        val note = noteService.repo.getNote(noteId) ?: return
        if (!note.isChecklistNote()) return
        val checklistItem = note.checklistItems.find { it.id == checklistItemId } ?: return
        checklistItem.isCompleted = !checklistItem.isCompleted

        // A per-note setting wins; null falls back to the app-wide default.
        val isAutosorting =
            note.noteOptions.optionAutosorting() ?: notesSettingsPrefs.isAutosortingByDefault()
        // sortWith is stable and false sorts before true, so [A done, B, C done] becomes [B, A, C]
        // in place before saving.
        if (isAutosorting && note.checklistItems.size > 1) {
            (note.checklistItems as MutableList).sortWith(compareBy { it.isCompleted })
        }

        noteService.update(note, updateTimestamp = true)

        updateWidget()
    }

    private fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetManager.getAppWidgetIds(ComponentName(this, NotesListWidgetProvider::class.java)),
            R.id.listView
        )
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetManager.getAppWidgetIds(ComponentName(this, NoteWidgetProvider::class.java)),
            R.id.listView
        )
    }

}
