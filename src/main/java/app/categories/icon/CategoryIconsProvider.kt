package app.categories.icon

/**
 * The source of category icons that the icon view models are built with; the picker's icon sets
 * are listed in [IconsCollector].
 */
class CategoryIconsProvider
