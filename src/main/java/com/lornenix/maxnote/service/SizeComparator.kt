/*
 * Orders copy entries by size in bytes, smallest first.
 */
package com.lornenix.maxnote.service

import com.lornenix.maxnote.domain.CopyFileInfo

class SizeComparator : Comparator<CopyFileInfo> {
    override fun compare(o1: CopyFileInfo, o2: CopyFileInfo): Int =
        compareValues(o1.sizeBytes, o2.sizeBytes)
}
