package app.imagesettings

import adapter.DelegateItem

/**
 * The image settings row under a note's images: whether it is shown and whether the first image is
 * the cover.
 */
data class ImageSettingsItem(
    val isExpanded: Boolean,
    val isImageCoverSelected: Boolean,
    override val id: Long = 0L,
) : DelegateItem
