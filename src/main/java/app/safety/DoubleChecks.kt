/*
 * Null-safe checks that a Double is present and not exactly zero.
 */
package app.safety

fun Double?.isNotZero(): Boolean {
    return isNotZeroOrNull()
}

fun Double?.isNotZeroOrNull(): Boolean {
    return if (this == null) false else this != 0.0
}
