package app.ui.effects

/**
 * What category colours depend on in the current theme; both are read when called, so they follow
 * later changes of the settings.
 */
class CategoryDisplayDataProvider(
    val isDarkThemeEnabled: () -> Boolean,
    val getDimCategoryColorInDarkTheme: () -> Boolean,
)
