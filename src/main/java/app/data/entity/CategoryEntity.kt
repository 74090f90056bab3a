/*
 * Flat category record that keeps its options as a JSON string and its icon as an enum name.
 */
package app.data.entity

import android.graphics.Color
import app.notes.util.DialogUtils.randomUuidLong
import com.lornenix.maxnote.domain.CategoryIcon

/**
 * Unless given, timeUpdated equals timeCreated and options are an empty JSON list.
 */
data class CategoryEntity @JvmOverloads constructor(
    val id: Long = randomUuidLong(),
    val timeCreated: Long = System.currentTimeMillis(),
    val timeUpdated: Long = timeCreated,
    val color: Int =
        Color.parseColor("#FF9800"),
    val categoryOptions: String = "[]",
    val icon: String = CategoryIcon.DEFAULT.name,
    val title: String = "",
    val description: String = "",
)
