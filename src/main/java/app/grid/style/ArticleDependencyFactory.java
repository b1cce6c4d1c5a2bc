/*
 * A no-argument factory whose kind picks what it builds for an ArticleItem: configs, a bookmark
 * state, Z_2 values seeded from the article's like state and counts, and observables backed by
 * database queries or by other live values. Kinds 0 to 15 have their own cases, and any other kind
 * falls to the default. Each call builds a new object, except kind 1, which returns the event bus
 * held by the engine.
 */
package app.grid.style;

import app.config.ArticleBookmarkHandler;
import app.config.ArticleTemplateData;
import app.config.CommentsArticleConfig;
import app.config.MediaUploadConfig;
import app.config.ModeConfig;

import com.renmetix.androidcore.engine.database.entity.Profile;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;

import app.channelsource.sync.ArticleQueryCallable;
import app.channel2.ArticleBookmarkState;
import app.channel2.ArticleDetailMapper;
import app.channel2.ArticleItem;
import app.channel2.MiscStyleNode;
import app.channel.SectionKey;
import app.comment.sync.CommentSyncRepository;
import app.channelsource.sync.ProfileQueryCallable;
import app.channelsource.sync.ProfileDao;
import app.channelsource.sync.ArticleStore;
import app.core2.ScreenDependencies;

public final class ArticleDependencyFactory extends nb.l_2
implements mb.a_2 {
    public final int kind;
    public final ArticleItem owner;

    public ArticleDependencyFactory(final ArticleItem articleItem, final int n) {
        super(0);
        this.kind = n;
        this.owner = articleItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MediaUploadConfig(this.owner);
            case 1:
                return ((ScreenDependencies) this.owner.getEngine().dependencyHolder.value).eventBus;
            case 2:
                // The liked value is passed as is, so the Z_2 may start at null.
                final Boolean liked = this.owner.entry.getArticle().getLiked();
                return new Z_2(liked);
            case 3:
                Integer num = this.owner.entry.getArticle().getNumberOfComments();
                // A missing comment count starts the value at 0, and the same holds for the like
                // count below.
                if (num == null) {
                    num = 0;
                }
                return new Z_2(num);
            case 4:
                Integer num2 = this.owner.entry.getArticle().getNumberOfLikes();
                if (num2 == null) {
                    num2 = 0;
                }
                return new Z_2(num2);
            case 5:
                return new ArticleBookmarkState(this.owner);
            case 6:
                final ArticleStore channelsWithArticlesFlow = this.owner.getDatabase().articleDao();
                final long id = this.owner.entry.getArticle().getId();
                final long channelId = this.owner.entry.getArticle().getChannelId();
                final String channelCategory = this.owner.entry.getArticle().getChannelCategory();
                // The query binds the article's id, channelId and channelCategory, re-runs when
                // the Profile, Tag, Source or article table changes, and yields at most one row.
                final RoomSQLiteQuery queryObjClicked = com.bumptech.glide.e_2.c(3, "SELECT * FROM article WHERE id=? AND channelId=? AND channelCategory=? LIMIT 1");
                queryObjClicked.bindLong(1, id);
                queryObjClicked.bindLong(2, channelId);
                queryObjClicked.bindString(3, channelCategory);
                return ((w2.q_2) channelsWithArticlesFlow.database).e.b(new String[]{"Profile", "Tag", "Source", "article"}, true, new ArticleQueryCallable(channelsWithArticlesFlow, queryObjClicked, 3));
            // Gives null when the entry has no author profile; otherwise it watches the profile
            // table for rows with that profile's uid.
            case 7:
                Y_2 mappedLiveData = null;
                final Profile author = this.owner.entry.getAuthorsProfile();
                if (author != null) {
                    final ProfileDao profileDao = this.owner.getDatabase().profileDao();
                    final String uid = author.getUid();
                    final RoomSQLiteQuery queryObjClicked2 = com.bumptech.glide.e_2.c(1, "SELECT * FROM profile WHERE uid=?");
                    queryObjClicked2.bindString(1, uid);
                    mappedLiveData = k0_2.f(((w2.q_2) profileDao.platform).e.b(new String[]{"profile"}, true, new ProfileQueryCallable(profileDao, queryObjClicked2, 4)));
                }
                return mappedLiveData;
            case 8:
                return new ArticleBookmarkHandler(this.owner.getRemoteConfig(), this.owner);
            case 9:
                return new CommentsArticleConfig(this.owner.getRemoteConfig(), this.owner);
            case 10:
                return new CommentSyncRepository(this.owner);
            case 11:
                // Maps the value of the item's articleLiveData through ArticleDetailMapper kind 0.
                return k0_2.m((LiveData) this.owner.articleLiveData.getValue(), new ArticleDetailMapper(this.owner, 0));
            case 12:
                return new ModeConfig(this.owner.getRemoteConfig(), this.owner, SectionKey.LIKE);
            case 13:
                return new MiscStyleNode(this.owner);
            case 14:
                // The item's authorLiveData value may be null, in which case this kind returns
                // null instead of a mapped value.
                final LiveData flow = (LiveData) this.owner.authorLiveData.getValue();
                Y_2 mappedLiveData2 = null;
                if (flow != null) {
                    mappedLiveData2 = k0_2.m(flow, new ArticleDetailMapper(this.owner, 1));
                }
                return mappedLiveData2;
            // Gives the same type as kind 0, a new MediaUploadConfig for the item.
            case 15:
                return new MediaUploadConfig(this.owner);
            // Any kind not listed above, 16 included, gives an ArticleTemplateData for
            // SectionKey.SHARE.
            default:
                return new ArticleTemplateData(this.owner.getRemoteConfig(), this.owner,
                        SectionKey.SHARE);
        }
    }
}
