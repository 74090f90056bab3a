/*
 * Returns the value of titleDelegate as a title; the cast throws unless that value is a String.
 */
package app.settings

class ViewModelTitleProvider(
    val viewModel: AppearanceSettingsFragment
) : () -> String {
    override fun invoke(): String {
        return viewModel.titleDelegate.value as String
    }
}
