package com.lornenix.maxnote.ui.beldator

/**
 * Reacts to a changed boolean of [BeldaTorFragment]: either clears the focus of the content
 * list or updates the fragment's UI, depending on [focusHandlerType].
 */
class ContentFocusHandler(
    private val fragment: BeldaTorFragment,
    private val focusHandlerType: Type
) : (Boolean) -> Unit {

    enum class Type {
        CLEAR_FOCUS, CLEAR_SHOW_NAVIGATION, FOCUS_CONTENT, FOCUS_TITLE, CLEAR_SHOW_ATTACHMENTS
    }

    /**
     * No branch reads value, so every change acts the same. CLEAR_FOCUS only clears the list's
     * focus; all other types call uiUpdater.update().
     */
    override fun invoke(value: Boolean) {
        when (focusHandlerType) {
            Type.CLEAR_FOCUS -> {
                fragment.binding.contentRecycleView.clearFocus()
            }
            Type.CLEAR_SHOW_NAVIGATION, Type.CLEAR_SHOW_ATTACHMENTS, Type.FOCUS_CONTENT, Type.FOCUS_TITLE -> {
                fragment.uiUpdater.update()
            }
        }
    }
}
