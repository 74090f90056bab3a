/*
 * Orders attachments by the ids in imagesOrder, then appends all the others sorted by timeCreated.
 */
@file:JvmName("OrderDataKt")

package com.lornenix.maxnote.domain

fun OrderData.getSortedImages(images: List<Attachment>): List<Attachment> {
    return if (this.imagesOrder.isEmpty()) {
        images.sortedBy { it.timeCreated }
    } else {
        // Ids with no matching attachment are dropped. For example, imagesOrder [3, 1] over ids 1,
        // 2, 3 gives 3, 1, 2.
        val sorted = this.imagesOrder.mapNotNull { id ->
            images.firstOrNull { attachment -> attachment.id == id }
        }.toMutableList()

        val remaining = images.minus(sorted)
            .sortedBy { attachment -> attachment.timeCreated }

        sorted.addAll(remaining)
        sorted.toList()
    }
}
