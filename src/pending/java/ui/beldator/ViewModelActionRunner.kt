/*
 * Each call asks the fragment to refresh its scroll state.
 */
package ui.beldator

class ViewModelActionRunner(
    private val fragment: BeldaTorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.refreshScrollState()
    }
}
