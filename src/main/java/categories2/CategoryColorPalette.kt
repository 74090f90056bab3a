/*
 * Holds the fixed set of eighteen category color resource IDs, plus a per-instance cache of their
 * resolved color values that starts null and is filled elsewhere using the Context kept here.
 */
package categories2

import android.content.Context
import com.lornenix.maxnote.R

class CategoryColorPalette(val context: Context) {
    // Resolved color values of colorResIds, filled on first use
    var colors: ArrayList<Int>? = null

    companion object {
        /**
         * Resolved colors keep this order, so it sets the order of the color picker.
         */
        val colorResIds = listOf(
            R.color.m_orange_500,
            R.color.m_yellow_500,
            R.color.m_red_500,
            R.color.m_pink_500,
            R.color.m_light_blue_500,
            R.color.m_green_500,
            R.color.m_deep_purple_500,
            R.color.m_deep_orange_500,
            R.color.m_cyan_500,
            R.color.m_teal_500,
            R.color.m_blue_500,
            R.color.m_indigo_500,
            R.color.m_purple_500,
            R.color.m_light_green_500,
            R.color.m_lime_500,
            R.color.m_amber_500,
            R.color.m_brown_500,
            R.color.m_blue_gray_500
        )
    }

}
