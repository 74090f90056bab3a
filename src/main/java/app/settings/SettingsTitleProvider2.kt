/*
 * Returns the owning fragment's first preview text, read fresh on each call.
 */
package app.settings

class SettingsTitleProvider2(
    private val owner: SettingsCardAppearanceFragment,
) : () -> String {

    override fun invoke(): String {
        return owner.previewText1
    }
}
