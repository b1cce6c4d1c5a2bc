/*
 * Pairs a message with its sender's profile. The message must be set first, or getMessage throws
 * UninitializedPropertyAccessException. The sender profile is optional: neither its getter nor its
 * setter checks for null, and getSenderProfile returns null until it is set.
 */
package app.content;

import app.inbox.Message2;

import com.renmetix.androidcore.engine.database.entity.Profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message together with its sender profile.
 *
 */
public final class MessageWithSender {

    public static final int $stable = 8;

    public Message2 message;

    private Profile senderProfile;

    public final Message2 getMessage() {
        Message2 message = this.message;

        if (message != null) {
            return message;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
    }

    public final void setMessage(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final Profile getSenderProfile() {
        return this.senderProfile;
    }

    public final void setSenderProfile(Profile senderProfile) {
        this.senderProfile = senderProfile;
    }
}
