package app.channelsource.sync;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one chunk of a relation for its DAO, as Room's recursive relation fetch hands it over:
 * kind 0 fills the profile lists of a CommentDaoImpl for the uids of the chunk, kind 2 the profiles
 * of an ArticleSyncer (the Message DAO).
 */
public final class ConversationApi implements Function1<ArrayMap, Unit> {
    public final Object dao;
    public final int kind;

    public ConversationApi(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(ArrayMap chunk) {
        switch (this.kind) {
            case 0:
                ((CommentDaoImpl) this.dao).attachProfiles(chunk);
                return Unit.INSTANCE;
            case 2:
                ((ArticleSyncer) this.dao).loadProfilesInto(chunk);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No relation of kind " + this.kind);
        }
    }
}
