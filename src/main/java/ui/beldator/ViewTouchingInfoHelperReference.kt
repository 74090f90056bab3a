package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.touch.ViewTouchingInfoHelper
import kotlin.reflect.KProperty0

/**
 * Ссылка на [BeldaTorFragment.viewTouchingInfoHelper].
 */
class ViewTouchingInfoHelperReference(
    private val fragment: BeldaTorFragment
) : KProperty0<ViewTouchingInfoHelper> by fragment::viewTouchingInfoHelper
