/*
 * Holds seven installation fields as an immutable value with field-by-field equality. equals
 * compares every field, hashCode mixes the same fields in the same order, and toBuilder copies
 * them all into a Ub.b_2 from which a changed entry can be built. toString prints each field by
 * name, passing registrationStatus through z_2.P.
 */
package installations;

import V1.I_2;
import fd.z_2;
import y.h_2;

public final class PersistedInstallationEntry {

    public static final int DEFAULT_VALUE;

    public final String firebaseInstallationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        // Runs once on class load: sets DEFAULT_VALUE to 0, then gives a new builder zero for both
        // time fields and k(1) before calling i().
        DEFAULT_VALUE = 0;
        Ub.b_2 builder = new Ub.b_2();
        builder.f = 0L;
        builder.k(1);
        builder.e = 0L;
        builder.i();
    }

    /**
     * Takes the fields in declaration order with no checks, so any string field may be null;
     * equals and hashCode treat null as an ordinary value.
     */
    public PersistedInstallationEntry(String str, int i, String str2, String str3, long j3, long j10, String str4) {
        this.firebaseInstallationId = str;
        this.registrationStatus = i;
        this.authToken = str2;
        this.refreshToken = str3;
        this.expiresInSecs = j3;
        this.tokenCreationEpochInSecs = j10;
        this.fisError = str4;
    }

    /**
     * Maps the fields onto builder slots in declaration order: h the id, b the status, c and d the
     * two tokens, e and f the two times, g the error.
     */
    public final Ub.b_2 toBuilder() {
        Ub.b_2 builder = new Ub.b_2();
        builder.h = this.firebaseInstallationId;
        builder.b = this.registrationStatus;
        builder.c = this.authToken;
        builder.d = this.refreshToken;
        builder.e = this.expiresInSecs;
        builder.f = this.tokenCreationEpochInSecs;
        builder.g = this.fisError;
        return builder;
    }

    /**
     * Null-safe for each string field: two nulls match, null against non-null does not.
     * registrationStatus goes through h_2.b and the two longs compare with ==. Any mismatch falls
     * through to false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
            String str = persistedInstallationEntry.firebaseInstallationId;
            String str2 = this.firebaseInstallationId;
            if (str2 == null ? str == null : str2.equals(str)) {
                if (h_2.b(this.registrationStatus, persistedInstallationEntry.registrationStatus)) {
                    String str3 = persistedInstallationEntry.authToken;
                    String str4 = this.authToken;
                    if (str4 == null ? str3 == null : str4.equals(str3)) {
                        String str5 = persistedInstallationEntry.refreshToken;
                        String str6 = this.refreshToken;
                        if ((str6 == null ? str5 == null : str6.equals(str5)) && this.expiresInSecs == persistedInstallationEntry.expiresInSecs && this.tokenCreationEpochInSecs == persistedInstallationEntry.tokenCreationEpochInSecs) {
                            String str7 = persistedInstallationEntry.fisError;
                            String str8 = this.fisError;
                            if (str8 == null ? str7 == null : str8.equals(str7)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from the id's hash xor 1000003. For each later field it multiplies by 1000003 and
     * xors in that field's hash, with null strings counting as 0, so entries that are equal hash
     * alike.
     */
    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ h_2.d(this.registrationStatus)) * 1000003;
        String str2 = this.authToken;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        long j3 = this.expiresInSecs;
        long j10 = this.tokenCreationEpochInSecs;
        // Each long is folded to an int by xoring its high and low halves, e.g. 0x0000000100000002
        // gives 0x0000000100000003, whose int is 3.
        int i = (((hashCode2 ^ hashCode3) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003;
        String str4 = this.fisError;
        // fisError is xored in last, with no multiply after it.
        return (str4 != null ? str4.hashCode() : 0) ^ ((i ^ ((int) (j10 ^ (j10 >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(z_2.P(this.registrationStatus));
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return I_2.n(sb, this.fisError, "}");
    }
}
