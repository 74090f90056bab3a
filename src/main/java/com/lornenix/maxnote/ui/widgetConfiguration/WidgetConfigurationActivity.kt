/*
 * Hosts widget configuration. It reads the widget id from the launch intent, picks a configuration
 * screen by the widget provider's class name, and shows it in a container padded for keyboard
 * insets. The result stays cancelled until finishWithResult reports success and refreshes widgets.
 */
package com.lornenix.maxnote.ui.widgetConfiguration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commitNow
import base.BaseActivity
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ActivityWidgetConfigurationBinding
import app.core.ShareHelper
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import javax.inject.Inject
import navigation.NoteFragmentProvider
import app.navigation.fragments.NotesListWidgetConfigurationFragmentProvider
import taskexec.MainThread

class WidgetConfigurationActivity : BaseActivity() {

    private lateinit var binding: ActivityWidgetConfigurationBinding

    /**
     * Holds NO_WIDGET_ID until onCreate reads the intent; finishWithResult returns whatever value
     * it holds at that point.
     */
    var appWidgetId = NO_WIDGET_ID

    @Inject
    lateinit var configuration: ShareHelper

    fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        })
        finish()
        // Posted so the widget refresh runs on a later main-thread pass, after finish has
        // returned.
        MainThread.post { configuration.updateWidgets() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_MaxNote)
        super.onCreate(savedInstanceState)
        // Set first, so backing out or any early finish tells the host the widget was not
        // configured.
        setResult(Activity.RESULT_CANCELED)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_configuration)
        // Draws edge to edge, so the insets listener below must supply the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.fragmentContainer.applyWindowInsets(InsetsPaddingListener)
        // A missing extras bundle and a missing key both fall back to NO_WIDGET_ID.
        appWidgetId = intent.extras
            ?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, NO_WIDGET_ID)
            ?: NO_WIDGET_ID
        if (appWidgetId == NO_WIDGET_ID) {
            finish()
            return
        }

        val infoClassName = AppWidgetManager
            .getInstance(this)
            .getAppWidgetInfo(appWidgetId)
            .provider
            .className

        // Any other provider class throws IllegalStateException through error, which aborts
        // onCreate.
        val fragmentProvider =
            when (infoClassName) {
                "com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider" -> NotesListWidgetConfigurationFragmentProvider
                "com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider" -> NoteFragmentProvider
                else -> error("Unsupported widget provider $infoClassName")
            }

        // On recreation the fragment manager restores the earlier fragment, so replacing it here
        // is only done the first time.
        if (savedInstanceState == null) {
            // commitNow applies the replace synchronously; allowStateLoss avoids an exception if
            // state has already been saved.
            supportFragmentManager.commitNow(allowStateLoss = true) {
                val fragment = fragmentProvider.createFragment(supportFragmentManager.fragmentFactory)
                replace(R.id.fragmentContainer, fragment, fragmentProvider.screenKey)
            }
        }
    }

    /**
     * Pads the container by the IME insets so the keyboard doesn't cover the content, and returns
     * the insets unchanged.
     */
    private object InsetsPaddingListener : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
        override fun invoke(insetView: View, insets: WindowInsetsCompat, paddings: Rect): WindowInsetsCompat {
            insetView.applyPadding(paddings, insets.getInsets(WindowInsetsCompat.Type.ime()))
            return insets
        }
    }

    companion object {
        /**
         * Equals the platform's invalid-id value, so a launch without a real widget id finishes at
         * once.
         */
        const val NO_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }
}
