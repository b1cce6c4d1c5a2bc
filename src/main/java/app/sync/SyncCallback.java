package app.sync;

import app.coroutines.ConversationListPage;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function of the sync screens whose body is picked by kind; owner is the captured object, which each
 * kind casts to its own type. Kind 1 maps a conversation row of the messenger's list (ConversationListPage) to its
 * list cell: the conversation's context under the page's context, clicked through the page's tablet click handler
 * (none on phones). Kind 23 maps the stored result rows of a search engine to their cells. A kind that has no case
 * here is rejected.
 */
public final class SyncCallback extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public SyncCallback(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                ConversationListPage page = (ConversationListPage) this.owner;
                Conversation conversation = (Conversation) arg;
                app.mentions.ProfileClickAction click = page.clickHandler;
                return new app.chat.preview.BroadcastConversationItem(
                        new app.channel2.ConversationItem(conversation, page.appContext),
                        click != null ? click::invoke : null);
            }
            case 23: {
                // The stored results of a search engine (SearchEngineNode.queryCachedResults), each as its cell.
                app.channel2.SearchEngineNode engine = (app.channel2.SearchEngineNode) this.owner;
                java.util.List<app.swipe.CellItem> cells = new java.util.ArrayList<>();
                for (Object row : (java.util.List<?>) arg) {
                    cells.add(new app.inbox.SearchResultCell(engine, (app.inbox.SearchResultItem) row));
                }
                return cells;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
