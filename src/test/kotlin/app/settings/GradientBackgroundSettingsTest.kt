package app.settings

import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AlertDialog
import app.colorpicker.ColorPickerDialogFragment
import android.content.pm.ConfigurationInfo
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import androidx.core.view.isVisible
import com.appspell.shaderview.ShaderView
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment

/**
 * The gradient background screen opened from the settings hub: speed and dimming are kept and
 * shown again, the current background is saved, and a picked colour goes into the tapped slot.
 */
@RunWith(RobolectricTestRunner::class)
class GradientBackgroundSettingsTest {

    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun backgroundSettingsAreKeptAndSaved() {
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            val settings = activity.top() as SettingsFragment
            settings.binding.color.backgroundColorButton.performClick()
            val screen = activity.top() as SettingsGradientBackgroundFragment
            val background = screen.gradientBackgroundController

            screen.binding.speedSlider.value = screen.binding.speedSlider.valueTo
            screen.binding.dimSwitch.isChecked = true
            assertEquals(screen.binding.speedSlider.valueTo, background.currentGradientBackgroundSettings.speed)
            assertTrue(background.currentGradientBackgroundSettings.dimBackgroundInDarkTheme)

            // Save keeps the current background among the saved ones.
            screen.binding.saveButton.performClick()
            assertEquals(background.colors, background.savedGradientBackgroundSettings.single().colors)

            // The last colour tapped and picked is the one replaced; the painted background (no GL
            // here) takes it at once.
            val colors = background.colors
            screen.binding.colorsRecyclerView.getChildAt(colors.lastIndex).performClick()
            activity.top()
            val picker = screen.childFragmentManager.findFragmentByTag(ColorPickerDialogFragment.TAG) as ColorPickerDialogFragment
            (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            activity.top()
            assertEquals(colors.dropLast(1) + 0xFF212121.toInt(), background.colors)
            val painted = activity.binding.rootLayoutMaxNoteActivity.background as GradientDrawable
            assertEquals(listOf(colors.first(), 0xFF212121.toInt()), painted.colors!!.toList())

            // Opened again, the screen shows the kept dimming.
            activity.onBackPressedDispatcher.onBackPressed()
            settings.binding.color.backgroundColorButton.performClick()
            assertTrue((activity.top() as SettingsGradientBackgroundFragment).binding.dimSwitch.isChecked)
        }
    }

    @Test
    fun aPickedPresetIsDrawnBehindTheAppAndADeletedOneGoes() {
        // The device draws with OpenGL ES 3, so the activity keeps its shader view.
        val built = Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN))
        shadowOf(built.get().getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        built.setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            (activity.top() as SettingsFragment).binding.color.backgroundColorButton.performClick()
            val screen = activity.top() as SettingsGradientBackgroundFragment
            val background = screen.gradientBackgroundController
            val shader = activity.findViewById<ShaderView>(R.id.shaderView)
            fun drawnColors(): FloatArray { ShadowLooper.idleMainLooper(); return shader.shaderParams.getParam("colors").value as FloatArray }

            // Speed 0 draws the colours at once; the current background is saved as a preset.
            screen.binding.speedSlider.value = 0f
            screen.binding.saveButton.performClick()
            val saved = background.colors
            // A list shows a submitted row once its diff, worked out off the main thread, is posted back.
            fun row(list: RecyclerView, at: Int): View { repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); list.getChildAt(at)?.let { return it }; Thread.sleep(10) }; error("no row $at") }
            val preset = { row(screen.binding.collectionRecyclerView, 0) }

            // A suggested variant changes what the activity draws; tapping the preset brings it back.
            row(screen.binding.variantsRecyclerView, 1).performClick()
            assertNotEquals(saved, background.colors)
            val variantDrawn = drawnColors()
            preset().performClick()
            assertEquals(saved, background.colors)
            assertFalse(variantDrawn.contentEquals(drawnColors()))
            assertTrue(background.computeFrame().colors.contentEquals(drawnColors()))

            // Delete: a tap only hints, a long tap removes it and hides the empty collection.
            val delete = preset().findViewById<View>(R.id.deleteButton)
            delete.performClick()
            assertEquals(activity.getString(R.string.long_tap_to_delete), ShadowToast.getTextOfLatestToast())
            delete.performLongClick()
            activity.top()
            assertTrue(background.savedGradientBackgroundSettings.isEmpty())
            assertFalse(screen.binding.collectionRecyclerView.isVisible)
        }
    }
}
