/*
 * Carries the update version, the time without update and the computed label text size.
 */
package appupdate

data class AppUpdateVO(
    val version: String,
    val timeWithoutUpdate: Long,
    val timeLabelTextSizeSp: Float
)
