/*
 * View and menu helpers: theme-resolved backgrounds, padding changes, fade transitions, popup
 * menus, keyboard hiding and window-inset handling. showPopupMenu themes a PopupMenu and inflates
 * the resource. It then runs the caller's menu callback, styles items through prepareMenuItems,
 * and applies per-item setup and visibility before showing. applyWindowInsets records the view's
 * padding once and passes it to the caller's applier on every inset dispatch. When the view isn't
 * attached yet, it defers the first inset request to InsetsRequestListener.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.MenuRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.notes.util.DialogUtils
import app.logging.LogFacade
import app.util2.colorStateList
import app.util2.setMenuItemIcon
import com.lornenix.maxnote.R

fun View.setSelectableItemBackgroundBorderless() {
    val outValue = TypedValue()
    // Passing true resolves references, so resourceId holds the drawable itself; if the theme
    // lacks the attribute, resourceId stays 0 and setBackgroundResource(0) removes the background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun ViewGroup.addBottomPaddingDp(dp: Float) {
    // Adds to the current padding rather than replacing it, so calling this twice adds the amount
    // twice; toInt truncates the pixel value, so 13.9 becomes 13.
    val bottom = paddingBottom + DialogUtils.dpToPx(context, dp).toInt()
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

fun View.animateToGone(duration: Long) {
    // Only an already GONE view is skipped; an INVISIBLE view still runs the fade and ends as GONE
    // with alpha 0.
    if (visibility == View.GONE) {
        return
    }
    animate().alpha(0f).setDuration(duration).setInterpolator(AccelerateInterpolator())
        .withEndAction { visibility = View.GONE }
}

fun View.animateToVisible(duration: Long) {
    if (visibility == View.VISIBLE) {
        return
    }
    animate().alpha(1f).setDuration(duration).setInterpolator(DecelerateInterpolator())
        .withStartAction {
            // Starting from alpha 0 makes the fade run 0 to 1 even if the view was hidden at full
            // alpha, and it undoes the alpha 0 left by animateToGone.
            alpha = 0f
            visibility = View.VISIBLE
        }
}

fun View.canScrollUp(): Boolean {
    // A negative direction checks toward the top, so this is true only when content has been
    // scrolled down from its start.
    return canScrollVertically(-1)
}

@SuppressLint("RestrictedApi")
fun View.showPopupMenu(
    @MenuRes menuRes: Int,
    menuSetup: (Context, Menu) -> Unit = EmptyMenuSetup,
    menuItemSetup: (MenuItem) -> Unit = NoOpMenuItemAction,
    menuItemVisibilityProvider: (MenuItem) -> Boolean = AlwaysVisibleMenuItemFilter,
    onMenuItemClick: (MenuItem) -> Boolean,
) {

    val context = ContextThemeWrapper(context, R.style.Widget_MaxNote_PopupMenu)
    val popupMenu = PopupMenu(context, this)
    val menuInflater = SupportMenuInflater(context)
    // The cast is needed because prepareMenuItems relies on MenuBuilder's setOptionalIconsVisible
    // and visibleItems.
    val menu = popupMenu.menu as MenuBuilder
    menuInflater.inflate(menuRes, menu)
    menuSetup(context, menu)
    // This runs after menuSetup so items it adds are styled too, but before visibility is set, so
    // items hidden in the XML are skipped here even if the provider later shows them.
    context.prepareMenuItems(menu)
    popupMenu.setOnMenuItemClickListener { onMenuItemClick(it) }
    val size = menu.size()
    // Only top-level items get menuItemSetup and the visibility result; the provider's answer
    // overrides any visibility from the XML.
    for (index in 0 until size) {
        val menuItem = menu.getItem(index)
        menuItemSetup(menuItem)
        menuItem.setVisible(menuItemVisibilityProvider(menuItem))
    }
    // Show the popup, which requires an anchor view unless it is already showing. A popup that
    // is already showing is left as is; without an anchor this throws IllegalStateException.
    popupMenu.show()
}

/**
 * Shows icons in the overflow, restyles each visible item's icon, and recurses into submenus.
 * Items that are hidden at call time are left untouched.
 */
fun ContextThemeWrapper.prepareMenuItems(menu: MenuBuilder) {
    menu.setOptionalIconsVisible(true)
    menu.visibleItems.forEach { menuItem ->
        val icon = menuItem.icon
        if (icon != null) {
            menuItem.setMenuItemIcon(this, icon)
        }
        if (menuItem.isEnabled.not()) {
            // If the title is null, the disabled item's title stays null.
            val title: CharSequence? = menuItem.title?.toString()
            menuItem.setTitle(title)
        }
        if (menuItem.hasSubMenu()) {
            prepareMenuItems(menuItem.subMenu as MenuBuilder)
        }
    }
}

fun View.findFocusedEditText(): EditText? {
    // The safe cast yields null both when nothing in the hierarchy has focus and when the focused
    // view isn't an EditText.
    return findFocus() as? EditText
}

fun hideKeyboard(view: View?) {
    if (view != null) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } else {
        // A null view is logged instead of throwing, so callers can pass a view that may be gone.
        LogFacade.broadcast.logDebug("hideKeyboard failed, View == null")
    }
}

fun View.setBackgroundTintColor(color: Int) {
    backgroundTintList = colorStateList(color)
}

fun View.applyPadding(rect: Rect, insets: Insets) {
    // The base padding plus the inset on each side; for example, a top of 16 with top = 24 gives 32.
    setPadding(
        rect.left + insets.left,
        rect.top + insets.top,
        rect.right + insets.right,
        rect.bottom + insets.bottom,
    )
}

fun View.applyWindowInsets(
    applier: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat
) {
    val view = this
    // The padding is captured once, so each inset dispatch starts from the original base instead
    // of adding insets on top of earlier ones.
    val initialRect = Rect(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        view.paddingBottom
    )
    // Whatever the applier returns becomes the listener's result, deciding which insets pass on to
    // child views.
    ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets -> applier(insetView, insets, initialRect) }

    // A view that isn't attached can't receive insets yet, so the request waits for the first
    // attach.
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
    } else {
        view.addOnAttachStateChangeListener(InsetsRequestListener())
    }
}
