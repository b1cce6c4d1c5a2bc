/*
 * Suspended state of ProfileSettingsTable.syncPreferences. The fields keep its locals across
 * suspensions. r stores the resumed value, sets label's sign bit to mark a resumption, then
 * re-enters syncPreferences with this object.
 */
package app.settings;

import app.user.UserProfile;

import java.util.Iterator;

public final class ChecksumContinuation extends fb.c_2 {
    public ProfileSettingsTable L$0;
    public UserProfile L$1;
    public String L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final ProfileSettingsTable this$0;

    public ChecksumContinuation(ProfileSettingsTable profileSettingsTable, db.d_2 continuation) {
        super(continuation);
        this.this$0 = profileSettingsTable;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPreferences(this);
    }
}
