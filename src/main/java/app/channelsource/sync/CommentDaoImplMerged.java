package app.channelsource.sync;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The library part that R8 merged into CommentDaoImpl (Play services' ClientSettings: the account, its scopes, the
 * client names and the sign-in options), moved here unchanged. It names library internals under renamed names
 * (signin.SignInSettings, support.QueryHelpers) and is not built.
 */
public final class CommentDaoImplMerged {
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object deleteAllAdapter;
    public Object updateAdapter;
    public Object insertOrReplaceAdapter;

    public CommentDaoImplMerged(Account account, androidx.collection.ArraySet scopes, String primaryName, String secondaryName) {
        signin.SignInSettings defaultSettings = signin.SignInSettings.DEFAULT;
        this.database = account;
        Set set;
        // A null scope set becomes an empty set.
        if (scopes == null) {
            set = Collections.emptySet();
        }
        else {
            // insertAdapter holds a read-only view of the caller's set, so later changes to that
            // set show through. insertOrReplaceAdapter gets a read-only copy taken below.
            set = Collections.unmodifiableSet(scopes);
        }
        this.insertAdapter = set;

        Map emptyMap = Collections.emptyMap();
        this.deleteAdapter = primaryName;
        this.deleteAllAdapter = secondaryName;
        this.updateAdapter = defaultSettings;
        HashSet hashSet = new HashSet(set);
        // the map is always empty, so this branch is never taken
        Iterator it = emptyMap.values().iterator();
        if (it.hasNext()) {
            support.QueryHelpers.consume(it.next());
            throw null;
        }

        insertOrReplaceAdapter = Collections.unmodifiableSet(hashSet);
    }
}
