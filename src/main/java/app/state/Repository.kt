package app.state

/**
 * A view model's piece of state: holds the current value, which readers take directly and writers replace
 * with [set] or [update]. Starts with the given value, or null.
 */
class Repository<T>(initial: T? = null) {
    /** The current value; null until one is set, unless the holder was built with one. */
    @Volatile
    @JvmField
    var value: T? = initial

    /** Replaces the current value. */
    fun set(value: T) {
        this.value = value
    }

    /** Replaces the current value; the same as [set]. */
    fun update(value: T) {
        set(value)
    }
}
