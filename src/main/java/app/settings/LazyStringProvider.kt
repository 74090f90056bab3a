package app.settings

/**
 * Reads previewText4 on every invoke, not at construction, so later changes are returned.
 */
class LazyStringProvider(private val settingsFragment: SettingsCardAppearanceFragment) : () -> String {

    override fun invoke(): String {
        return settingsFragment.previewText4
    }
}
