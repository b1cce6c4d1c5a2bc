/*
 * Holds one analytics event as its serialized JSON text plus a numeric id, with equality, hashing
 * and printing based on both fields; every builder in AnalyticsEvents creates it with id 0.
 */
package app.analytics;

import app.text.UrlUtils;

import nb.j;

public final class AnalyticsEventData {
    public final long id;
    /**
     * Not final, so it can be reassigned after construction; equals and hashCode read whatever
     * value it holds at call time.
     */
    public String jsonValue;

    public AnalyticsEventData(String jsonValue, long id) {
        j.g(jsonValue, "jsonValue");
        this.id = id;
        this.jsonValue = jsonValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEventData)) {
            return false;
        }
        AnalyticsEventData analyticsEventData = (AnalyticsEventData) other;
        if (this.id != analyticsEventData.id || !j.b(this.jsonValue, analyticsEventData.jsonValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the id hash times 31 with the JSON hash, matching equals, which compares the
        // same two fields.
        return this.jsonValue.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalyticsEventData(id=");
        sb.append(this.id);
        sb.append(", jsonValue=");
        return UrlUtils.appendWithSuffix(sb, this.jsonValue, ')');
    }
}
