package P1;

import java.nio.ByteOrder;

/**
 * Stand-in for androidx.exifinterface.media.ExifInterface.ExifAttribute under its obfuscated name {@code P1.c_2}:
 * an attribute as the real ExifInterface gives it (its value as text); {@code e} is getIntValue.
 */
public final class c_2 {
    /** The attribute's value, as ExifInterface.getAttribute gives it. */
    public final String value;

    public c_2(String value) {
        this.value = value;
    }

    /** getIntValue(byteOrder): the value as an int; NumberFormatException when it is not a number. */
    public int e(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
