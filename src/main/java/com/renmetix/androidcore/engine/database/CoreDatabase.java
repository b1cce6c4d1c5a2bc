package com.renmetix.androidcore.engine.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.analytics.AppController;
import app.channelsource.sync.ApkVerifier;
import app.channelsource.sync.ArticleStore;
import app.channelsource.sync.ArticleSyncer;
import app.channelsource.sync.ChannelDao;
import app.channelsource.sync.ChannelSourceSync;
import app.channelsource.sync.CommentDaoImpl;
import app.channelsource.sync.ContentNotificationDaoImpl;
import app.channelsource.sync.EventDao;
import app.channelsource.sync.LatestCommentDao;
import app.channelsource.sync.MediaLoader;
import app.channelsource.sync.ProfileCollectionDao;
import app.channelsource.sync.ProfileDao;
import app.channelsource.sync.SearchResultDao;
import app.modules.CollectionDao;
import app.modules.CollectionProfileDao;
import app.modules.DynamicHolder;
import app.modules.LinkDao;

/**
 * The app's Room database (file "app.db", opened by DatabaseFactory). CoreDatabase_Impl builds each
 * DAO on first use; the process keeps one database in {@link #instance}, created under {@link #lock}.
 */
public abstract class CoreDatabase extends w2.q_2 {
    /** The one open database of the process, or null until CoreApplication or a receiver opens it. */
    public static volatile CoreDatabase instance;

    /** Guards the creation of {@link #instance}. */
    public static final Object lock = new Object();

    public abstract ChannelDao v();

    public abstract LinkDao u();

    public abstract ChannelSourceSync I();

    public abstract CollectionDao x();

    public abstract EventDao y();

    public abstract ArticleStore t();

    public abstract ApkVerifier J();

    public abstract AppController s();

    public abstract CommentDaoImpl A();

    public abstract ProfileDao G();

    public abstract ProfileCollectionDao F();

    public abstract CollectionProfileDao z();

    public abstract DynamicHolder w();

    public abstract MediaLoader C();

    public abstract ArticleSyncer E();

    public abstract ContentNotificationDaoImpl B();

    public abstract LatestCommentDao D();

    public abstract SearchResultDao H();

    /** The callbacks the builder added, for the open helper's delegate (dbcallback.OpenCallback). */
    public final java.util.List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /** Takes db as the open database and starts the invalidation tracker on it, as Room's delegate does on open. */
    public final void attach(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    // The readable names the app's code uses for the accessors above.

    public final ChannelDao channelDao() {
        return v();
    }

    /** The DAO of the channel-to-profile-collection links. */
    public final DynamicHolder getChannelStore() {
        return w();
    }

    public final LinkDao linkDao() {
        return u();
    }

    public final ChannelSourceSync sourceDao() {
        return I();
    }

    /** sourceDao under the name the widget configuration reads it by. */
    public final ChannelSourceSync channelSourceSync() {
        return sourceDao();
    }

    public final CollectionDao channelSourceDao() {
        return x();
    }

    public final CollectionDao collectionDao() {
        return x();
    }

    public final ArticleStore articleDao() {
        return t();
    }

    public final ArticleStore getArticleDao() {
        return t();
    }

    public final ArticleStore articleStore() {
        return t();
    }

    /** The article DAO, as the bookmark handler reads it (articleStore). */
    public final ArticleStore getArticleStore() {
        return t();
    }

    /** The article DAO, as the articles inserts read a channel's latest articles through it. */
    public final ArticleStore articles() {
        return t();
    }

    /** The article DAO, as the article query reads and observes the articles it selects through it. */
    public final ArticleStore observer() {
        return t();
    }

    public final ApkVerifier tagDao() {
        return J();
    }

    /** The tag DAO, as the reporter's cleanup reads it: tags are the rows that refer to an article. */
    public final ApkVerifier articleReferenceDao() {
        return J();
    }

    public final ApkVerifier articleTagDao() {
        return J();
    }

    public final AppController analyticsEventDao() {
        return s();
    }

    /** The stored analytics events (analyticsEventDao), under the name the debug screen reads them by. */
    public final AppController getEventStore() {
        return analyticsEventDao();
    }

    public final CommentDaoImpl commentDao() {
        return A();
    }

    public final CommentDaoImpl getCommentDao() {
        return A();
    }

    public final ProfileDao profileDao() {
        return G();
    }

    public final ProfileCollectionDao profileCollectionDao() {
        return F();
    }

    public final ProfileCollectionDao getProfileCollectionDao() {
        return F();
    }

    public final CollectionProfileDao collectionProfileDao() {
        return z();
    }

    public final MediaLoader conversationDao() {
        return C();
    }

    public final MediaLoader getConversationDao() {
        return C();
    }

    /** The conversation DAO, under the name the messenger's leave-group task reads it by. */
    public final MediaLoader getMediaLoader() {
        return C();
    }

    public final ArticleSyncer messageDao() {
        return E();
    }

    public final ArticleSyncer articleSyncer() {
        return E();
    }

    public final ContentNotificationDaoImpl getNotificationDao() {
        return B();
    }

    /** {@link #getNotificationDao()}, as the notification's mark-read task names it. */
    public final ContentNotificationDaoImpl notificationDao() {
        return B();
    }

    public final SearchResultDao searchResultDao() {
        return H();
    }
}
