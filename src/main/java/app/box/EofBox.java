/*
 * Empty-bodied box: it writes no body bytes and reports a body size of zero.
 */
package app.box;

import java.nio.ByteBuffer;

public final class EofBox extends BodyBox
{

    @Override
    public final void writeBody(ByteBuffer writeInto)
    {
    }

    @Override
    public final long bodySize()
    {
        return 0;
    }

    public EofBox(String type)
    {
        super(type);
    }

}
