/*
 * Supplies the SQL text for a Room shared statement, picked by the kind fixed at construction, so
 * one class backs several reusable DELETE statements. Callers acquire the compiled statement, bind
 * any ? placeholders in order, run it and release it.
 */
package app.channelsource.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    /**
     * Fixed per instance. ProfileDao builds kind 1 (one collection's link rows) and kind 2
     * (profiles that no collection holds).
     */
    public final int kind;

    public DeleteQuery(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM ProfileCollection WHERE type=\"conversation_members\" AND id NOT IN (SELECT profileCollectionId FROM conversation)";
            case 1:
                // Needs one long bound at index 1, the collection id. SQLite table and column
                // names ignore case, so this deletes the same rows as the default branch.
                return "DELETE FROM collectionprofiles WHERE collectionProfiles.collectionId=?";
            case 2:
                // Takes no arguments. It deletes every profile whose uid appears in no
                // collectionProfiles row, so it only catches profiles unlinked before it runs.
                return "DELETE FROM profile WHERE uid NOT IN (SELECT profileId FROM collectionProfiles)";
            case 3:
                return "DELETE FROM searchresult WHERE engine=?";
            case 4:
                return "DELETE FROM searchresult";
            case 5:
                // Index 1 is the article id and index 2 the channel id.
                return "DELETE FROM tag WHERE articleId=? AND channelId=?";
            case 6:
                return "DELETE FROM tag WHERE articleId=?";
            case 7:
                return "DELETE FROM channelsource WHERE channelId=? AND channelCategory=?";
            case 14:
                // The message DAO's: removes the pending copy sent under an upload work.
                return "DELETE FROM message WHERE workUUID = ?";
            // Every kind not listed, such as 8 to 13, ends up here.
            default:
                return "DELETE FROM collectionProfiles WHERE collectionId=?";
        }
    }
}
