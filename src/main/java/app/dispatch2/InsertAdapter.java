/*
 * Turns a numeric kind into the INSERT statement for one table and binds an entity's fields into
 * its parameters. Room's EntityInsertionAdapter builds the statement from createQuery and calls
 * bind for each row. The static bindRow holds every table's binding and is shared with
 * DeleteUpdateAdapter, which uses it to fill the SET clause of its updates. Each case's parameter
 * order must therefore match both this INSERT's column list and that table's UPDATE. The small
 * static helpers turn null values into SQL NULL and maps into JSON text. insertList feeds a whole
 * list through the base insert inside one transaction.
 */
package app.dispatch2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics.AnalyticsEventData;
import app.channel.model.ChannelHierarchyEntry;
import app.channel.model.ChannelProfileLink;
import app.channel.model.ChannelSource;
import app.channel.model.CollectionProfiles;
import app.inbox.Message2;
import app.inbox.Notification2;
import app.inbox.SearchResultItem;
import app.inbox.Tag;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import converters.DateConverter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The insertion adapters of the app's DAOs, one kind per table as CoreDatabase_Impl and the DAOs
 * build them: 7 AnalyticsEventData, 8 Article, 9 Channel, 10 ChannelSource, 12 Comment
 * (replacing), 13 Comment (keeping a stored row), 14 ContentNotification, 15 Conversation,
 * 16 LatestComment, 17 Message, 18 ProfileCollection, 19 Profile, 20 SearchResult, 21 Source,
 * 22 Tag, 23 ChannelChannel, 24 ChannelProfileCollection, 25 CollectionProfiles.
 */
public class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Selects both the INSERT text and the bindRow case; a kind missing from either switch throws
     * IllegalStateException when the statement is built or a row is bound.
     */
    public final int kind;
    /** The database the rows go to, whose transaction insertList runs in. */
    private final RoomDatabase db;

    public InsertAdapter(RoomDatabase database, int kind) {
        // The base class prepares and reuses its statement through this database; db keeps the
        // same instance so insertList can open a transaction on it.
        super(database);
        this.kind = kind;
        this.db = database;
    }

    /** The form CommentDaoImpl uses for its second Comment adapter; the flag carries nothing. */
    public InsertAdapter(RoomDatabase database, boolean unused, int kind) {
        // Only kind is passed on, so for example (database, true, 13) and (database, false, 13)
        // both give the Comment adapter that keeps stored rows.
        this(database, kind);
    }

    @Override
    protected String createQuery() {
        // Kind numbers are not contiguous (no 11, for instance), and any gap falls to the default
        // and throws.
        switch (kind) {
            case 7:
                // nullif turns a bound id of 0 into NULL, so SQLite picks a fresh rowid instead of
                // writing a row with id 0. For example, id 0 inserts a new event with the next
                // free id, while id 5 replaces the row whose id is 5.
                return "INSERT OR REPLACE INTO `AnalyticsEventData` (`id`,`jsonValue`) VALUES (nullif(?, 0),?)";
            case 8:
                // OR REPLACE removes any existing row that clashes on the key or a unique
                // constraint, then writes this one. Inserting an Article that is already stored
                // therefore overwrites all 24 columns.
                return "INSERT OR REPLACE INTO `Article` (`id`,`channelId`,`channelCategory`,`sourceId`,`cdate`,`mdate`,`authorName`,`authorId`,`title`,`link`,`descr`,`intro`,`content`,`media`,`meta`,`numberOfLikes`,`numberOfComments`,`liked`,`sort`,`bookmarkIndex`,`coverMedia`,`checksum`,`uid`,`workUUID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Channel` (`id`,`category`,`type`,`info`,`title`,`root`,`sort`,`user_sort`,`checksum`,`eventStart`,`eventEnd`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `ChannelSource` (`channelId`,`sourceId`,`sort`,`channelCategory`) VALUES (?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `Comment` (`articleId`,`channelId`,`channelCategory`,`id`,`parent_id`,`cdate`,`text`,`uid`,`author`,`deleted`,`meta`,`checksum`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Kind 13 differs from 12 only in OR IGNORE: if a Comment with the same key is
                // stored, that row stays unchanged and this one is dropped without an error.
                return "INSERT OR IGNORE INTO `Comment` (`articleId`,`channelId`,`channelCategory`,`id`,`parent_id`,`cdate`,`text`,`uid`,`author`,`deleted`,`meta`,`checksum`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `ContentNotification` (`id`,`type`,`cdate`,`channelId`,`articleId`,`read_status`,`data`,`aggregation`,`count`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `Conversation` (`id`,`type`,`properties`,`cdate`,`mdate`,`latestMessageDate`,`numberOfNewMessages`,`profileCollectionId`,`isArchivedByUser`,`isRemovedByUser`,`needsUpdate`,`auto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `LatestComment` (`articleId`,`channelId`,`channelCategory`,`id`,`parent_id`,`cdate`,`text`,`uid`,`author`,`deleted`,`meta`,`checksum`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `Message` (`id`,`conversationId`,`fromId`,`type`,`cdate`,`message`,`meta`,`attachments`,`status`,`workUUID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // As with AnalyticsEventData, a ProfileCollection id of 0 is stored as NULL so
                // SQLite assigns the id.
                return "INSERT OR REPLACE INTO `ProfileCollection` (`id`,`type`,`lastUpdated`,`profilesHash`) VALUES (nullif(?, 0),?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `Profile` (`uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `SearchResult` (`id`,`engine`,`resultId`,`title`,`summary`,`tags`,`date`,`url`,`source`,`images`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `Source` (`id`,`title`,`type`,`sourceType`,`sort`) VALUES (?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `Tag` (`articleId`,`channelId`,`tag`,`channelCategory`) VALUES (?,?,?,?)";
            case 23:
                // child_sort is the fifth column; DeleteUpdateAdapter's ChannelChannel delete
                // matches on the first four only.
                return "INSERT OR REPLACE INTO `ChannelChannel` (`parentId`,`parentChannelCategory`,`childId`,`childChannelCategory`,`child_sort`) VALUES (?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `ChannelProfileCollection` (`channelId`,`channelCategory`,`profileCollectionId`) VALUES (?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `CollectionProfiles` (`collectionId`,`profileId`) VALUES (?,?)";
            default:
                throw new IllegalStateException("no insertion adapter of kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The binding lives in the static bindRow so DeleteUpdateAdapter can call it with an
        // explicit insert kind for its updates.
        bindRow(kind, statement, entity);
    }

    /** Binds the columns of entity, a row of the table of kind, in the order of that table's INSERT. */
    static void bindRow(int kind, SupportSQLiteStatement statement, Object entity) {
        // Indices are 1-based and follow the column list of createQuery for the same kind.
        // Reordering a column means changing this case, the INSERT text and the matching UPDATE in
        // DeleteUpdateAdapter together. The kind here is always an insert kind, so an Article
        // update passes 8, not 2.
        switch (kind) {
            case 7: {
                AnalyticsEventData event = (AnalyticsEventData) entity;
                // An id of 0 reaches the nullif in the INSERT and becomes NULL there.
                statement.bindLong(1, event.id);
                statement.bindString(2, event.jsonValue);
                return;
            }
            case 8: {
                Article article = (Article) entity;
                statement.bindLong(1, article.getId());
                statement.bindLong(2, article.getChannelId());
                statement.bindString(3, article.getChannelCategory());
                statement.bindLong(4, article.getSourceId());
                // Dates are stored as the text DateConverter.formatDate makes of them; if that
                // returns null, the helper binds NULL.
                bindString(statement, 5, DateConverter.formatDate(article.getCdate()));
                bindString(statement, 6, DateConverter.formatDate(article.getMdate()));
                bindString(statement, 7, article.getAuthorName());
                bindString(statement, 8, article.getAuthorId());
                bindString(statement, 9, article.getTitle());
                bindString(statement, 10, article.getLink());
                bindString(statement, 11, article.getDescr());
                bindString(statement, 12, article.getIntro());
                bindString(statement, 13, article.getContent());
                bindString(statement, 14, article.getMedia());
                bindString(statement, 15, article.getMeta());
                bindLong(statement, 16, article.getNumberOfLikes());
                bindLong(statement, 17, article.getNumberOfComments());
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                statement.bindLong(18, article.getLiked() ? 1 : 0);
                // getPosition fills the column named sort, the 19th in the INSERT and in Article's
                // UPDATE.
                bindLong(statement, 19, article.getPosition());
                bindLong(statement, 20, article.getBookmarkIndex());
                statement.bindLong(21, article.getCoverMedia() ? 1 : 0);
                bindString(statement, 22, article.getChecksum());
                bindString(statement, 23, article.getUid());
                bindString(statement, 24, article.getWorkUUID());
                return;
            }
            case 9: {
                Channel channel = (Channel) entity;
                statement.bindLong(1, channel.getId());
                statement.bindString(2, channel.getCategory());
                bindString(statement, 3, channel.getType());
                bindString(statement, 4, channel.getInfo());
                bindString(statement, 5, channel.getTitle());
                // root is stored as 1 or 0 like the other flags.
                statement.bindLong(6, channel.getRoot() ? 1 : 0);
                bindLong(statement, 7, channel.getSort());
                bindLong(statement, 8, channel.getUser_sort());
                bindString(statement, 9, channel.getChecksum());
                bindString(statement, 10, channel.getEventStart());
                bindString(statement, 11, channel.getEventEnd());
                bindString(statement, 12, channel.getLanguage());
                return;
            }
            case 12:
            // Both Comment kinds share one binding because their statements differ only in the
            // conflict clause.
            case 13: {
                Comment comment = (Comment) entity;
                statement.bindLong(1, comment.getArticleId());
                statement.bindLong(2, comment.getChannelId());
                statement.bindString(3, comment.getChannelCategory());
                statement.bindLong(4, comment.getId());
                bindLong(statement, 5, comment.getParentId());
                bindString(statement, 6, DateConverter.formatDate(comment.getCdate()));
                bindString(statement, 7, comment.getText());
                bindString(statement, 8, comment.getUid());
                // author and checksum are bound directly with no NULL fallback, unlike text, uid
                // and meta, which go through the null-aware helper.
                statement.bindString(9, comment.getAuthor());
                statement.bindLong(10, comment.getDeleted() ? 1 : 0);
                bindString(statement, 11, comment.getMeta());
                statement.bindString(12, comment.getChecksum());
                statement.bindLong(13, comment.getPending() ? 1 : 0);
                return;
            }
            case 14: {
                Notification2 notification = (Notification2) entity;
                statement.bindLong(1, notification.getId());
                // The notification type is stored as its enum constant's name. A type that is not
                // an enum fails this cast with ClassCastException.
                statement.bindString(2, ((Enum<?>) notification.getType()).name());
                bindString(statement, 3, DateConverter.formatDate(notification.getCdate()));
                bindLong(statement, 4, notification.getChannelId());
                bindLong(statement, 5, notification.getArticleId());
                statement.bindLong(6, notification.getRead_status() ? 1 : 0);
                // The data and aggregation maps are stored as JSON object text, and a null map
                // stores NULL.
                bindString(statement, 7, toJson(notification.getData()));
                bindString(statement, 8, toJson(notification.getAggregation()));
                statement.bindLong(9, notification.getCount());
                return;
            }
            case 15: {
                Conversation conversation = (Conversation) entity;
                statement.bindString(1, conversation.getId());
                // The conversation type is stored as the string its getValue returns, not as an
                // enum name.
                statement.bindString(2, conversation.getType().getValue());
                bindString(statement, 3, conversation.getProperties());
                bindString(statement, 4, DateConverter.formatDate(conversation.getCdate()));
                bindString(statement, 5, DateConverter.formatDate(conversation.getMdate()));
                bindString(statement, 6, DateConverter.formatDate(conversation.getLatestMessageDate()));
                statement.bindLong(7, conversation.getNumberOfNewMessages());
                // The count and collection id are bound with the primitive bindLong, not through
                // the null-aware helper.
                statement.bindLong(8, conversation.getProfileCollectionId());
                statement.bindLong(9, conversation.isArchivedByUser() ? 1 : 0);
                statement.bindLong(10, conversation.isRemovedByUser() ? 1 : 0);
                statement.bindLong(11, conversation.getNeedsUpdate() ? 1 : 0);
                statement.bindLong(12, conversation.getAuto() ? 1 : 0);
                return;
            }
            // LatestComment uses the same 13-column layout as Comment but writes to its own table.
            case 16: {
                LatestComment comment = (LatestComment) entity;
                statement.bindLong(1, comment.getArticleId());
                statement.bindLong(2, comment.getChannelId());
                statement.bindString(3, comment.getChannelCategory());
                statement.bindLong(4, comment.getId());
                bindLong(statement, 5, comment.getParentId());
                bindString(statement, 6, DateConverter.formatDate(comment.getCdate()));
                bindString(statement, 7, comment.getText());
                bindString(statement, 8, comment.getUid());
                statement.bindString(9, comment.getAuthor());
                statement.bindLong(10, comment.getDeleted() ? 1 : 0);
                bindString(statement, 11, comment.getMeta());
                statement.bindString(12, comment.getChecksum());
                statement.bindLong(13, comment.getPending() ? 1 : 0);
                return;
            }
            case 17: {
                Message2 message = (Message2) entity;
                statement.bindString(1, message.getId());
                statement.bindString(2, message.getConversationId());
                bindString(statement, 3, message.getFromId());
                // The message type is stored as its getValue string, as the conversation type is.
                statement.bindString(4, message.getType().getValue());
                bindString(statement, 5, DateConverter.formatDate(message.getCdate()));
                bindString(statement, 6, message.getMessage());
                bindString(statement, 7, message.getMeta());
                bindString(statement, 8, message.getAttachments());
                statement.bindLong(9, message.getStatus());
                // The work UUID is stored as its toString text, and NULL when there is none.
                bindString(statement, 10, message.getWorkUUID() == null ? null : message.getWorkUUID().toString());
                return;
            }
            case 18: {
                ProfileCollection collection = (ProfileCollection) entity;
                statement.bindLong(1, collection.getId());
                // The collection type is stored as its getKey string.
                statement.bindString(2, collection.getType().getKey());
                bindLong(statement, 3, collection.getLastUpdated());
                bindString(statement, 4, collection.getProfilesHash());
                return;
            }
            case 19: {
                Profile profile = (Profile) entity;
                statement.bindString(1, profile.getUid());
                statement.bindString(2, profile.getRuid());
                bindString(statement, 3, profile.getFullName());
                bindString(statement, 4, profile.getFirstName());
                bindString(statement, 5, profile.getMiddleName());
                bindString(statement, 6, profile.getLastName());
                bindString(statement, 7, profile.getPrefix());
                bindString(statement, 8, profile.getJobTitle());
                bindString(statement, 9, profile.getCompany());
                bindString(statement, 10, profile.getDepartment());
                bindString(statement, 11, profile.getPicture());
                bindString(statement, 12, profile.getPhone());
                bindString(statement, 13, profile.getEmail());
                bindLong(statement, 14, profile.getSort());
                bindLong(statement, 15, profile.getSortInitial());
                bindString(statement, 16, profile.getContent());
                bindLong(statement, 17, profile.getLastUpdated());
                return;
            }
            case 20: {
                SearchResultItem result = (SearchResultItem) entity;
                statement.bindString(1, result.getId());
                statement.bindString(2, result.getEngine());
                bindString(statement, 3, result.getResultId());
                bindString(statement, 4, result.getTitle());
                bindString(statement, 5, result.getSummary());
                bindString(statement, 6, result.getTags());
                bindString(statement, 7, result.getDate());
                bindString(statement, 8, result.getUrl());
                bindString(statement, 9, result.getSource());
                bindString(statement, 10, result.getImages());
                // The search result's sort is bound directly, so every result carries a numeric
                // position.
                statement.bindLong(11, result.getSort());
                return;
            }
            case 21: {
                Source source = (Source) entity;
                statement.bindLong(1, source.getId());
                bindString(statement, 2, source.getTitle());
                bindString(statement, 3, source.getType());
                bindString(statement, 4, source.getSourceType());
                bindLong(statement, 5, source.getSort());
                return;
            }
            // Case 10 sits after 21 in the switch; the order of cases does not affect which one a
            // kind selects.
            case 10: {
                ChannelSource link = (ChannelSource) entity;
                statement.bindLong(1, link.channelId);
                statement.bindLong(2, link.sourceId);
                // sort is parameter 3 here, while in the ChannelSource UPDATE the category is the
                // third key parameter, at 7.
                statement.bindLong(3, link.sort);
                statement.bindString(4, link.channelCategory);
                return;
            }
            case 22: {
                Tag tag = (Tag) entity;
                statement.bindLong(1, tag.articleId);
                statement.bindLong(2, tag.channelId);
                statement.bindString(3, tag.tag);
                statement.bindString(4, tag.channelCategory);
                return;
            }
            case 23: {
                ChannelHierarchyEntry link = (ChannelHierarchyEntry) entity;
                statement.bindLong(1, link.parentId);
                statement.bindString(2, link.parentChannelCategory);
                statement.bindLong(3, link.childId);
                statement.bindString(4, link.childChannelCategory);
                // childSort goes through the null-aware helper, so a link without a sort stores
                // NULL.
                bindLong(statement, 5, link.childSort);
                return;
            }
            case 24: {
                ChannelProfileLink link = (ChannelProfileLink) entity;
                statement.bindLong(1, link.channelId);
                statement.bindString(2, link.channelCategory);
                statement.bindLong(3, link.profileCollectionId);
                return;
            }
            case 25: {
                CollectionProfiles link = (CollectionProfiles) entity;
                statement.bindLong(1, link.collectionId);
                statement.bindString(2, link.profileId);
                return;
            }
            default:
                // This is also reached when DeleteUpdateAdapter passes an insert kind that has no
                // binding here.
                throw new IllegalStateException("no insertion adapter of kind " + kind);
        }
    }

    /**
     * Inserts every row of rows in one transaction, as a DAO's generated insert does around EntityInsertionAdapter.insert:
     * the transaction's end tells the invalidation tracker, so the live data and paged lists of the table reload.
     */
    public final void insertList(List<?> rows) {
        // An empty list opens a transaction and inserts nothing. The unchecked raw cast lets a
        // list of any entity class through, so an element of the wrong class fails in bindRow's
        // cast, and the exception ends the transaction without committing it.
        db.runInTransaction(() -> insert((Iterable<Object>) (List) rows));
    }

    /** Binds value at index, or NULL. */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        // A null value becomes SQL NULL, so a nullable column is stored empty rather than being
        // passed on as a null string.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Binds value at index, or NULL. */
    static void bindLong(SupportSQLiteStatement statement, int index, Number value) {
        // The null check comes before unboxing, so a missing Integer or Long stores NULL instead
        // of throwing.
        if (value == null) {
            statement.bindNull(index);
        } else {
            // longValue widens an Integer exactly (Integer 7 binds 7) and truncates a fractional
            // Number toward zero.
            statement.bindLong(index, value.longValue());
        }
    }

    /** The JSON text of a map column; null for a null map. */
    static String toJson(Map<String, ?> map) {
        // new JSONObject copies the map's entries, so for example a map holding "count" to 3
        // becomes the text {"count":3}.
        return map == null ? null : new JSONObject(map).toString();
    }
}
