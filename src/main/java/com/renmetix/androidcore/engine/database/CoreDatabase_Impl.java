/*
 * Supplies the concrete Room database behind CoreDatabase: it builds the open helper and
 * invalidation tracker that Room asks for, empties every table in one transaction, and hands out
 * one shared instance of each data-access type. Each accessor creates its instance on first call
 * while holding the lock on this object, then caches it in a volatile field, so later calls from
 * any thread get the same object without locking. Several accessors wire the new instance with
 * this database and numbered IndexedFactory, IndexedProvider and DeleteQuery helpers before
 * storing it. clearAllTables asserts that it is not running on the main thread.
 */
package com.renmetix.androidcore.engine.database;

import dbcallback.OpenCallback;

import app.channelsource.sync.ApkVerifier;
import app.channelsource.sync.ArticleStore;
import app.channelsource.sync.ArticleSyncer;
import app.channelsource.sync.ChannelDao;
import app.channelsource.sync.ChannelSourceSync;
import app.channelsource.sync.CommentDaoImpl;
import app.channelsource.sync.ContentNotificationDaoImpl;
import app.channelsource.sync.DeleteQuery;
import app.channelsource.sync.LatestCommentDao;
import app.channelsource.sync.MediaLoader;
import app.channelsource.sync.ProfileCollectionDao;
import app.channelsource.sync.ProfileDao;
import app.channelsource.sync.EventDao;
import app.channelsource.sync.SearchResultDao;
import app.dispatch2.IndexedFactory;
import app.dispatch2.IndexedProvider;
import app.analytics.AppController;
import app.modules.CollectionDao;
import app.modules.CollectionProfileDao;
import app.modules.DynamicHolder;
import app.modules.LinkDao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

public final class CoreDatabase_Impl extends CoreDatabase {
   /**
    * Each field starts null and is filled once by its accessor below. Being volatile, it lets the
    * unlocked first read in an accessor see an object that was fully built inside the synchronized
    * block.
    */
   public volatile ChannelDao channelDao;

   public volatile LinkDao linkDao;

   public volatile ChannelSourceSync channelSourceSync;

   public volatile CollectionDao collectionDao;

   public volatile EventDao eventDao;

   public volatile ArticleStore articleStore;

   public volatile ApkVerifier apkVerifier;

   public volatile AppController appController;

   public volatile CommentDaoImpl commentDao;

   public volatile ProfileDao profileDao;

   public volatile ProfileCollectionDao profileCollectionDao;

   public volatile CollectionProfileDao collectionProfileDao;

   public volatile DynamicHolder dynamicHolder;

   public volatile MediaLoader mediaLoader;

   public volatile ArticleSyncer articleSyncer;

   public volatile ContentNotificationDaoImpl contentNotificationDao;

   public volatile LatestCommentDao latestCommentDao;

   public volatile SearchResultDao searchResultDao;

   /**
    * Empties every table that the tracker in createInvalidationTracker() lists. The finally block still checkpoints the
    * log, and vacuums when no transaction is open, even if a delete throws.
    */
   @Override
   public final void clearAllTables() {
      // The deletes, checkpoint and VACUUM below are blocking disk work, so a call from the main
      // thread is rejected.
      assertNotMainThread();
      SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      try {
         beginTransaction();
         // Foreign key checks wait until commit, so a table can be emptied while rows in another
         // table still point at it. For example, Channel is cleared before ChannelChannel without
         // failing partway through.
         _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
         _db.execSQL("DELETE FROM `Channel`");
         _db.execSQL("DELETE FROM `ChannelChannel`");
         _db.execSQL("DELETE FROM `Source`");
         _db.execSQL("DELETE FROM `ChannelSource`");
         _db.execSQL("DELETE FROM `ChannelTag`");
         _db.execSQL("DELETE FROM `Article`");
         _db.execSQL("DELETE FROM `Tag`");
         _db.execSQL("DELETE FROM `AnalyticsEventData`");
         _db.execSQL("DELETE FROM `Comment`");
         _db.execSQL("DELETE FROM `Profile`");
         _db.execSQL("DELETE FROM `ProfileFts`");
         _db.execSQL("DELETE FROM `ProfileCollection`");
         _db.execSQL("DELETE FROM `CollectionProfiles`");
         _db.execSQL("DELETE FROM `ChannelProfileCollection`");
         _db.execSQL("DELETE FROM `Conversation`");
         _db.execSQL("DELETE FROM `Message`");
         _db.execSQL("DELETE FROM `ContentNotification`");
         _db.execSQL("DELETE FROM `LatestComment`");
         _db.execSQL("DELETE FROM `SearchResult`");
         // This only marks the transaction as successful. The commit happens in endTransaction,
         // which instead rolls back if any DELETE above threw first.
         setTransactionSuccessful();
      } finally {
         endTransaction();
         // A full checkpoint writes the log's pages back into the main database file. The cursor
         // is closed at once because only the side effect is wanted.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction. If a caller's outer transaction is still
         // open after the nested endTransaction, the file is not compacted.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Records Profile as the table behind the full-text table ProfileFts, so the tracker can
      // relate changes in one to the other.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
      _shadowTablesMap.put("ProfileFts", "Profile");
      // No database views are declared, so the view map is empty.
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // This table list matches the DELETE statements in clearAllTables(). A table added to one belongs in the
      // other, or it will be either untracked or left uncleared.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Channel",
          "ChannelChannel", "Source", "ChannelSource", "ChannelTag", "Article", "Tag",
          "AnalyticsEventData", "Comment", "Profile", "ProfileFts", "ProfileCollection",
          "CollectionProfiles", "ChannelProfileCollection", "Conversation", "Message",
          "ContentNotification", "LatestComment", "SearchResult");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // OpenCallback handles creating and opening the schema. The two strings are checked against
      // the schema identity stored in the database file when it opens.
      final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new OpenCallback(this), "ab5e123d0683293f02789338dfc52811", "85982c8d0efd09fc8c75ba2650446bcf");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      // The factory from the configuration builds the real helper. No file is opened until a
      // readable or writable database is first requested.
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final List getAutoMigrations(Map map) {
      // No automatic migrations are declared. A new empty list is returned on each call.
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Every accessor type is listed with an empty converter list, which tells Room that none of
      // them needs a type converter to be supplied.
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
      _typeConvertersMap.put(LinkDao.class, Collections.emptyList());
      _typeConvertersMap.put(ChannelSourceSync.class, Collections.emptyList());
      _typeConvertersMap.put(CollectionDao.class, Collections.emptyList());
      _typeConvertersMap.put(EventDao.class, Collections.emptyList());
      _typeConvertersMap.put(ArticleStore.class, Collections.emptyList());
      _typeConvertersMap.put(ApkVerifier.class, Collections.emptyList());
      _typeConvertersMap.put(AppController.class, Collections.emptyList());
      _typeConvertersMap.put(CommentDaoImpl.class, Collections.emptyList());
      _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
      _typeConvertersMap.put(ProfileCollectionDao.class, Collections.emptyList());
      _typeConvertersMap.put(CollectionProfileDao.class, Collections.emptyList());
      _typeConvertersMap.put(DynamicHolder.class, Collections.emptyList());
      _typeConvertersMap.put(MediaLoader.class, Collections.emptyList());
      _typeConvertersMap.put(ArticleSyncer.class, Collections.emptyList());
      _typeConvertersMap.put(ContentNotificationDaoImpl.class, Collections.emptyList());
      _typeConvertersMap.put(LatestCommentDao.class, Collections.emptyList());
      _typeConvertersMap.put(SearchResultDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final ChannelDao v() {
      // This is double-checked locking. The unlocked read serves every call after the first. When
      // it finds null, the thread takes the lock, and the second null check stops two racing
      // threads from each building an instance. For example, if two threads both see null, the
      // first creates the ChannelDao and the second finds it set and returns the same one.
      if (channelDao != null) {
         return channelDao;
      } else {
        synchronized(this) {
          if(channelDao == null) {
            channelDao = new ChannelDao(this);
          }
          return channelDao;
        }
      }
   }

   @Override
   public final LinkDao u() {
      if (linkDao != null) {
         return linkDao;
      } else {
        synchronized(this) {
          if(linkDao == null) {
            // wire the instance to this database before publishing it
            LinkDao instance = new LinkDao();
            // Each helper gets this database plus an integer selector. The same helper classes
            // come back with different numbers in other accessors, for example IndexedProvider 22
            // here and IndexedFactory 22 in J().
            instance.database = this;
            instance.factory = new IndexedFactory(this, 23);
            instance.provider = new IndexedProvider(this, 22);
            linkDao = instance;
          }
          return linkDao;
        }
      }
   }

   @Override
   public final ChannelSourceSync I() {
      if (channelSourceSync != null) {
         return channelSourceSync;
      } else {
        synchronized(this) {
          if(channelSourceSync == null) {
            // Uses the same locking pattern as v(), but fills four fields, one with a second
            // IndexedProvider.
            ChannelSourceSync instance = new ChannelSourceSync(0);
            instance.database = this;
            instance.factory = new IndexedFactory(this, 21);
            instance.provider = new IndexedProvider(this, 20);
            instance.secondProvider = new IndexedProvider(this, 21);
            // The field is assigned only after every dependency is set, because a thread taking
            // the unlocked fast path would otherwise get an instance whose factory or providers
            // are still null.
            channelSourceSync = instance;
          }
          return channelSourceSync;
        }
      }
   }

   @Override
   public final CollectionDao x() {
      // Uses the same lazy single-instance pattern; the constructor takes only this database.
      if (collectionDao != null) {
         return collectionDao;
      } else {
        synchronized(this) {
          if(collectionDao == null) {
            collectionDao = new CollectionDao(this);
          }
          return collectionDao;
        }
      }
   }

   @Override
   public final EventDao y() {
      // Creates one EventDao per database on first call and reuses it afterwards.
      if (eventDao != null) {
         return eventDao;
      } else {
        synchronized(this) {
          if(eventDao == null) {
            eventDao = new EventDao(this);
          }
          return eventDao;
        }
      }
   }

   @Override
   public final ArticleStore t() {
      // Creates one ArticleStore per database, under the lock on this object.
      if (articleStore != null) {
         return articleStore;
      } else {
        synchronized(this) {
          if(articleStore == null) {
            articleStore = new ArticleStore(this);
          }
          return articleStore;
        }
      }
   }

   @Override
   public final ApkVerifier J() {
      if (apkVerifier != null) {
         return apkVerifier;
      } else {
        synchronized(this) {
          if(apkVerifier == null) {
            // The instance is wired with one factory and two DeleteQuery helpers, numbered 5 and
            // 6, before it is published.
            ApkVerifier instance = new ApkVerifier();
            instance.database = this;
            instance.factory = new IndexedFactory(this, 22);
            instance.deleteQuery = new DeleteQuery(this, 5);
            instance.secondDeleteQuery = new DeleteQuery(this, 6);
            apkVerifier = instance;
          }
          return apkVerifier;
        }
      }
   }

   @Override
   public final AppController s() {
      // Creates the AppController lazily, just like the other single-argument accessors.
      if (appController != null) {
         return appController;
      } else {
        synchronized(this) {
          if(appController == null) {
            appController = new AppController(this);
          }
          return appController;
        }
      }
   }

   @Override
   public final CommentDaoImpl A() {
      // Creates one CommentDaoImpl on first call and returns that same instance from then on.
      if (commentDao != null) {
         return commentDao;
      } else {
        synchronized(this) {
          if(commentDao == null) {
            commentDao = new CommentDaoImpl(this);
          }
          return commentDao;
        }
      }
   }

   @Override
   public final ProfileDao G() {
      // Creates the ProfileDao once and shares it across threads.
      if (profileDao != null) {
         return profileDao;
      } else {
        synchronized(this) {
          if(profileDao == null) {
            profileDao = new ProfileDao(this);
          }
          return profileDao;
        }
      }
   }

   @Override
   public final ProfileCollectionDao F() {
      if (profileCollectionDao != null) {
         return profileCollectionDao;
      } else {
        synchronized(this) {
          if(profileCollectionDao == null) {
            // This accessor wires the most helpers of any here: a factory, two providers and one
            // delete query, all set before the field is assigned.
            ProfileCollectionDao instance = new ProfileCollectionDao(0);
            instance.database = this;
            instance.factory = new IndexedFactory(this, 18);
            instance.provider = new IndexedProvider(this, 16);
            instance.secondProvider = new IndexedProvider(this, 17);
            instance.deleteQuery = new DeleteQuery(this, 0);
            profileCollectionDao = instance;
          }
          return profileCollectionDao;
        }
      }
   }

   @Override
   public final CollectionProfileDao z() {
      // Creates one CollectionProfileDao per database, lazily.
      if (collectionProfileDao != null) {
         return collectionProfileDao;
      } else {
        synchronized(this) {
          if(collectionProfileDao == null) {
            collectionProfileDao = new CollectionProfileDao(this);
          }
          return collectionProfileDao;
        }
      }
   }

   @Override
   public final DynamicHolder w() {
      // Creates one DynamicHolder on first use under the instance lock.
      if (dynamicHolder != null) {
         return dynamicHolder;
      } else {
        synchronized(this) {
          if(dynamicHolder == null) {
            dynamicHolder = new DynamicHolder(this);
          }
          return dynamicHolder;
        }
      }
   }

   @Override
   public final MediaLoader C() {
      if (mediaLoader != null) {
         return mediaLoader;
      } else {
        synchronized(this) {
          if(mediaLoader == null) {
            MediaLoader instance = new MediaLoader();
            instance.database = this;
            // Only the factory and the provider numbered 12 are stored on the instance.
            instance.factory = new IndexedFactory(this, 15);
            // created but not kept
            new IndexedProvider(this, 11);
            instance.provider = new IndexedProvider(this, 12);
            mediaLoader = instance;
          }
          return mediaLoader;
        }
      }
   }

   @Override
   public final ArticleSyncer E() {
      // Creates the ArticleSyncer once and returns it on every call after that.
      if (articleSyncer != null) {
         return articleSyncer;
      } else {
        synchronized(this) {
          if(articleSyncer == null) {
            articleSyncer = new ArticleSyncer(this);
          }
          return articleSyncer;
        }
      }
   }

   @Override
   public final ContentNotificationDaoImpl B() {
      // Creates one ContentNotificationDaoImpl per database, lazily.
      if (contentNotificationDao != null) {
         return contentNotificationDao;
      } else {
        synchronized(this) {
          if(contentNotificationDao == null) {
            contentNotificationDao = new ContentNotificationDaoImpl(this);
          }
          return contentNotificationDao;
        }
      }
   }

   @Override
   public final LatestCommentDao D() {
      // Creates the LatestCommentDao once, under the lock on this object.
      if (latestCommentDao != null) {
         return latestCommentDao;
      } else {
        synchronized(this) {
          if(latestCommentDao == null) {
            latestCommentDao = new LatestCommentDao(this);
          }
          return latestCommentDao;
        }
      }
   }

   @Override
   public final SearchResultDao H() {
      if (searchResultDao != null) {
         return searchResultDao;
      } else {
        synchronized(this) {
          if(searchResultDao == null) {
            // Built like the instance in J(): one factory and two delete queries, here numbered 3
            // and 4, all set before the field is assigned.
            SearchResultDao instance = new SearchResultDao();
            instance.database = this;
            instance.factory = new IndexedFactory(this, 20);
            instance.deleteQuery = new DeleteQuery(this, 3);
            instance.secondDeleteQuery = new DeleteQuery(this, 4);
            searchResultDao = instance;
          }
          return searchResultDao;
        }
      }
   }
}
