/*
 * Drives an animated gradient background. It keeps the current palette, speed and dim flag in
 * state flows backed by preferences, manages a capped list of saved settings, and builds the data
 * for each frame. Setting colors expands four base colors into ten shifted colors in
 * currentPoints. computeFrame then pairs that array with ten sine-driven control points and an
 * eased dim alpha. The dark-theme flag is read on every call, so alpha, background color and
 * dimming follow theme changes. Field order matters because the speed, dim and colors flows read
 * currentGradientBackgroundSettings during construction.
 */
package app.gradient

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import animation.FloatAnimation
import animation.FloatArrayTween
import app.database2.DeletedIdsPrefs
import app.database2.ThemePrefs
import app.flow.FlowPropertyDelegate
import app.logging.LogFacade
import app.util.ColorHelpers
import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.gradientBackground.CommonGradientBackgroundSettings
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettings
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettingsPrefs
import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import kotlin.random.Random

class GradientBackgroundController(
    private val context: Context,
    private val deletedIdsPrefs: DeletedIdsPrefs,
    private val themePrefs: ThemePrefs,
    private val gradientBackgroundSettingsPrefs: GradientBackgroundSettingsPrefs,
) {

    /**
     * When true, dimAmount returns the theme alpha instead of the dim value derived from
     * dimBackgroundInDarkTheme.
     */
    var useCurrentValue = false

    /**
     * Set one second in the past so elapsed time in computeFrame starts near 1 rather than 0.
     */
    private val startTime = System.currentTimeMillis() - 1000
    /**
     * Random start phase in [0, 86400) seconds, so separate instances do not show the same point
     * layout at the same moment.
     */
    private val phaseOffset = Random.nextLong(TimeUnit.DAYS.toSeconds(1)).toDouble()

    /**
     * Flattened color components for the ten derived colors; each updatePoints call replaces it
     * with a new array.
     */
    private var currentPoints = floatArrayOf()

    /**
     * Both animators are lazy, so they read dimAmount and currentPoints only on first use in
     * computeFrame, after init has filled currentPoints and all flows exist.
     */
    private val alphaAnimator by lazy { FloatAnimation(dimAmount, PathInterpolatorCompat.create(0.3f, 0.2f, 0.3f, 1.0f)) }
    private val colorsAnimator by lazy { FloatArrayTween(currentPoints, PathInterpolatorCompat.create(0.3f, 0.2f, 0.3f, 1.0f)) }

    private val darkColor = ContextCompat.getColor(context, R.color.backgroundDark)
    private val lightColor = ContextCompat.getColor(context, R.color.backgroundLight)

    /**
     * Each override, when not null, replaces the default alpha for its theme in alpha; null
     * restores the default.
     */
    var darkAlphaOverride: Float? = null
    var lightAlphaOverride: Float? = null
    private val defaultDarkAlpha = 0.75f
    private val defaultLightAlpha = 0.58f

    /**
     * Seeded from prefs; the delegate's onWrite stores each new value back into
     * gradientBackgroundSettingsPrefs.
     */
    val currentSettingsFlow =
        MutableStateFlow(gradientBackgroundSettingsPrefs.currentGradientBackgroundSettings)
    var currentGradientBackgroundSettings: CommonGradientBackgroundSettings
            by FlowPropertyDelegate(currentSettingsFlow, onWrite = { _, value ->
                gradientBackgroundSettingsPrefs.currentGradientBackgroundSettings = value
            })

    /**
     * Cap applied at the end of updateSavedSettings.
     */
    private val maxSavedSettings = 30

    val savedSettingsFlow =
        MutableStateFlow(gradientBackgroundSettingsPrefs.savedGradientBackgroundSettings)
    var savedGradientBackgroundSettings: List<SavedGradientBackgroundSettings>
            by FlowPropertyDelegate(savedSettingsFlow, onWrite = { _, value ->
                gradientBackgroundSettingsPrefs.savedGradientBackgroundSettings = value
            })

    /**
     * One settings object per palette, built from colors alone after resolving each color resource
     * to an int.
     */
    val presets = ColorPalettes.allSchemeColors.map { colorResList ->
        CommonGradientBackgroundSettings(
            colorResList.map { ContextCompat.getColor(context, it) }
        )
    }

    /**
     * The speed, dim and colors flows start from the current settings; their setters write a
     * copied settings object, so each change is also persisted through
     * currentGradientBackgroundSettings.
     */
    val speedFlow =
        MutableStateFlow(currentGradientBackgroundSettings.speed)
    var speed: Float by FlowPropertyDelegate(speedFlow, onWrite = { _, value ->
        currentGradientBackgroundSettings =
            currentGradientBackgroundSettings.copy(speed = value)
    })

    val dimFlow =
        MutableStateFlow(currentGradientBackgroundSettings.dimBackgroundInDarkTheme)
    var dimBackgroundInDarkTheme: Boolean by FlowPropertyDelegate(dimFlow, onWrite = { _, value ->
        currentGradientBackgroundSettings =
            currentGradientBackgroundSettings.copy(dimBackgroundInDarkTheme = value)
    })

    val colorsFlow =
        MutableStateFlow(currentGradientBackgroundSettings.colors)
    /**
     * Besides persisting, the colors setter recomputes currentPoints, which computeFrame picks up
     * on its next call.
     */
    var colors: List<Int> by FlowPropertyDelegate(colorsFlow, onWrite = { _, value ->
        currentGradientBackgroundSettings =
            currentGradientBackgroundSettings.copy(colors = value)
        updatePoints(value)
    })

    /**
     * Fills currentPoints before the first frame; the stored colors must have at least four
     * entries.
     */
    init {
        updatePoints(colors)
    }

    /**
     * Appends the incoming list, drops content duplicates and trims to maxSavedSettings.
     * distinctBy keeps the first occurrence, so a stored entry wins over an incoming one with the
     * same colors, speed and dimming but a different id, and that incoming id is recorded as
     * deleted. Entries cut by the final take are dropped without being recorded as deleted.
     */
    fun updateSavedSettings(list: List<SavedGradientBackgroundSettings>) {
        savedGradientBackgroundSettings =
            savedGradientBackgroundSettings + list

        // Entries with the same colors, speed and dimming are duplicates; their ids are marked as deleted
        val uniqueSettings =
            savedGradientBackgroundSettings
                .distinctBy {
                    // The key leaves out the id, so entries that differ only by id count as
                    // duplicates.
                    CommonGradientBackgroundSettings(it.colors, it.speed, it.dimBackgroundInDarkTheme)
                }
        val duplicatedSettings =
            savedGradientBackgroundSettings - uniqueSettings.toSet()

        savedGradientBackgroundSettings = uniqueSettings
        deletedIdsPrefs.addDeletedGradientBackgroundSettingsIds(
            duplicatedSettings.map { it.id }
        )

        // Keeps the first 30 in list order, which places stored entries ahead of the appended
        // ones.
        savedGradientBackgroundSettings = savedGradientBackgroundSettings.take(maxSavedSettings)
    }

    /**
     * Removes stored entries equal to the given ones and records every given id as deleted,
     * including ids not in the stored list.
     */
    fun deleteSavedSettings(list: List<SavedGradientBackgroundSettings>) {
        savedGradientBackgroundSettings =
            savedGradientBackgroundSettings - list.toSet()

        deletedIdsPrefs.addDeletedGradientBackgroundSettingsIds(
            list.map { it.id }
        )
    }

    /**
     * Colors are assigned first, which rebuilds currentPoints; each setter writes the current
     * settings separately. When applySpeed is false the speed stays unchanged.
     */
    fun applySettings(
        gradientBackgroundSettings: GradientBackgroundSettings,
        applySpeed: Boolean,
    ) {
        val s = "set new current GradientBackgroundSettings = " +
                gradientBackgroundSettings.colors.map { ColorHelpers.toColorString(it) }
        LogFacade.broadcast.logDebug("SHIT $s")
        colors = gradientBackgroundSettings.colors
        dimBackgroundInDarkTheme =
            gradientBackgroundSettings.dimBackgroundInDarkTheme
        if (applySpeed) {
            speed = gradientBackgroundSettings.speed
        }
    }

    /**
     * Target for the alpha animation in computeFrame: the theme alpha when useCurrentValue is set,
     * otherwise 0.4 in dark theme with dimming on, and 0 in every other case.
     */
    val dimAmount: Float
        get() {
            if (useCurrentValue) return alpha

            return when {
                dimBackgroundInDarkTheme -> getDimAlphaForTheme()
                else -> 0f
            }
        }

    /**
     * 0.75 in dark theme and 0.58 in light, unless the matching override is set.
     */
    val alpha: Float
        get() = when {
            themePrefs.getDarkTheme().isOn(context) -> darkAlphaOverride ?: defaultDarkAlpha
            else -> lightAlphaOverride ?: defaultLightAlpha
        }

    /**
     * The theme's base color with its alpha component taken from alpha.
     */
    val backgroundColor: Int
        get() = when {
            themePrefs.getDarkTheme().isOn(context) ->
                ColorHelpers.setAlpha(darkColor, alpha)
            else ->
                ColorHelpers.setAlpha(lightColor, alpha)
        }

    fun computeFrame(): GradientFrame {
        // Elapsed seconds scaled by speed, plus the random phase; at speed 0 time stays at
        // phaseOffset, so the points stop moving. The first six x values stay within 0..1
        // (amplitude 0.5 around 0.5) and the last four within -0.15..1.15; each y stays in its own
        // band, such as 0.4..0.8 for the first point.
        val mainTime = (System.currentTimeMillis() - startTime) / 1000.0 *
                speed +
                phaseOffset

        // Ten control points, each an [x, y] pair oscillating over time, flattened into one array
        val points = listOf(
            floatArrayOf(
                (sin(mainTime * 0.13 - 0.44) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.34 - 2.41) * 0.2 + 0.6).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.35 - 4.73) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.42 - 3.87) * 0.2 + 0.4).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.93 - 5.58) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.82 - 3.04) * 0.2 + 0.6).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.62 - 4.81) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.19 - 1.17) * 0.2 + 0.4).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.45 - 2.70) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.94 - 5.24) * 0.2 + 0.6).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.58 - 5.13) * 0.5 + 0.5).toFloat(),
                (sin(mainTime * 0.10 - 2.08) * 0.2 + 0.4).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.12 - 4.36) * 0.65 + 0.5).toFloat(),
                (sin(mainTime * 0.18 - 1.48) * 0.15 + 0.9).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.01 - 3.74) * 0.65 + 0.5).toFloat(),
                (sin(mainTime * 0.12 - 0.62) * 0.15 + 0.1).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.07 - 3.94) * 0.65 + 0.5).toFloat(),
                (sin(mainTime * 0.03 - 2.03) * 0.15 + 0.85).toFloat(),
            ),
            floatArrayOf(
                (sin(mainTime * 0.06 - 2.46) * 0.65 + 0.5).toFloat(),
                (sin(mainTime * 0.04 - 1.92) * 0.15 + 0.15).toFloat(),
            ),
        ).reduce { acc, floats -> acc + floats }

        // At speed 0 the target is used directly with no easing; otherwise the animator eases from
        // its present value.
        val alpha = run {
            if (speed == 0f) {
                this.dimAmount
            } else {
                val animation = alphaAnimator
                val target = this.dimAmount
                // A new target restarts the animation from the value shown now, so a change in the
                // middle of an animation does not jump.
                if (animation.endValue != target) {
                    animation.startValue = animation.currentValue()
                    animation.endValue = target
                    animation.startTime = System.currentTimeMillis()
                }
                animation.currentValue()
            }
        }

        val colors = run {
            if (speed == 0f) {
                currentPoints
            } else {
                val animation = colorsAnimator
                val target = currentPoints
                // FloatArray comparison is by identity, so a restart happens only when
                // updatePoints has assigned a new array, even if its components match.
                if (animation.endValue != target) {
                    animation.startValue = animation.currentValue()
                    animation.endValue = target
                    animation.startTime = System.currentTimeMillis()
                }
                animation.currentValue()
            }
        }

        // positions carries the float components of the dark or light base color, chosen by the
        // current theme.
        return GradientFrame(
            positions = ColorHelpers.toFloatArray(
                if (themePrefs.getDarkTheme().isOn(context)) darkColor else lightColor
            ),
            alpha = alpha,
            colors = colors,
            points = points,
        )
    }

    /**
     * Two-stop vertical gradient from the first to the last base color, with opacity 0.6 in dark
     * theme and 1 in light, whatever dimBackgroundInDarkTheme is.
     */
    fun createDrawable(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorHelpers.setAlpha(
                    colors.first(),
                    1f - getDimAlphaForTheme()
                ),
                ColorHelpers.setAlpha(
                    colors.last(),
                    1f - getDimAlphaForTheme()
                )
            )
        )
    }

    /**
     * A fixed dim of 0.4 for dark theme and none for light.
     */
    fun getDimAlphaForTheme(): Float {
        return when {
            themePrefs.getDarkTheme().isOn(context) -> 0.4f
            else -> 0f
        }
    }

    /**
     * Expands four base colors into ten: colors 1 and 2 each get variants adjusted by -10 and +10,
     * and colors 0 and 3 get one variant adjusted by +8. Entries past index 3 are ignored, and
     * fewer than four entries throws IndexOutOfBoundsException.
     */
    private fun updatePoints(colors: List<Int>) {
        val color0 = colors[0]
        val (c0Adjusted, c0) = listOf(
            ColorHelpers.adjustColor(color0, 8f),
            color0
        )
        val color1 = colors[1]
        val (c1Minus, c1Plus, c1) = listOf(
            ColorHelpers.adjustColor(color1, -10f),
            ColorHelpers.adjustColor(color1, 10f),
            color1
        )
        val color2 = colors[2]
        val (c2Minus, c2Plus, c2) = listOf(
            ColorHelpers.adjustColor(color2, -10f),
            ColorHelpers.adjustColor(color2, 10f),
            color2
        )
        val color3 = colors[3]
        val (c3Adjusted, c3) = listOf(
            ColorHelpers.adjustColor(color3, 8f),
            color3
        )

        // Ten colors, matching the count of control points in computeFrame; colors 2 and 1 and
        // their variants come first, colors 3 and 0 last.
        val orderedColors = listOf(
            c2,
            c1,
            c2Plus,
            c1Plus,
            c2Minus,
            c1Minus,
            c3,
            c0,
            c3Adjusted,
            c0Adjusted,
        )

        // Concatenates each color's components into one flat array, creating a new array on every
        // call.
        currentPoints = orderedColors
            .map { ColorHelpers.toFloatArray(it) }
            .reduce { acc, floats -> acc + floats }
    }

}
