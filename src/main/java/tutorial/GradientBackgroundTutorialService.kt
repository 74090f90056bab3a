package tutorial

import app.database2.TutorialPrefs
import com.lornenix.maxnote.domain.GradientBackgroundTutorial

/**
 * The gradient background screen's hints; [tutorial] reads the stored flags from [prefs] each time.
 */
class GradientBackgroundTutorialService(val prefs: TutorialPrefs) {
    val tutorial: GradientBackgroundTutorial
        get() = prefs.gradientBackgroundTutorial
}
