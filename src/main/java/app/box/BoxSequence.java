package app.box;

import flags.FeatureFlags;

import mp4.Box;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base for boxes that hold a list of child boxes. As an iterator it hands out the currently
 * buffered box until the end marker {@link #EOF} is reached.
 */
public abstract class BoxSequence implements Iterator<Box>, Closeable
{

    public Box current;
    public ArrayList<Box> children;

    public final void close()
    {
        throw new NullPointerException();
    }

    /**
     * @param addChild a new child to be added to the end of the sequence
     */
    public final void addChild(Box addChild)
    {
        // A null child is ignored. The new list replaces the old one, so a reference to the list
        // taken earlier keeps its old contents.
        if (addChild != null)
        {
            // copy the list rather than modify it in place
            ArrayList<Box> clone = new ArrayList<Box>(children);
            clone.add(addChild);
            children = clone;
        }
    }

    /**
     * @return sum of sizes of all boxes within this particular box - subtrees included
     */
    public final long contentSize()
    {
        // An empty sequence gives 0.
        long contentSize = 0;
        final int lastChild = children.size();

        for (int i = 0; i < lastChild; i++)
            contentSize += children.get(i).size();
        return contentSize;
    }

    /**
     * Once EOF is stored, the sequence stays finished. An empty buffer also ends it by storing
     * EOF.
     */
    public final boolean hasNext()
    {
        if (current == EOF)
            return false;
        else if (current != null)
            return true;
        else
        {
            try
            {
                // nothing is buffered, so the sequence ends here
                if (current == null || current == EOF)
                {
                    current = EOF;
                    throw new NoSuchElementException();
                }
                else
                {
                    return true;
                }
            } catch (NoSuchElementException nsex)
            {
                current = EOF;
                return false;
            }
        }
    }

    public final void writeChildren(FileChannel writeChildren) throws IOException
    {
        // The count is read once, so children added while writing are not written.
        final int lastChild = children.size();

        for (int i = 0; i < lastChild; i++)
        {
            children.get(i).write(writeChildren);
        }
    }

    /**
     * Hands out the buffered box and clears the buffer, so each box is returned once. With nothing
     * buffered, it marks the end and throws.
     */
    public final Box next()
    {
        if (current == null || current == EOF)
        {
            current = EOF;
            throw new NoSuchElementException();
        }
        final Box retrieveCurrent = current;
        current = null;
        {
            return retrieveCurrent;
        }
    }

    public final void remove()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The format is ClassName[child;child], using each child's own toString.
     */
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append(this.getClass().getSimpleName()).append("[");
        int lastChild = children.size();
        for (int i = 0; i < lastChild; i++)
        {
            if (i > 0)
            {
                result.append(";");
            }
            result.append(children.get(i).toString());
        }
        result.append("]");
        return result.toString();
    }

    // Marker that ends the iteration.
    public static final EofBox EOF = new EofBox("eof ");

    static
    {
        FeatureFlags.register(BoxSequence.class);
    }
}
