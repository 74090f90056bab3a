package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import ni.j
import ni.l_2

/**
 * Every flag defaults to true, so a field absent from the JSON leaves its tutorial enabled.
 */
@Keep
@l_2(generateAdapter = true)
data class GradientBackgroundTutorial(
    @j(name = "isExpandTutorialEnabled") val isExpandTutorialEnabled: Boolean = true,
    @j(name = "isClickTutorialEnabled") val isClickTutorialEnabled: Boolean = true,
    @j(name = "isMoveTutorialEnabled") val isMoveTutorialEnabled: Boolean = true,
    @j(name = "isCollapseTutorialEnabled") val isCollapseTutorialEnabled: Boolean = true,
)
