/*
 * An activity that forwards content-view setup, lifecycle, configuration, menu, title and theme
 * calls to a DelegateImpl created on first use and reused afterwards. Every content setter first
 * registers this activity on the window's decor view as its view-tree owner. Selecting home
 * performs up navigation, either rebuilding the parent task stack or navigating up within the
 * current task. Many callbacks are final and some are empty, so subclasses cannot override them.
 */
package app.compat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.n1_2
import androidx.datastore.preferences.protobuf.j1_2
import androidx.fragment.app.FragmentActivity
import contextutil.ContextHelper
import navigation.ActivityHelper
import navigation.ParentNavigation
import viewowner.DecorViewOwner
import viewtree.ViewTreeOwners

open class DelegateActivity : FragmentActivity(), ActivityDelegateOwner {

    /**
     * Null until the delegate getter first runs; that getter stores the only instance ever
     * created.
     */
    @JvmField
    var delegateImpl: DelegateImpl? = null

    val delegate: AppCompatDelegate
        get() {
            val localR = delegateImpl
            if (localR == null) {
                val executor = AppCompatDelegate.serialExecutor
                val newR = DelegateImpl(this, null, this, this)
                delegateImpl = newR
                return newR
            } else {
                return localR
            }
        }

    /**
     * Runs before each content call, so views added under the decor view can find this activity in
     * its owner registrations, including the view-model-store tag.
     */
    fun setViewTreeOwners() {
        j1_2.x(window.decorView, this)
        window.decorView.setTag(com.lornenix.maxnote.R.id.view_tree_view_model_store_owner, this)
        ViewTreeOwners.attach(window.decorView, this)
        DecorViewOwner.attach(window.decorView, this)
    }

    /**
     * Runs at construction, before onCreate, registering a DelegateStateSaver under the key
     * androidx:appcompat and a DelegateContextListener.
     */
    init {
        x.b.d("androidx:appcompat", DelegateStateSaver(this))
        x(DelegateContextListener(this))
    }

    final override fun setContentView(layoutResId: Int) {
        setViewTreeOwners()
        delegate.setContentView(layoutResId)
    }

    override fun setContentView(view: View) {
        setViewTreeOwners()
        delegate.setContentView(view)
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        setViewTreeOwners()
        delegate.setContentView(view, params)
    }

    final override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        setViewTreeOwners()
        delegate.addContentView(view, params)
    }

    /**
     * Usually the first delegate access, so the delegate is created here and the context it
     * returns becomes the base context.
     */
    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(delegate.attachBaseContext(context))
    }

    /**
     * The action bar is set up before the options-panel check; without that feature the call does
     * nothing.
     */
    final override fun closeOptionsMenu() {
        (delegate as DelegateImpl).initActionBar()
        if (window.hasFeature(Window.FEATURE_OPTIONS_PANEL)) super.closeOptionsMenu()
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        event.keyCode
        (delegate as DelegateImpl).initActionBar()
        return super.dispatchKeyEvent(event)
    }

    /**
     * Lookups go through the delegate, which owns the content layout.
     */
    final override fun <T : View> findViewById(i: Int): T? = delegate.findViewById(i)

    final override fun getMenuInflater(): MenuInflater = delegate.getMenuInflater()

    final override fun getResources(): Resources {
        val resourcesFlag = n1_2.a
        return super.getResources()
    }

    /**
     * Empty final callbacks: subclasses cannot react to these events.
     */
    final override fun onSupportContentChanged() { }

    final override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()

    final override fun onSupportNavigateUpTaskStack() { }

    /**
     * The activity applies the new configuration before the delegate sees it.
     */
    final override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        delegate.onConfigurationChanged()
    }

    final override fun onContentChanged() { }

    /**
     * The delegate is torn down after the activity's own destroy work.
     */
    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    final override fun onKeyDown(i: Int, event: KeyEvent): Boolean = super.onKeyDown(i, event)

    /**
     * Returns true when the superclass handles the item or up navigation starts; every other case
     * returns false.
     */
    final override fun onMenuItemSelected(i: Int, item: MenuItem): Boolean {
        if (super.onMenuItemSelected(i, item)) return true
        val impl = delegate as DelegateImpl
        impl.initActionBar()
        val actionBar = impl.actionBar
        // Only home on an action bar whose display options pass the mask check triggers up
        // navigation.
        return if (item.itemId == android.R.id.home && actionBar != null && actionBar.decorToolbar.getDisplayOptions() and 4 != 0) {
            val upIntent = ParentNavigation.getParentActivityIntent(this)
            // Without a declared parent there is nowhere to go up to.
            if (upIntent == null) false
            else {
                // Rebuilds the stack of declared parent activities and starts it as a new task.
                if (ParentNavigation.Impl.shouldUpRecreateTask(this, upIntent)) {
                    val list = ArrayList<Intent>()
                    val parentIntent = ParentNavigation.getParentActivityIntent(this)
                    val target = (parentIntent) ?: ParentNavigation.getParentActivityIntent(this)
                    if (target != null) {
                        // Implicit intents get their component from the package manager.
                        var componentName = target.component
                        if (componentName == null) {
                            componentName = target.resolveActivity(packageManager)
                        }
                        // Each ancestor is inserted at this fixed index, so the root ends up
                        // first: for target P with parent Q and grandparent R, the list goes [Q],
                        // then [R, Q], then [R, Q, P]; R, having no parent, gets a main-activity
                        // intent.
                        val size = list.size
                        while (true) {
                            try {
                                val parentActivityName = ParentNavigation.getParentActivityName(this, componentName)
                                if (parentActivityName == null) {
                                    break
                                } else {
                                    val componentName1 = ComponentName(componentName!!.packageName, parentActivityName)
                                    val grandParentName = ParentNavigation.getParentActivityName(this, componentName1)
                                    componentName = componentName1
                                    list.add(
                                        size, if (grandParentName == null) Intent.makeMainActivity(
                                            componentName
                                        ) else Intent().setComponent(componentName)
                                    )
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                Log.e(
                                    "TaskStackBuilder",
                                    "Bad ComponentName while traversing activity parent metadata"
                                )
                                // A missing component in the parent chain fails the navigation
                                // instead of building a partial stack.
                                throw IllegalArgumentException(e)
                            }
                        }
                        list.add(target)
                    }
                    // Only reachable when no target intent exists.
                    if (list.isEmpty()) throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                    val intents = list.toTypedArray()
                    // The root intent is copied and given the flags, so only the first activity of
                    // the stack carries them.
                    intents[0] = Intent(intents[0]).addFlags(268484608)
                    val lock = ContextHelper.lock
                    ContextHelper.Impl.startActivities(this, intents, null)
                    // Finishes this activity's affinity, falling back to finishing just this
                    // activity if that throws IllegalStateException.
                    try {
                        val apiLevel = ActivityHelper.apiLevel
                        ActivityHelper.Impl.finishAffinity(this)
                    } catch (e2: IllegalStateException) {
                        finish()
                    }
                } else ParentNavigation.Impl.navigateUpTo(this, upIntent)
                return true
            }
        } else false
    }

    final override fun onMenuOpened(i: Int, menu: Menu): Boolean = super.onMenuOpened(i, menu)

    final override fun onPanelClosed(i: Int, menu: Menu) {
        super.onPanelClosed(i, menu)
    }

    /**
     * The casts hold because the getter only ever creates a DelegateImpl.
     */
    final override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        (delegate as DelegateImpl).onPostCreate()
    }

    final override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    /**
     * Start and stop reach the delegate after the activity's own handling.
     */
    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    final override fun onSupportTaskStackReady() { }

    /**
     * Keeps the delegate's title in step with the activity title.
     */
    final override fun onTitleChanged(sequence: CharSequence, i: Int) {
        super.onTitleChanged(sequence, i)
        delegate.setTitle(sequence)
    }

    final override fun openOptionsMenu() {
        (delegate as DelegateImpl).initActionBar()
        if (window.hasFeature(Window.FEATURE_OPTIONS_PANEL)) super.openOptionsMenu()
    }

    /**
     * The theme is set on both the activity and the delegate.
     */
    final override fun setTheme(i: Int) {
        super.setTheme(i)
        delegate.setTheme(i)
    }
}
