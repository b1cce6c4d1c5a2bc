/*
 * Suspended state of ChannelPrefsSyncer.syncPreferences, with one more local slot than the table's
 * version, for a PreferenceKey. r stores the resumed value, sets label's sign bit to mark a
 * resumption, and re-enters syncPreferences with this object.
 */
package app.settings;

import app.profile.PreferenceKey;
import app.user.UserProfile;

import java.util.Iterator;

public final class ProfileContinuation extends fb.c_2 {
    public ChannelPrefsSyncer L$0;
    public UserProfile L$1;
    public String L$2;
    public Iterator L$3;
    public PreferenceKey L$4;
    public Object result;
    public int label;
    public final ChannelPrefsSyncer this$0;

    public ProfileContinuation(ChannelPrefsSyncer channelPrefsSyncer, db.d_2 continuation) {
        super(continuation);
        this.this$0 = channelPrefsSyncer;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPreferences(this);
    }
}
