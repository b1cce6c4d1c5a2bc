package ab

/**
 * Stand-in for kotlin.collections' `minus(Iterable, Iterable)` (CollectionsKt___CollectionsKt) under its obfuscated
 * name `ab.R0`, with its two parameters in the order R8 left them: `a.R0(b)` is `b.minus(a)`, the elements of b
 * that a does not hold.
 */
fun <T> Iterable<T>.R0(elements: Iterable<T>): List<T> = elements.minus(this)
