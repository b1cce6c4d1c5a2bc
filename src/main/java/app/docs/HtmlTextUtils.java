/*
 * Static text helpers: JSON pretty-printing through Moshi, HTML decoding and escaping through
 * android.text.Html, bolding a substring in a spannable, and small string and date conversions.
 * Date parsing shares one lazily built SimpleDateFormat held in dateFormat.
 */
package app.docs;

import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.util.LazyFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okio.Buffer;

public abstract class HtmlTextUtils {
    /**
     * Built on the first getValue from ProviderFactory.DATE_FORMAT and reused by every later
     * parseDate call.
     */
    public static final Za.l_2 dateFormat = LazyFactory.lazy(ProviderFactory.DATE_FORMAT);

    public static final String toPrettyJson(String str) {
        Buffer inputBuffer = new Buffer();
        inputBuffer.writeUtf8(str);
        // Reads the whole input from the buffer as one generic value, which the Object adapter
        // below writes back out.
        Object jsonValue = new na.x_2(inputBuffer).V();
        Moshi.Builder jsonAdapterBuilder = new Moshi.Builder();
        JsonAdapter jsonAdapter = jsonAdapterBuilder.build().adapter(Object.class, pa.e_2.a, null);
        Buffer outputBuffer = new Buffer();
        try {
            JsonWriter writer = JsonWriter.of(outputBuffer);
            String previousIndent = writer.getIndent();
            if (previousIndent == null) {
                previousIndent = "";
            }
            // A four-space indent makes the writer put nested members on their own lines. The
            // previous indent is restored whether the write succeeds or throws.
            writer.setIndent("    ");
            try {
                jsonAdapter.toJson(writer, jsonValue);
                writer.setIndent(previousIndent);
            } catch (Throwable th) {
                writer.setIndent(previousIndent);
                throw th;
            }
        } catch (IOException e) {
            // Only an in-memory buffer is written, so an IOException is treated as impossible.
            throw new AssertionError(e);
        }
        return outputBuffer.readUtf8();
    }

    /**
     * The plain text of an HTML string: entities are decoded and tags dropped.
     */
    public static final String decode(String str) {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static final String escapeHtml2(String str) {
        // Html.escapeHtml turns characters such as <, > and & into entities, and escapes non-ASCII
        // characters as numeric entities.
        String strEscapeHtml = Html.escapeHtml(str);
        return strEscapeHtml;
    }

    public static final void boldSubstring(SpannableString spannableString, String str) {
        int start = Cc.l_2.q0(spannableString, str, 0, false, 6);
        // Only the found occurrence is bolded. StyleSpan(1) is Typeface.BOLD and 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE. For "World" found at 6 in "Hello World", the span runs from 6
        // to 11.
        if (start > -1) {
            spannableString.setSpan(new StyleSpan(1), start, str.length() + start, 33);
        }
    }

    public static final String nullIfEmpty(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        return str;
    }

    public static final String substringAfterDot(String str) {
        int dotIndex = Cc.l_2.u0(str, ".", 6);
        // The result keeps the dot itself: for the dot at index 4 of "name.pdf" it is ".pdf". Text
        // with no dot gives the empty string.
        if (dotIndex < 0) {
            return "";
        }
        String strSubstring = str.substring(dotIndex);
        return strSubstring;
    }

    public static final Date parseDate(String str) {
        try {
            // Any failure, including unparseable input, gives null instead of an exception.
            return ((SimpleDateFormat) dateFormat.getValue()).parse(str);
        } catch (Throwable th) {
            return null;
        }
    }

    public static String ellipsize(int maxLength, String str) {
        // A string exactly maxLength long also takes this branch: with maxLength 5, "Hello" gets
        // "..." appended to the value O0 returns.
        if (str.length() >= maxLength) {
            return Cc.l_2.O0(maxLength, str).concat("...");
        }
        return str;
    }
}
