/*
 * Turns a numeric kind into a DELETE or UPDATE statement for one table and binds an entity's
 * values into it. Room's EntityDeletionOrUpdateAdapter builds the statement from createQuery and
 * calls bind once per entity. Update kinds bind the whole row through InsertAdapter.bindRow, which
 * follows the column order of the matching INSERT. They then bind the primary key again after
 * those SET parameters for the WHERE clause. Delete kinds bind only the key, from parameter 1.
 * handleList runs a batch through the base class's handleMultiple inside the database's
 * transaction.
 */
package app.dispatch2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.model.ChannelHierarchyEntry;
import app.channel.model.ChannelSource;
import app.inbox.Message2;
import app.inbox.Notification2;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import converters.DateConverter;

import java.util.List;

/**
 * The deletion and update adapters of the app's DAOs, one kind per table and operation as
 * CoreDatabase_Impl and the DAOs build them: Article 1 delete and 2 update, Channel 3 delete and 4
 * update, ChannelSource 5 delete and 6 update, Comment 7 delete and 8 update, ContentNotification 9
 * update and 10 delete, Conversation 11 delete and 12 update, ProfileCollection 16 delete and 17
 * update, Profile 18 delete and 19 update, Source 20 delete and 21 update, ChannelChannel 22
 * delete, Message 28 delete and 29 update. Rows are matched by their primary key.
 */
public class DeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Chooses both the SQL in createQuery and the parameter layout in bind, so the two always
     * agree for one adapter. A kind that neither switch lists throws IllegalStateException when
     * the statement is first built or bound.
     */
    public final int kind;
    /** The database the rows are in, whose transaction handleList runs in. */
    private final RoomDatabase db;

    public DeleteUpdateAdapter(RoomDatabase database, int kind) {
        // The base class prepares its statement through this database; db keeps the same instance
        // for handleList's transaction.
        super(database);
        this.kind = kind;
        this.db = database;
    }

    @Override
    protected String createQuery() {
        // Each UPDATE's SET lists every column in the same order as that table's INSERT in
        // InsertAdapter, so bindRow fills parameters 1 to n and the WHERE key starts at n + 1.
        // With OR ABORT, a constraint conflict aborts that one statement.
        switch (kind) {
            case 1:
                return "DELETE FROM `Article` WHERE `id` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 2:
                // Article's SET has 24 columns, so the WHERE's id, channelId and channelCategory
                // are parameters 25, 26 and 27, which is why bind sets key = 25 for kind 2.
                return "UPDATE OR ABORT `Article` SET `id` = ?,`channelId` = ?,`channelCategory` = ?,`sourceId` = ?,`cdate` = ?,`mdate` = ?,`authorName` = ?,`authorId` = ?,`title` = ?,`link` = ?,`descr` = ?,`intro` = ?,`content` = ?,`media` = ?,`meta` = ?,`numberOfLikes` = ?,`numberOfComments` = ?,`liked` = ?,`sort` = ?,`bookmarkIndex` = ?,`coverMedia` = ?,`checksum` = ?,`uid` = ?,`workUUID` = ? WHERE `id` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 3:
                return "DELETE FROM `Channel` WHERE `id` = ? AND `category` = ?";
            case 4:
                return "UPDATE OR ABORT `Channel` SET `id` = ?,`category` = ?,`type` = ?,`info` = ?,`title` = ?,`root` = ?,`sort` = ?,`user_sort` = ?,`checksum` = ?,`eventStart` = ?,`eventEnd` = ?,`language` = ? WHERE `id` = ? AND `category` = ?";
            case 5:
                return "DELETE FROM `ChannelSource` WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 6:
                return "UPDATE OR ABORT `ChannelSource` SET `channelId` = ?,`sourceId` = ?,`sort` = ?,`channelCategory` = ? WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 7:
                return "DELETE FROM `Comment` WHERE `articleId` = ? AND `channelId` = ? AND `channelCategory` = ? AND `id` = ?";
            case 8:
                return "UPDATE OR ABORT `Comment` SET `articleId` = ?,`channelId` = ?,`channelCategory` = ?,`id` = ?,`parent_id` = ?,`cdate` = ?,`text` = ?,`uid` = ?,`author` = ?,`deleted` = ?,`meta` = ?,`checksum` = ?,`pending` = ? WHERE `articleId` = ? AND `channelId` = ? AND `channelCategory` = ? AND `id` = ?";
            case 9:
                // For ContentNotification the update is 9 and the delete is 10, the reverse of
                // every other table's pair; bind tests kind == 9 to match.
                return "UPDATE OR ABORT `ContentNotification` SET `id` = ?,`type` = ?,`cdate` = ?,`channelId` = ?,`articleId` = ?,`read_status` = ?,`data` = ?,`aggregation` = ?,`count` = ? WHERE `id` = ?";
            case 10:
                return "DELETE FROM `ContentNotification` WHERE `id` = ?";
            case 11:
                return "DELETE FROM `Conversation` WHERE `id` = ?";
            case 12:
                return "UPDATE OR ABORT `Conversation` SET `id` = ?,`type` = ?,`properties` = ?,`cdate` = ?,`mdate` = ?,`latestMessageDate` = ?,`numberOfNewMessages` = ?,`profileCollectionId` = ?,`isArchivedByUser` = ?,`isRemovedByUser` = ?,`needsUpdate` = ?,`auto` = ? WHERE `id` = ?";
            case 16:
                return "DELETE FROM `ProfileCollection` WHERE `id` = ?";
            case 17:
                return "UPDATE OR ABORT `ProfileCollection` SET `id` = ?,`type` = ?,`lastUpdated` = ?,`profilesHash` = ? WHERE `id` = ?";
            case 18:
                return "DELETE FROM `Profile` WHERE `uid` = ?";
            case 19:
                return "UPDATE OR ABORT `Profile` SET `uid` = ?,`ruid` = ?,`fullName` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`prefix` = ?,`jobTitle` = ?,`company` = ?,`department` = ?,`picture` = ?,`phone` = ?,`email` = ?,`sort` = ?,`sortInitial` = ?,`content` = ?,`lastUpdated` = ? WHERE `uid` = ?";
            case 20:
                return "DELETE FROM `Source` WHERE `id` = ?";
            case 21:
                return "UPDATE OR ABORT `Source` SET `id` = ?,`title` = ?,`type` = ?,`sourceType` = ?,`sort` = ? WHERE `id` = ?";
            case 22:
                // ChannelChannel has only a delete, matched on all four link columns; child_sort
                // is not part of the key.
                return "DELETE FROM `ChannelChannel` WHERE `parentId` = ? AND `parentChannelCategory` = ? AND `childId` = ? AND `childChannelCategory` = ?";
            case 28:
                return "DELETE FROM `Message` WHERE `id` = ?";
            case 29:
                return "UPDATE OR ABORT `Message` SET `id` = ?,`conversationId` = ?,`fromId` = ?,`type` = ?,`cdate` = ?,`message` = ?,`meta` = ?,`attachments` = ?,`status` = ?,`workUUID` = ? WHERE `id` = ?";
            default:
                // This also covers kinds that only have an insertion adapter.
                throw new IllegalStateException("no deletion or update adapter of kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // In every case, key starts at 1 for a delete. For an update it moves past the SET
        // parameters, to the column count plus one, after bindRow has bound the full row.
        switch (kind) {
            case 1:
            case 2: {
                Article article = (Article) entity;
                int key = 1;
                if (kind == 2) {
                    // bindRow is given the insert kind (8 for Article), not this adapter's kind,
                    // because it only knows the INSERT layouts.
                    InsertAdapter.bindRow(8, statement, article);
                    key = 25;
                }
                // The WHERE uses the entity's current key values, the same ones just bound into
                // SET. An update therefore finds a row only by its present key and never moves a
                // row to a new key.
                statement.bindLong(key, article.getId());
                statement.bindLong(key + 1, article.getChannelId());
                // Key strings go straight to bindString with no NULL fallback, unlike the nullable
                // columns bindRow binds.
                statement.bindString(key + 2, article.getChannelCategory());
                return;
            }
            case 3:
            case 4: {
                Channel channel = (Channel) entity;
                int key = 1;
                if (kind == 4) {
                    // Channel's SET has 12 columns, so id and category are bound at 13 and 14.
                    InsertAdapter.bindRow(9, statement, channel);
                    key = 13;
                }
                statement.bindLong(key, channel.getId());
                statement.bindString(key + 1, channel.getCategory());
                return;
            }
            case 5:
            case 6: {
                ChannelSource link = (ChannelSource) entity;
                int key = 1;
                if (kind == 6) {
                    // SET order is channelId, sourceId, sort, channelCategory, but the WHERE order
                    // is channelId, sourceId, channelCategory. So key + 2 (parameter 7 in an
                    // update) is the category, not the sort.
                    InsertAdapter.bindRow(10, statement, link);
                    key = 5;
                }
                statement.bindLong(key, link.channelId);
                statement.bindLong(key + 1, link.sourceId);
                statement.bindString(key + 2, link.channelCategory);
                return;
            }
            case 7:
            case 8: {
                Comment comment = (Comment) entity;
                int key = 1;
                if (kind == 8) {
                    // Comment updates reuse the layout of insert kind 12. That layout is the same
                    // as kind 13's, since the two differ only in their conflict clause. With 13
                    // SET columns, the four key parts land at 14 to 17.
                    InsertAdapter.bindRow(12, statement, comment);
                    key = 14;
                }
                statement.bindLong(key, comment.getArticleId());
                statement.bindLong(key + 1, comment.getChannelId());
                statement.bindString(key + 2, comment.getChannelCategory());
                statement.bindLong(key + 3, comment.getId());
                return;
            }
            case 9:
            case 10: {
                Notification2 notification = (Notification2) entity;
                int key = 1;
                // Here kind 9 is the update, as in createQuery.
                if (kind == 9) {
                    // Nine SET columns, so the id goes to parameter 10.
                    InsertAdapter.bindRow(14, statement, notification);
                    key = 10;
                }
                statement.bindLong(key, notification.getId());
                return;
            }
            case 11:
            case 12: {
                Conversation conversation = (Conversation) entity;
                int key = 1;
                if (kind == 12) {
                    // With 12 SET columns the string id goes to parameter 13.
                    InsertAdapter.bindRow(15, statement, conversation);
                    key = 13;
                }
                // The Conversation key is a string, so it is bound with bindString where the
                // numeric keys use bindLong.
                statement.bindString(key, conversation.getId());
                return;
            }
            case 16:
            case 17: {
                ProfileCollection collection = (ProfileCollection) entity;
                int key = 1;
                if (kind == 17) {
                    // Four SET columns, so the id goes to parameter 5.
                    InsertAdapter.bindRow(18, statement, collection);
                    key = 5;
                }
                statement.bindLong(key, collection.getId());
                return;
            }
            case 18:
            case 19: {
                Profile profile = (Profile) entity;
                int key = 1;
                if (kind == 19) {
                    // Profile has 17 SET columns, so the uid key goes to parameter 18.
                    InsertAdapter.bindRow(19, statement, profile);
                    key = 18;
                }
                statement.bindString(key, profile.getUid());
                return;
            }
            case 20:
            case 21: {
                Source source = (Source) entity;
                int key = 1;
                if (kind == 21) {
                    // Five SET columns, so the id goes to parameter 6.
                    InsertAdapter.bindRow(21, statement, source);
                    key = 6;
                }
                statement.bindLong(key, source.getId());
                return;
            }
            // With no update kind, the four key columns always start at parameter 1, in the
            // DELETE's order.
            case 22: {
                ChannelHierarchyEntry link = (ChannelHierarchyEntry) entity;
                statement.bindLong(1, link.parentId);
                statement.bindString(2, link.parentChannelCategory);
                statement.bindLong(3, link.childId);
                statement.bindString(4, link.childChannelCategory);
                return;
            }
            case 28:
            case 29: {
                Message2 message = (Message2) entity;
                int key = 1;
                if (kind == 29) {
                    // Message has 10 SET columns, so its string id goes to parameter 11.
                    InsertAdapter.bindRow(17, statement, message);
                    key = 11;
                }
                statement.bindString(key, message.getId());
                return;
            }
            default:
                // This must list the same kinds as createQuery; a kind accepted there but missing
                // here would fail only when a row is bound.
                throw new IllegalStateException("no deletion or update adapter of kind " + kind);
        }
    }

    /**
     * Deletes or updates every row of rows in one transaction and returns how many rows changed, as a DAO's generated
     * delete or update does around handleMultiple: the transaction's end tells the invalidation tracker.
     */
    public final int handleList(List<?> rows) {
        // runInTransaction returns handleMultiple's sum of changed rows, so a list of three rows
        // where one matches nothing returns 2. An empty list returns 0. The raw cast lets a list
        // of any entity class pass as Iterable<Object>, unchecked: an element of the wrong class
        // fails in bind's cast with ClassCastException, and the exception ends the transaction
        // without committing it.
        return db.runInTransaction(() -> handleMultiple((Iterable<Object>) (List) rows));
    }
}
