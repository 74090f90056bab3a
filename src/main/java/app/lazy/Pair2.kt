/*
 * A serializable two-value data class whose toString prints (first, second).
 */
package app.lazy

import java.io.Serializable

data class Pair2<out A, out B>(
    val first: A,
    val second: B
) : Serializable {

    override fun toString(): String = "($first, $second)"
}
