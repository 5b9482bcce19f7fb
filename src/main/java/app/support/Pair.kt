/*
 * Serializable immutable pair whose toString prints (first, second).
 */
package app.support

import java.io.Serializable

public data class Pair<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable {

    override fun toString(): String = "($first, $second)"
}
