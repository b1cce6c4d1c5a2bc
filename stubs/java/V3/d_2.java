package V3;

import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Stand-in for com.bumptech.glide.util.ContentLengthInputStream under its obfuscated name {@code V3.d_2}: the
 * constructor hands on to ContentLengthInputStream.obtain(stream, contentLength) (the real constructor is
 * private), and reads go to the stream it returns, which fails a read that ends before the length.
 */
public final class d_2 extends FilterInputStream {
    public d_2(InputStream stream, long contentLength) {
        super(ContentLengthInputStream.obtain(stream, contentLength));
    }
}
