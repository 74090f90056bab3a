/*
 * Returns the appearance settings fragment's title, reading it again on every call instead of
 * caching it.
 */
package app.settings

class SettingsTitleProvider : () -> String {
    private val settingsFragment: AppearanceSettingsFragment

   constructor(settingsFragment: AppearanceSettingsFragment) {
        this.settingsFragment = settingsFragment
    }

    override fun invoke(): String {
        return settingsFragment.title
    }
}
