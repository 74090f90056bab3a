package app.settings

/**
 * Reads settingsName on every invoke, not at construction, so later changes are returned.
 */
class LazyStringProvider(private val settingsFragment: SettingsSectionFragment) : () -> String {

    override fun invoke(): String {
        return settingsFragment.settingsName
    }
}
