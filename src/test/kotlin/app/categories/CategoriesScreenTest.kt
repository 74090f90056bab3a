/*
 * Drives the Categories screen inside a real MaxNoteActivity under Robolectric, and checks each
 * step against both the application's category service and the list adapter's current items. List
 * diffs, dialogs and database writes land on later main-looper turns, so every check goes through
 * idleUntil, which polls the looper until a condition holds. The local helpers share one list and
 * one fragment manager: row forces a measure and layout pass after scrolling so a holder is bound
 * at the wanted position, and editor waits for the single editor dialog. The steps run in a fixed
 * order, since later ones use the ids and the order made by earlier ones.
 */
package app.categories

import android.content.DialogInterface
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegatingAdapter
import app.categories.icon.CategoryIconsDialogFragment
import app.colorpicker.ColorPickerDialogFragment
import app.dialog.CategoryHelpDialog
import app.dialog.DeleteCategoryDialog
import app.items.TitleItem
import app.notes.list.NotesListFragment
import categories2.CategoryEditorDialogFragment
import category.CategoryAdapterItem
import category.CategoryViewHolder
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.CategoryIcon
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J18 from the launcher: the notes list opens the Categories screen, whose FAB, rows, editor,
 * colour and icon pickers, delete and help dialogs create, edit, reorder and delete categories in
 * the database.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {

    /**
     * Up to 200 rounds, each advancing the main looper's clock by 20 ms and running what falls
     * due, then sleeping 10 ms. That gives about 4 s of looper time and 2 s of real time before
     * the error. It returns as soon as check is true.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (check()) return; Thread.sleep(10) }
        error("condition not reached")
    }

    /** A finger tap at the middle of [v], as its window gets it. */
    private fun tap(v: View) {
        // These are window coordinates of the view's top-left corner, and half the width and
        // height is added to reach its centre. For example, a view at (40, 900) sized 200 by 48 is
        // tapped at (140, 924).
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        // A down and then an up at the same point, both sent through the root view. Whatever
        // covers the view in its window therefore gets the touch first, as with a real finger.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, xy[0] + v.width / 2f, xy[1] + v.height / 2f, 0))
        }
    }

    /**
     * An EXACTLY spec, so the measure pass in row keeps the list at the size it already has.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun categoriesAreCreatedEditedReorderedAndDeletedFromTheNotesList() {
        // The application's own category service, the one the screen writes through. Assertions
        // read its categories, default id and order.
        val service = (RuntimeEnvironment.getApplication() as App).categoryService
        // use closes the activity controller when the block ends, including when an assertion
        // throws.
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fm = activity.supportFragmentManager
            // Lets the launcher's first fragment transaction run, so the notes list is in the
            // container before its click handler is called directly.
            ShadowLooper.idleMainLooper()
            (fm.findFragmentById(R.id.fragmentContainer) as NotesListFragment).onManageCategoriesClick()
            // The screen swap is a fragment transaction run on the looper, so it is awaited rather
            // than assumed.
            idleUntil { fm.findFragmentById(R.id.fragmentContainer) is CategoriesFragment }
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // The categories as the adapter last received them; any item that is not a
            // CategoryAdapterItem is skipped.
            fun shown() = (list.adapter as DelegatingAdapter).currentList.filterIsInstance<CategoryAdapterItem>().map { it.category }
            fun row(id: Long): CategoryViewHolder {
                // A missing id gives -1, so the category must already be in the adapter's list
                // when row is called.
                val position = (list.adapter as DelegatingAdapter).currentList.indexOfFirst { it is CategoryAdapterItem && it.id == id }
                // Robolectric draws no frames, so after the scroll the list is measured and laid
                // out by hand. The wait ends only when the holder found there is bound to that
                // very position.
                idleUntil {
                    list.scrollToPosition(position)
                    list.measure(exactly(list.width), exactly(list.height))
                    list.layout(list.left, list.top, list.right, list.bottom)
                    list.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition == position
                }
                // The cast holds because the position was picked among CategoryAdapterItem rows.
                return list.findViewHolderForAdapterPosition(position) as CategoryViewHolder
            }
            fun editor(): CategoryEditorDialogFragment {
                // single() fails if two editors are open at once, so each editor must be closed
                // before the next one opens.
                idleUntil { fm.fragments.any { it is CategoryEditorDialogFragment } }
                return fm.fragments.filterIsInstance<CategoryEditorDialogFragment>().single()
            }
            // Waits until every category in the service is listed, so the later checks start from
            // a settled list.
            idleUntil { shown().size == service.categories.size }

            // create through the FAB: a title, the third palette colour, the second icon of the row
            activity.findViewById<View>(R.id.fab).performClick()
            editor().binding.apply {
                // the swatches draw, the icon cells hold their icon, the cards stand below the title and settings
                assertTrue(colorsRecyclerView.getChildAt(2).findViewById<View>(R.id.color).background != null)
                assertTrue(iconsRecyclerView.getChildAt(1).width >= iconsRecyclerView.getChildAt(1).findViewById<View>(R.id.icon).width)
                assertTrue(scrollView.top >= contentLayout.bottom)
                form.titleField.setText("Books")
                colorsRecyclerView.getChildAt(2).performClick()
                iconsRecyclerView.getChildAt(1).performClick()
                // the form scrolls its Save button into the dialog, where a finger reaches it
                scrollView.scrollTo(0, scrollView.getChildAt(0).height)
                ShadowLooper.idleMainLooper()
                // A real touch rather than performClick, so this fails if the button lies outside
                // the dialog or under another view.
                tap(saveButton)
            }
            // The stored row and the shown row are awaited separately, because the database write
            // and the list update arrive apart.
            idleUntil { service.categories.any { it.title == "Books" } && shown().any { it.title == "Books" } }
            val books = service.categories.single { it.title == "Books" }
            // The colour is stored as a resolved colour int, so it is compared with getColor of
            // the resource.
            assertEquals(activity.getColor(R.color.m_red_500), books.color)
            assertEquals(CategoryIcon.SELL, books.icon)

            // a category saved with no title is kept, as an icon-only category
            val known = service.categories.map { it.id }
            activity.findViewById<View>(R.id.fab).performClick()
            editor().binding.saveButton.performClick()
            idleUntil { service.categories.size == known.size + 1 }
            // The ids taken before the save pick out the new category without relying on its
            // title.
            val untitled = service.categories.single { it.id !in known }
            // The title is stored as an empty string, not as null.
            assertEquals("", untitled.title)
            idleUntil { shown().any { it.id == untitled.id } }

            // edit: the row opens the editor; the icon picker's choice and the default switch are saved
            row(books.id).binding.rootLayout.performClick()
            editor().binding.iconsButton.performClick()
            idleUntil { fm.fragments.any { it is CategoryIconsDialogFragment } }
            val icons = fm.fragments.filterIsInstance<CategoryIconsDialogFragment>().single().requireDialog()
            val grid = icons.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits for more than two grid children, so the child at index 2 exists before it is
            // clicked.
            idleUntil { grid.childCount > 2 }
            // TitleItem rows carry string resources, and one of them must read Abstract.
            assertTrue("Abstract" in (grid.adapter as DelegatingAdapter).currentList.filterIsInstance<TitleItem>().map { activity.getString(it.textRes) })
            grid.getChildAt(2).performClick()
            val select = icons.findViewById<View>(R.id.selectButton)
            // The Select button's bottom edge, in window coordinates, must not pass the root
            // view's height, so the button lies within the window.
            assertTrue(IntArray(2).also { select.getLocationInWindow(it) }[1] + select.height <= select.rootView.height)
            select.performClick()
            idleUntil { fm.fragments.none { it is CategoryIconsDialogFragment } }
            editor().binding.colorsButton.performClick()
            // The colour picker is a child fragment of the editor, unlike the icon picker, which
            // sits in the activity's manager.
            idleUntil { editor().childFragmentManager.fragments.any { it is ColorPickerDialogFragment } }
            ((editor().childFragmentManager.fragments.single() as ColorPickerDialogFragment).requireDialog() as AlertDialog)
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            editor().binding.apply { ShadowLooper.idleMainLooper(); settings.defaultCategoryButton.performClick(); saveButton.performClick() }
            // The icon is only checked to differ from SELL, so any icon other than SELL at grid
            // index 2 passes.
            idleUntil { service.defaultCategoryId == books.id && service.categories.single { it.id == books.id }.icon != CategoryIcon.SELL }
            assertEquals(Color.parseColor("#212121"), service.categories.single { it.id == books.id }.color)
            idleUntil { shown().any { it.id == books.id && it.color == Color.parseColor("#212121") } }
            // Ids of the rows the adapter flags as default; one id is expected at a time.
            fun marked() = (list.adapter as DelegatingAdapter).currentList.filterIsInstance<CategoryAdapterItem>().filter { it.isDefault }.map { it.id }
            idleUntil { marked() == listOf(books.id) }
            // a default set after the list was saved still moves the mark (the editor's save may finish in this order)
            val seeded = service.categories.first { it.id != books.id && it.id != untitled.id }.id
            // Set directly on the service after the editor's save, to check that the list follows
            // a default change made outside a category save.
            service.setDefaultCategoryId(seeded)
            idleUntil { marked() == listOf(seeded) }

            // reorder: the first category is dragged onto the second
            val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
            // Its callback is read from the private mCallback field, so onMove can be called
            // without a touch drag.
            val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
            val before = shown().map { it.id }
            // onMove returns true for an accepted move. Both holders come from row, so each is
            // bound at its position.
            assertTrue(drag.onMove(list, row(before[0]), row(before[1])))
            // Only the first two ids are checked: they must have swapped.
            idleUntil { shown().map { it.id }.take(2) == listOf(before[1], before[0]) }

            // delete the untitled category through the editor's delete dialog
            row(untitled.id).binding.rootLayout.performClick()
            editor().binding.deleteButton.performClick()
            idleUntil { fm.fragments.any { it is DeleteCategoryDialog } }
            (fm.fragments.filterIsInstance<DeleteCategoryDialog>().single().requireDialog() as AlertDialog)
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { service.categories.none { it.id == untitled.id } && shown().none { it.id == untitled.id } }

            // help
            activity.findViewById<View>(R.id.helpButton).performClick()
            idleUntil { fm.fragments.any { it is CategoryHelpDialog } }

            // leaving the screen keeps the order it shows
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { fm.findFragmentById(R.id.fragmentContainer) is NotesListFragment }
            // The order the screen showed after the drag must be the stored order once the screen
            // is left; the first two ids are checked.
            assertEquals(listOf(before[1], before[0]), service.categoryOrder.take(2))
        }
    }
}
