package app.mentions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import parser.input.Segment;
import parser.state.ParseState;

/**
 * The library part that R8 merged into ProfileClickAction (a parser's segment-match callback, kind 9, on a parse
 * state of a library's parser), moved here unchanged. It reads that library's internals under renamed names and is
 * not built.
 */
public final class ProfileClickActionMerged extends FunctionReference implements Function2 {
    public final int kind;

    public ProfileClickActionMerged(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean matched = false;
        Object target = this.receiver;
        switch (this.kind) {
            case 9: {
                Segment segment = (Segment) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(segment, "p0");
                ParseState state = (ParseState) target;
                state.getClass();
                // Counts as a match only when the segment has an entry at `index` and that entry
                // matches. The result is both stored and returned.
                if (!segment.isEmptyAt(index) && segment.getAt(index).isMatch()) {
                    matched = true;
                }
                state.matched = matched;
                return matched;
            }
            default:
                throw new IllegalStateException("ProfileClickAction kind " + this.kind);
        }
    }
}
