package ui.beldator

class ClearKeyboardFlag(private val fragment: BeldaTorFragment) : () -> Unit {
    override fun invoke() {
        // requireArguments throws if the fragment has no arguments bundle.
        fragment.requireArguments().putBoolean("KEY_SHOW_KEYBOARD", false)
    }
}
