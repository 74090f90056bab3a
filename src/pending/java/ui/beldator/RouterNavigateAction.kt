/*
 * Navigates the fragment's router to DestinationScreen each time it is invoked.
 */
package ui.beldator

import navigation.DestinationScreen

@Suppress("ClassName", "FunctionName")
class RouterNavigateAction(
    private val fragment: BeldaTorFragment,
) : () -> Unit {

    override fun invoke() {
        val router = fragment.router
        router.navigateTo(DestinationScreen)
    }
}
