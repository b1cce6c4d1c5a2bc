package app.profile

/**
 * A user's availability as shown on the profile: available or away. The declaration order is
 * relied on by the when-mappings that switch on the ordinal.
 */
enum class AvailabilityStatus(
    /** The status as the profile stores it ("available", "away"), shown on the availability row. */
    @JvmField val label: String,
) {
    AVAILABLE("available"),
    AWAY("away");

    companion object
}
