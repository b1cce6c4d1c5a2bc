package app.core;

/**
 * The library part that R8 merged into DialogOrResultAction (Compose foundation's draggable pointer handling: the
 * velocity tracker, the drag delta sent to the drag channel), moved here unchanged. It names library internals under
 * obfuscated names (and the drag delta under the app name ConversationQuery) and is not built.
 */
public final class DialogOrResultActionMerged extends nb.l_2 implements mb.k {
    public final int kind;
    public final Object data;
    public final Object callback;
    public final boolean flag;

    public DialogOrResultActionMerged(int kind, Object data, Object callback, boolean flag) {
        super(1);
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object n(Object o0) {
        switch (this.kind) {
            case 0: {
                v0.p_2 event = (v0.p_2) o0;
                w0.d_2.a((w0.c_2) this.data, event);
                // Events for which v0.n_2.c returns true are left alone. Otherwise the offset is
                // read first, and only then is a() called on the event.
                if (!v0.n_2.c(event)) {
                    long offset = v0.n_2.h(event, false);
                    event.a();
                    ConversationQuery query = new ConversationQuery(this.flag ? l0.c_2.h(-1.0F, offset) : offset);
                    ((Gc.t_2) this.callback).l(query);
                }
                return Za.w_2.a;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
