/*
 * Converts ProgressData to ProgressVO, copying each field under its new name.
 */
@file:JvmName("ProgressDataKt")

package com.lornenix.maxnote.domain

import viewobject.ProgressVO

fun ProgressData.toVO(): ProgressVO {
    return ProgressVO(
        visible = this.isVisible,
        indeterminate = this.isIndeterminate,
        progress = this.progress
    )
}
