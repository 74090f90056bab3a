package viewobject

/**
 * What a progress bar shows: whether it is visible, whether it is indeterminate, and the
 * determinate value in percent (0..100).
 */
data class ProgressVO(
    val visible: Boolean,
    val indeterminate: Boolean,
    val progress: Int,
)
