package app.box;

import mp4.Box;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Represents an MP4 Box header consisting of size and fourcc type.
 */
public abstract class FourCcBox extends BoxSequence implements Box
{
    public final String type;

    public FourCcBox(String type)
    {
        current = null;
        children = new ArrayList<>();
        this.type = type;
    }

    @Override
    public void write(FileChannel writeInto) throws IOException
    {
        // we write header first
        writeInto.write(header());

        // and then the children recursively, if present
        writeChildren(writeInto);
    }

    /**
     * The header is 8 bytes, or 16 when the total reaches 2^32 and needs a 64-bit size. For
     * example, content 0xFFFFFFF8 gives a size of 0x100000008.
     */
    @Override
    public long size()
    {
        long contentSize = contentSize();
        // for large boxes additional 8 bytes are necessary (to fit long size)
        return contentSize + (8 + contentSize >= 0x100000000L ? 16 : 8);
    }

    public final ByteBuffer header()
    {
        ByteBuffer header;
        // A size field of 1 means the real size follows as a 64-bit value at offset 8.
        if (size() >= 0x100000000L)
        {
            // type must encode to at least four bytes, or the indexing throws; only the first four
            // are written.
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 1, type.getBytes()[0], type.getBytes()[1],
                                                type.getBytes()[2], type.getBytes()[3],
                                                // size is a long, at position 8
                                                0, 0, 0, 0, 0, 0, 0, 0});
            header.position(8);
            header.putLong(size());
        } else
        {
            // no long size
            header = ByteBuffer.wrap(new byte[]{0, 0, 0, 0, type.getBytes()[0], type.getBytes()[1],
                                                type.getBytes()[2], type.getBytes()[3],});
            // The cast keeps the low 32 bits, which hold the unsigned size below 2^32.
            header.putInt((int) size());
        }
        // Rewind so the channel writes from the first byte.
        header.rewind();
        return header;
    }
}
