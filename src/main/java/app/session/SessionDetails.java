/*
 * Value type wrapping a non-null session id. Equality and hash come from that id alone, and
 * toString builds its text from the "SessionDetails(sessionId=" prefix, the id and a closing
 * parenthesis.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import text.StringHelpers;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String str) {
        // A null id throws here, so equals, hashCode and toString always work with a non-null id.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendWithSuffix(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
