package P1;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Stand-in for androidx.exifinterface.media.ExifInterface under its obfuscated name {@code P1.g_2}: it hands on to
 * a real ExifInterface read from the stream. {@code c(tag)} is getExifAttribute (the tag's attribute, or null when
 * the image has none) and {@code f} the byte order its numbers are read in (the real ExifInterface has already read
 * them into text, so the order is only handed on).
 */
public final class g_2 {
    /** The real ExifInterface. */
    public final ExifInterface exif;
    /** mExifByteOrder. */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    public g_2(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** getExifAttribute(tag): the tag's attribute, or null. */
    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
