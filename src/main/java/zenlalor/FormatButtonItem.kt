/*
 * Describes one formatting button in a delegate-based list: its action type, optional tint,
 * optional text label, icon and enabled state. The icon defaults to the type's image resource. The
 * id defaults to the type's ordinal, so two items of the same type share an id unless one is
 * passed in. Equality and hashing cover all seven properties, so items that differ in anything
 * they display compare unequal.
 */
package zenlalor

import adapter.DelegateItem
import com.lornenix.maxnote.domain.FormatActionType
import com.lornenix.maxnote.domain.getImageRes

class FormatButtonItem(
    val type: FormatActionType,
    val tintColor: Int?,
    val isColorLabelVisible: Boolean = false,
    val textLabel: String? = null,
    val imageRes: Int = type.getImageRes(),
    val isEnabled: Boolean = true,
    override val id: Long = type.ordinal.toLong()
) : DelegateItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FormatButtonItem) return false

        if (type != other.type) return false
        if (tintColor != other.tintColor) return false
        if (isColorLabelVisible != other.isColorLabelVisible) return false
        if (textLabel != other.textLabel) return false
        if (imageRes != other.imageRes) return false
        if (isEnabled != other.isEnabled) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null tint contributes 0 to the hash.
        result = 31 * result + (tintColor?.hashCode() ?: 0)
        result = 31 * result + (if (isColorLabelVisible) 1 else 0)
        result = 31 * result + (textLabel?.hashCode() ?: 0)
        result = 31 * result + imageRes
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormatButtonAdapterItem(" +
                "type=$type, " +
                "tintColor=$tintColor, " +
                "isColorLabelVisible=$isColorLabelVisible, " +
                "textLabel=$textLabel, " +
                "imageRes=$imageRes, " +
                "isEnabled=$isEnabled, " +
                "id=$id)"
    }
}
