/*
 * Holds horizontal and vertical alignment codes as ints. Equality goes through
 * HorizontalAlignment.areEqual and VerticalAlignment.areEqual, and toString prints their describe
 * texts. The companion offers shared (0, 0) and (0, 1) instances.
 */
package layout

class Alignment(val horizontal: Int, val vertical: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Alignment
        if (!HorizontalAlignment.areEqual(horizontal, other.horizontal)) return false
        if (!VerticalAlignment.areEqual(vertical, other.vertical)) return false
        return true
    }

    /**
     * Combines the raw ints as 31 * horizontal + vertical; for example, (0, 1) hashes to 1.
     */
    override fun hashCode(): Int {
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun toString(): String {
        return "Alignment(horizontal=${HorizontalAlignment.describe(horizontal)}, vertical=${VerticalAlignment.describe(vertical)})"
    }
    companion object {
        @JvmField
        val defaultAlignment = Alignment(0, 0)
        @JvmField
        val alternateAlignment = Alignment(0, 1)
    }
}
