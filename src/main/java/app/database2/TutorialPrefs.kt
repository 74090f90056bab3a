/*
 * Tracks tutorial and badge state. Three entries are whole objects held through ObjectPreference,
 * which takes a key, a default instance and the class of the value. Four category tutorial flags
 * are Booleans held through PrimitivePreference, each under its own key.
 */
package app.database2

import android.content.Context
import app.prefs.delegates.ObjectPreference
import app.prefs.delegates.PrimitivePreference
import com.lornenix.maxnote.domain.BadgeData
import com.lornenix.maxnote.domain.FormatColorsTutorial
import com.lornenix.maxnote.domain.GradientBackgroundTutorial

/**
 * The default objects are built once per TutorialPrefs instance, when its delegates are created.
 */
class TutorialPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.TutorialPrefs") {

    //region ---------------------Badge------------------------------------------

    var badgeData: BadgeData by
        ObjectPreference("KEY_BADGE_DATA", BadgeData(), BadgeData::class.java)

    //endregion

    //region ---------------------Gradient Background----------------------------

    var gradientBackgroundTutorial: GradientBackgroundTutorial by ObjectPreference(
        "KEY_GRADIENT_BACKGROUND_TUTORIAL",
        GradientBackgroundTutorial(),
        GradientBackgroundTutorial::class.java
    )

    //endregion

    //region ---------------------Format Colors----------------------------------

    var formatColorsTutorial: FormatColorsTutorial by ObjectPreference(
        "KEY_FORMAT_COLORS_TUTORIAL",
        FormatColorsTutorial(),
        FormatColorsTutorial::class.java
    )

    //endregion

    //region ---------------------Categories-------------------------------------

    var tutorialEditCategoriesEnabled: Boolean by
        PrimitivePreference("KEY_TUTORIAL_EDIT_CATEGORIES_ENABLED", true, Boolean::class)
    /**
     * Like the flag above, these three default to true, so their tutorials count as enabled until
     * something writes false.
     */
    var tutorialSelectCategoryToEditEnabled: Boolean by
        PrimitivePreference("KEY_TUTORIAL_SELECT_CATEGORY_TO_EDIT_ENABLED", true, Boolean::class)
    var tutorialSelectCategoryClickEnabled: Boolean by
        PrimitivePreference("KEY_TUTORIAL_SELECT_CATEGORY_CLICK_ENABLED", true, Boolean::class)
    var tutorialSelectCategoryLongClickEnabled: Boolean by
        PrimitivePreference("KEY_TUTORIAL_SELECT_CATEGORY_LONG_CLICK_ENABLED", true, Boolean::class)

    //endregion
}
