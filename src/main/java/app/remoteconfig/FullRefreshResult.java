/*
 * Value type that pairs a remote-config checksum, a condition-results checksum and a language,
 * with equality, hashing and a readable string over all three fields.
 */
package app.remoteconfig;

import app.text.UrlUtils;

import nb.Intrinsics;

public final class FullRefreshResult {
    public final String remoteConfigChecksum;
    public final String conditionResultsChecksum;
    public final String language;

    public FullRefreshResult(String remoteConfigChecksum, String conditionResultsChecksum, String language) {
        this.remoteConfigChecksum = remoteConfigChecksum;
        this.conditionResultsChecksum = conditionResultsChecksum;
        this.language = language;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FullRefreshResult)) {
            return false;
        }
        FullRefreshResult other = (FullRefreshResult) object;
        // Each field is given to Intrinsics.b in declaration order, and the first false result
        // makes the objects unequal.
        if (!Intrinsics.b(remoteConfigChecksum, other.remoteConfigChecksum)) {
            return false;
        }
        if (!Intrinsics.b(conditionResultsChecksum, other.conditionResultsChecksum)) {
            return false;
        }
        if (!Intrinsics.b(language, other.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String remoteConfigChecksum = this.remoteConfigChecksum;
        // Hash with multiplier 31: ((h1 * 31) + h2) * 31 + h3, where a null checksum counts as 0.
        int i = (remoteConfigChecksum == null ? 0 : remoteConfigChecksum.hashCode()) * 31;
        String conditionResultsChecksum = this.conditionResultsChecksum;
        int i2 = (i + (conditionResultsChecksum != null ? conditionResultsChecksum.hashCode() : 0)) * 31;
        return language.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // Builds FullRefreshResult(remoteConfigChecksum=..., conditionResultsChecksum=...,
        // language=...), passing the language and ')' to UrlUtils.appendWithSuffix to finish the
        // string.
        return UrlUtils.appendWithSuffix(new StringBuilder("FullRefreshResult(remoteConfigChecksum=")
                .append(remoteConfigChecksum)
                .append(", conditionResultsChecksum=").append(conditionResultsChecksum).append(", language="),
                language, ')');
    }
}
