/*
 * Null-guard helpers: each one runs block only when its arguments pass a null check and returns
 * block's result, otherwise null.
 */
package fr.jaltetra.ideocm.core.utils

class LetUtil {
    companion object {
        inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
            return if (p1 != null && p2 != null) block(p1, p2) else null
        }

        inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3:T3?, block: (T1, T2, T3)->R?): R? {
            return if (p1 != null && p2 != null && p3!=null) block(p1, p2, p3) else null
        }

        inline fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3:T3?, p4: T4?, block: (T1, T2, T3, T4)->R?): R? {
            return if (p1 != null && p2 != null && p3!=null && p4!=null) block(p1, p2, p3, p4) else null
        }

        inline fun <T: Any, R : Any> letIfAllNotNull(arguments: Array<T?>, block: (List<T>) -> R?): R? {
            // Every element must be non-null here, so filterNotNull only turns the array into a
            // List<T> of the same size.
            return if (arguments.all { it != null }) block(arguments.filterNotNull()) else null
        }

        inline fun <T: Any, R : Any> letIfAnyNotNull(arguments: Array<T?>, block: (List<T>) -> R?): R? {
            // Runs when at least one element is non-null and hands block only the non-null ones,
            // so [a, null, b] gives [a, b].
            return if (arguments.any { it != null }) block(arguments.filterNotNull()) else null
        }
    }
}
