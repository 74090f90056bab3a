/*
 * Drives the app's home-screen widgets end to end under Robolectric. A test installs a provider
 * and binds a widget id through the shadow AppWidgetManager, fills in the screen that
 * WidgetConfigurationActivity opens, and then reads the rows that a RemoteViewsService factory
 * builds for that id. It also clicks the views the shadow manager holds for the id and reads the
 * result as the next activity or service the application's shadow recorded. The tests share the
 * application, the manager and a notes database that can outlive a single test, so createNotes
 * resets the notes and the default category first. waitFor both polls a condition and drains the
 * broadcasts that note changes keep sending. Within a test, addWidget comes before configure,
 * which comes before the widget's views are read.
 */
package com.lornenix.maxnote.widget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.notes.util.ThemeMode
import app.note.NoteService
import app.note.insert
import app.notes.list.NotesListFragment
import app.settings.NotesWidgetSettingsFragment
import app.settings.SettingsFragment
import app.widget.noteconfig.NoteWidgetConfigurationFragment
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteOptions
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.service.widget.WidgetService
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.widget.remote.list.NotesListRemoteViewsService
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider
import com.lornenix.maxnote.widget.remote.note.NoteRemoteViewsService
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider
import kotlinx.coroutines.runBlocking
import notes.widget.config.NotesListWidgetConfigurationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * The cast requires the app's own Application class, whose category service and preferences
     * the tests read and change.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The shadow of this manager records each bound id and the RemoteViews last sent to it.
     */
    private val manager = AppWidgetManager.getInstance(app)

    @After
    fun forgetWidgets() {
        // The note services of earlier tests go on refreshing the widgets of their own runs.
        (ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }
            .get(shadowOf(manager)) as MutableMap<*, *>).clear()
    }

    @Test
    fun notesListWidgetListsTheConfiguredNotesAndItsButtonsOpenTheApp() {
        // The created service exposes noteService, which createNotes fills, and the same service
        // later builds the row factory.
        val service = Robolectric.buildService(NotesListRemoteViewsService::class.java).create().get()
        // The notes are inserted out of order and one is archived, so the expected titles check
        // both the alphabetical sort and the archive filter.
        createNotes(service.noteService, Note(title = "Gamma"), Note(title = "Alpha"), Note(title = "Beta"),
            Note(title = "Old", noteStatus = NoteStatus.ARCHIVE))
        val id = addWidget(NotesListWidgetProvider::class.java, 11)

        // The default category is looked up by id, and single fails if that id is missing or
        // appears twice.
        val category = app.categoryService.defaultCategoryId
        val title = app.categoryService.categories.single { it.id == category }.title
        // The lambda's parameter type fixes what configure casts the fragment to, and the add
        // button stores the choices and finishes the activity.
        val activity = configure(id) { fragment: NotesListWidgetConfigurationFragment ->
            fragment.binding.sorting.sortByAlphabetButton.performClick()
            fragment.binding.noteStatus.archiveButton.performClick()
            // The category rows arrive asynchronously, so the test waits until every category has
            // a laid-out row before it picks one by title.
            waitFor { shown(fragment.binding.categoriesRecyclerView).size == app.categoryService.categories.size }
            shown(fragment.binding.categoriesRecyclerView).single { it.findViewById<TextView>(R.id.categoryTitle).text == title }.performClick()
            fragment.binding.addButton.performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Opened again, the configuration shows what the widget stores.
        configure(id) { fragment: NotesListWidgetConfigurationFragment ->
            assertEquals(listOf(true, true, false), fragment.binding.noteStatus.run { listOf(normalButton, archiveButton, trashButton) }.map { it.isSelected })
            assertEquals(setOf(category), fragment.viewModel.selectedIds.selectedItems)
        }

        // The intent carries only the widget id, and onDataSetChanged loads the notes for that
        // id's stored settings before any row is read.
        val rows = service.onGetViewFactory(widgetIntent(id)).apply { onDataSetChanged() }
        val titles = (0 until rows.count).map { text(rows.getViewAt(it), R.id.title) }
        // "Old" is in the list only because archived notes were selected together with normal
        // ones.
        assertEquals(listOf("Alpha", "Beta", "Gamma", "Old"), titles)
        // The first row's fill-in intent carries the whole Note under KEY_NOTE, not only its id.
        assertEquals("Alpha", (fillIn(rows.getViewAt(0)).getParcelableExtra<Note>("KEY_NOTE"))!!.title)

        // getViewFor applies the RemoteViews last sent for id to a real view tree, so performClick
        // fires their PendingIntents.
        val widget = shadowOf(manager).getViewFor(id)
        // The wide widget shows its header (the one category's title), and its edit button opens the
        // configuration.
        val header = widget.findViewById<TextView>(R.id.header)
        assertEquals(title, header.text.toString())
        // The walk climbs parents until one is not a View, so a hidden container above the header
        // fails the check too.
        assertTrue(generateSequence(header as View) { it.parent as? View }.all { it.visibility == View.VISIBLE })
        widget.findViewById<View>(R.id.edit).performClick()
        // nextStartedActivity removes the oldest recorded start, so each click is checked right
        // after it and no start is left for the next check.
        assertEquals(WidgetConfigurationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        widget.findViewById<View>(R.id.addChecklist).performClick()
        assertEquals("com.lornenix.maxnote.ADD_CHECKLIST", shadowOf(app).nextStartedActivity.action)
        widget.findViewById<View>(R.id.addNote).performClick()
        val addNote = shadowOf(app).nextStartedActivity
        assertEquals(MaxNoteActivity::class.java.name, addNote.component!!.className)
        // The notes list takes the widget's action and consumes it.
        Robolectric.buildActivity(MaxNoteActivity::class.java, addNote).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            // Passing the widget's intent as the launch intent checks that the add action still
            // ends on the notes list.
            assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) is NotesListFragment)
            assertEquals(Intent.ACTION_MAIN, controller.get().intent.action)
        }
    }

    @Test
    fun noteWidgetShowsThePickedChecklistAndTogglesItsItemsWithAutoSort() {
        // A separate service for the single-note widget, whose factory reads the note that the
        // configuration picked.
        val service = Robolectric.buildService(NoteRemoteViewsService::class.java).create().get()
        val milk = ChecklistItem(text = "milk")
        // AUTOSORTING_ON with milk first lets the toggle below show the reorder, from milk, bread
        // to bread, milk.
        val groceries = Note(title = "Groceries", noteType = NoteType.CHECKLIST_NOTE,
            noteOptions = hashSetOf(NoteOptions.AUTOSORTING_ON), _items = listOf(milk, ChecklistItem(text = "bread")))
        createNotes(service.noteService, Note(title = "Other"), groceries)
        val id = addWidget(NoteWidgetProvider::class.java, 12)

        val activity = configure(id) { fragment: NoteWidgetConfigurationFragment ->
            val list = fragment.binding.notesRecyclerView
            // The notes reach the list once its diff, worked out off the main thread, is posted back.
            fun rows(): List<View> {
                // An exact 640 by 2000 pixel measure and layout makes the RecyclerView create
                // child rows without a window, and only rows titled Groceries are kept.
                list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 640, 2000)
                return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title)?.text.toString() == "Groceries" }
            }
            waitFor { rows().isNotEmpty() }
            rows().single().performClick()
            // Lets the work that the row click posted run before the add button reads the
            // selection.
            ShadowLooper.idleMainLooper()
            fragment.binding.addButton.performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val widget = shadowOf(manager).getViewFor(id)
        assertEquals("Groceries", widget.findViewById<TextView>(R.id.header).text.toString())

        val rows = service.onGetViewFactory(widgetIntent(id)).apply { onDataSetChanged() }
        // Before any toggle, the rows follow the stored order of the items.
        assertEquals(listOf("milk", "bread"), (0 until rows.count).map { text(rows.getViewAt(it), R.id.text) })
        // Tapping the first row sends the list's template filled in with that row's intent.
        (widget.findViewById<ListView>(R.id.listView).tag as PendingIntent).send(app, 0, fillIn(rows.getViewAt(0)))
        // The sequence drains every recorded service start, and last keeps the newest
        // CHANGE_CHECKLIST_ITEM request, which skips starts from other services or earlier
        // updates.
        val toggle = generateSequence { shadowOf(app).nextStartedService }.last { it.action == "com.lornenix.maxnote.CHANGE_CHECKLIST_ITEM" }
        // Robolectric records service starts without running them, so WidgetService is built by
        // hand with the captured intent (flags 0, startId 1).
        Robolectric.buildService(WidgetService::class.java, toggle).create().startCommand(0, 1)
        // The toggle is saved asynchronously, and with autosort the completed milk becomes the
        // last stored item.
        waitFor { runBlocking { service.noteService.repo.getNote(groceries.id)!!.checklistItems.last().isCompleted } }
        // Reloading the same factory picks up the saved order without building a new one.
        rows.onDataSetChanged()
        assertEquals(listOf("bread", "milk"), (0 until rows.count).map { text(rows.getViewAt(it), R.id.text) })

        // The header's click is expected to open the note itself, with its id in KEY_NOTE.
        widget.findViewById<View>(R.id.header).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("com.lornenix.maxnote.OPEN_NOTE", open.action)
        assertEquals(groceries.id, open.getParcelableExtra<Note>("KEY_NOTE")!!.id)
    }

    @Test
    fun twoNoteWidgetsOfOneCategoryEachOpenTheirOwnNote() {
        val service = Robolectric.buildService(NoteRemoteViewsService::class.java).create().get()
        createNotes(service.noteService, Note(title = "Groceries"), Note(title = "Recipes"))
        // Each id is paired with the title of the note that its configuration picks.
        val widgets = listOf(14 to "Groceries", 15 to "Recipes")
        for ((id, title) in widgets) {
            addWidget(NoteWidgetProvider::class.java, id)
            configure(id) { fragment: NoteWidgetConfigurationFragment ->
                val list = fragment.binding.notesRecyclerView
                // Only rows titled with the current widget's note are kept, so each widget picks a
                // different note.
                fun rows(): List<View> = shown(list).filter { it.findViewById<TextView>(R.id.title)?.text.toString() == title }
                waitFor { rows().isNotEmpty() }
                rows().single().performClick()
                ShadowLooper.idleMainLooper()
                fragment.binding.addButton.performClick()
            }
        }
        // Each widget's header opens the note that widget shows, not the one drawn last.
        for ((id, title) in widgets) {
            // Each click is checked at once, so the next started activity belongs to that header.
            shadowOf(manager).getViewFor(id).findViewById<View>(R.id.header).performClick()
            assertEquals(title, shadowOf(app).nextStartedActivity.getParcelableExtra<Note>("KEY_NOTE")!!.title)
        }
    }

    @Test
    fun widgetsSettingsOpenedFromTheHubStoreASliderAndRedrawTheWidget() {
        // Waits for the categories to load before binding, as createNotes does in the other tests.
        waitFor { app.categoryService.categories.isNotEmpty() }
        val id = addWidget(NotesListWidgetProvider::class.java, 13)
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            fun top() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                .also { ShadowLooper.idleMainLooper() }
            // top idles the looper after each lookup, so waiting on it also lets pending fragment
            // transactions commit.
            waitFor { top() is NotesListFragment }
            (top() as NotesListFragment).onSettingsClick()
            waitFor { top() is SettingsFragment }
            (top() as SettingsFragment).binding.appearance.widgetsSettingsButton.performClick()
            waitFor { top() is NotesWidgetSettingsFragment }
            val screen = top() as NotesWidgetSettingsFragment
            // A stale header shows whether the widget is drawn again.
            val header = shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.header).apply { text = "" }
            // The items count shows what the widget reads while unset.
            assertEquals("50", screen.binding.settings.notesList.listItemsCountTextView.text.toString())
            // The value is set directly, and the checks below expect it to reach the stored key,
            // the label, the preview's maxLines and the widget.
            screen.binding.settings.notesList.titleLinesCountSlider.value = 3f
            ShadowLooper.idleMainLooper()
            // The default of 1 applies only when the key is absent, so reading 3 shows that the
            // slider stored its value.
            assertEquals(3, screen.prefs.preferences.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", 1))
            assertEquals("3", screen.binding.settings.notesList.titleLinesCountTextView.text.toString())
            assertEquals(3, screen.binding.preview.notesList.note.title.maxLines)
            // The header was blanked above, so seeing app_name in it again shows that the widget
            // was redrawn.
            assertEquals(app.getString(R.string.app_name), header.text.toString())
            // The theme menu, the dim switch and a picked panel colour store what the widgets read;
            // the other switch hides the widgets' settings button.
            screen.binding.settings.themeButton.performClick()
            // The item click goes straight to the latest popup's listener, as a tap on the dark
            // item would.
            ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.action_theme_dark)) }
            screen.binding.settings.dimColorsSwitch.performClick()
            screen.binding.settings.settingSwitch.performClick()
            screen.binding.settings.notesList.panelColorButton.performClick()
            // Lets the colour dialog fragment be added before it is looked up as the single child
            // fragment.
            ShadowLooper.idleMainLooper()
            ((screen.childFragmentManager.fragments.single() as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            ShadowLooper.idleMainLooper()
            // Pairs are compared, so both the stored theme mode and the dim flag must match at
            // once.
            assertEquals(ThemeMode.ON to true, screen.prefs.widgetsDarkTheme to screen.widgetsPrefs.isDimCategoryColorInDarkTheme())
            assertEquals(Color.parseColor("#212121"), screen.prefs.widgetNotesListToolbarColor)
            // A fresh view tree is read, because the header's tree is from before the settings
            // button was hidden.
            assertEquals(View.GONE, shadowOf(manager).getViewFor(id).findViewById<View>(R.id.settings).visibility)
        }
    }

    /** Places a widget on the home screen, as a launcher does before it opens the configuration. */
    private fun addWidget(provider: Class<*>, id: Int): Int {
        // Robolectric hands an explicit broadcast to every manifest receiver whose filter takes its
        // action, where a device hands it to the named receiver only: the other provider is left out.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it.javaClass != provider }.forEach { app.unregisterReceiver(it) }
        // Only the provider is set on the info, and the other fields keep their defaults.
        val info = AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) }
        // Installing and then binding gives the id a provider, which getViewFor and the
        // configuration screen both need.
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).bindAppWidgetId(id, info.provider)
        // A minimum width of 250 dp is stored as the widget's options, and the list test relies on
        // it to see the header.
        manager.updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250) })
        // The host asks the provider for the new widget's first views.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Runs the update broadcast so the first views are stored before the id is returned.
        ShadowLooper.idleMainLooper()
        return id
    }

    /** The rows that [list] lays out. */
    private fun shown(list: RecyclerView): List<View> {
        // The same exact 640 by 2000 pixel measure, and rows that fall beyond 2000 pixels are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 640, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Carries only the widget id extra, which both the configuration activity and the row
     * factories read.
     */
    private fun widgetIntent(id: Int) = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)

    /**
     * Makes [notes] the only notes. The database holder is a static, so the graph may hold the
     * database of an earlier test in this JVM, with its notes and with categories that the fresh
     * preferences don't name: the default category is then set to one of them.
     */
    private fun createNotes(noteService: NoteService, vararg notes: Note) {
        val categories = app.categoryService
        waitFor { categories.categories.isNotEmpty() }
        val ids = categories.categories.map { it.id }
        // Falls back to the first loaded category when the stored default names none of them.
        if (categories.defaultCategoryId !in ids) categories.setDefaultCategoryId(ids.first())
        runBlocking {
            // Deletes every existing note first, so earlier tests' notes cannot appear in the
            // rows.
            noteService.delete(noteService.getAllNotes())
            notes.forEach { noteService.insert(it) }
        }
        // The comparison uses id sets, so order and duplicates are ignored, and it waits until the
        // service's cached notes match.
        waitFor { noteService.notes.map { it.id }.toSet() == notes.map { it.id }.toSet() }
    }

    /** Opens the widget's configuration, as the launcher does, and lets [choose] fill it in. */
    private fun <F> configure(id: Int, choose: (F) -> Unit): Activity {
        // setup drives the activity through resume, and the idle that follows lets its fragment be
        // added.
        val controller = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, widgetIntent(id)).setup()
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        choose(controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F)
        // Lets the work posted by choose's clicks, such as setting the result, finish before the
        // activity is returned.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // The condition gets five seconds, and check then throws IllegalStateException with "timed
        // out".
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            // Sleeping gives background threads time to finish between checks of the main looper.
            Thread.sleep(20)
        }
        // The note service refreshes the widgets after each change; those updates all run before a
        // widget is added, since Robolectric's host runs the main looper inside a widget's first update.
        do {
            val sent = shadowOf(app).broadcastIntents.size
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
        } while (shadowOf(app).broadcastIntents.size != sent)
    }

    private fun text(row: RemoteViews, viewId: Int): String =
        row.apply(app, FrameLayout(app)).findViewById<TextView>(viewId).text.toString()

    /** The fill-in intent that a row's click adds to its list's template. */
    private fun fillIn(row: RemoteViews): Intent {
        // Reads private RemoteViews fields by reflection, and single fails if the row has no click
        // response or more than one.
        val actions = RemoteViews::class.java.getDeclaredField("mActions").apply { isAccessible = true }.get(row) as List<*>
        val click = actions.single { it!!.javaClass.simpleName == "SetOnClickResponse" }!!
        val response = click.javaClass.getDeclaredField("mResponse").apply { isAccessible = true }.get(click)
        return response.javaClass.getDeclaredField("mFillIntent").apply { isAccessible = true }.get(response) as Intent
    }
}
