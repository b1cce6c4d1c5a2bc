/*
 * Holds the error message shown for a table row. It behaves as a value whose equality, hash and
 * text form all depend only on that message.
 */
package app.settings2;

import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TableItemError {
    @NotNull
    public final String message;

    public TableItemError(@NotNull String str) {
        Intrinsics.g(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableItemError)) {
            return false;
        }
        // Two errors are equal when their messages are equal, so a new error with the same text
        // counts as unchanged.
        if (!Intrinsics.b(this.message, ((TableItemError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the message alone, which keeps it consistent with equals.
        return this.message.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "TableItemError(message=" + this.message + ')';
    }
}
