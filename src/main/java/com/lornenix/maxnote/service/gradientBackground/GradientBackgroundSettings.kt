/*
 * Defines gradient background settings (colors, speed, dark-theme dimming) and counts two data
 * items as equal when their field lists match position by position.
 */
package com.lornenix.maxnote.service.gradientBackground

import data.DataEquate
import items.DataItem

interface GradientBackgroundSettings : DataEquate {
    val colors: List<Int>
    val speed: Float
    val dimBackgroundInDarkTheme: Boolean

    override fun isDataEqual(other: DataItem): Boolean =
        other is DataEquate && DataEquality.equalsByFields(this, other)

    object DataEquality {
        fun equalsByFields(a: GradientBackgroundSettings, other: DataEquate): Boolean {
            val aFields: List<Any?> = a.fields
            val otherFields: List<Any?> = other.fields
            // Both lists must be non-empty or check throws IllegalStateException; after that, [1,
            // 2] against [1, 3] is unequal at index 1.
            check(aFields.isNotEmpty() && otherFields.isNotEmpty()) { "DataEquate has empty fields" }

            return when {
                aFields.size != otherFields.size -> false
                aFields.withIndex().any { (index, field) -> field != otherFields[index] } -> false
                else -> true
            }
        }
    }
}
