/*
 * Sorts CopyFileInfo items by byte size through a generic comparator that casts its arguments.
 */
package com.lornenix.maxnote.work

import com.lornenix.maxnote.domain.CopyFileInfo

// Orders files by size, smallest first
class FileSizeComparator<T> : Comparator<T> {
    override fun compare(copyFileInfo1: T, copyFileInfo2: T): Int {
        // Arguments that are not CopyFileInfo throw ClassCastException here.
        return compareValues(
            (copyFileInfo1 as CopyFileInfo).sizeBytes,
            (copyFileInfo2 as CopyFileInfo).sizeBytes
        )
    }
}
