/*
 * Compares attachment lists position by position on path, MIME type, name and size, ignoring id,
 * creation time and duration. The same items in another order compare unequal.
 */
package com.lornenix.maxnote.domain

fun List<Attachment>.weakEquals(anotherList: List<Attachment>): Boolean {
    if (size != anotherList.size) return false

    forEachIndexed { index, item ->
        val anotherItem = anotherList[index]
        val equal =
            item.relativeFilePath == anotherItem.relativeFilePath && item.mimeType == anotherItem.mimeType &&
            item.name == anotherItem.name && item.sizeBytes == anotherItem.sizeBytes
        if (!equal) return false
    }

    return true
}
