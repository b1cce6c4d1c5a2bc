package app.chat.preview;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import mb.k;

import nb.l_2;

/**
 * Turns a Conversation into unread-count text, for example 3 becomes "3".
 */
public final class UnreadCountFormatter extends l_2 implements k {
    public static final UnreadCountFormatter INSTANCE = new UnreadCountFormatter(1);

    public UnreadCountFormatter(int i) {
        super(i);
    }

    @Override
    public final Object n(Object obj) {
        Conversation conversation = (Conversation) obj;
        // A null conversation and a count of zero or below both give null, meaning nothing to
        // show.
        if (conversation == null) {
            return null;
        }
        int numberOfNewMessages = conversation.getNumberOfNewMessages();
        if (numberOfNewMessages > 0) {
            return String.valueOf(numberOfNewMessages);
        }
        return null;
    }
}
