package viewobject

/**
 * What a progress view shows: whether it is visible, indeterminate, and otherwise its progress.
 */
data class ProgressVO(
    val visible: Boolean,
    val indeterminate: Boolean,
    val progress: Int,
)
