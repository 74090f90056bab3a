package ui.beldator

import com.lornenix.maxnote.common.view.ViewTouchingInfoHelper
import kotlin.reflect.KProperty0

/**
 * Ссылка на [BeldaTorFragment.viewTouchingInfoHelper].
 */
class ViewTouchingInfoHelperReference(
    private val fragment: BeldaTorFragment
) : KProperty0<ViewTouchingInfoHelper> by fragment::viewTouchingInfoHelper
