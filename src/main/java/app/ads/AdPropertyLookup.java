/*
 * Computes one derived property of an AdItem, chosen by kind. Kind 0 compares the raw data's
 * "type" with "inline". Kind 1 turns its "page" into an index. Any other kind derives an
 * okhttp3.HttpUrl from the ad info's action string. Each case reads the item's rawData or adInfo
 * through getValue, so those fields are evaluated before this result.
 */
package app.ads;

import java.util.Map;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.json.MapValueReader;

public final class AdPropertyLookup extends Lambda implements Function0 {
    public final int kind;
    public final AdItem ad;

    public AdPropertyLookup(AdItem ad, int kind) {
        super(0);
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Map rawData = (Map) this.ad.rawData.getValue();
                return Intrinsics.b(rawData != null ? (String) MapValueReader.read("type", rawData, true).getAs(String.class, true) : null, "inline");
            }

            case 1: {
                Map rawData = (Map) this.ad.rawData.getValue();
                // One-based page number turned into a zero-based index, never below 0
                Integer result;
                if (rawData != null) {
                    Integer parsedPage = MapValueReader.read("page", rawData, true).getInt();
                    // With rawData present, page 3 gives 2 and page 1 gives 0; a missing page or
                    // missing rawData leaves the result null.
                    result = parsedPage != null ? parsedPage.intValue() - 1 : null;
                } else {
                    result = null;
                }

                if (result != null) {
                    int intValue = result.intValue();
                    // Page 0 gives -1 above and is raised to 0 here; page -5 gives -6 and also
                    // ends at 0.
                    result = intValue < 0 ? 0 : intValue;
                }

                return result;
            }

            default: {
                AdItem item = this.ad;
                AdInfo info = (AdInfo) item.adInfo.getValue();
                if (info != null) {
                    String action = info.action;
                    if (action != null) {
                        okhttp3.HttpUrl parsedUrl = ud.l_2.M(action);
                        if (parsedUrl != null) {
                            return parsedUrl;
                        }
                    }
                }

                // This is reached when adInfo, its action or the first converted result is null;
                // the same call is repeated, and its result, possibly null, is returned as it is.
                AdInfo info2 = (AdInfo) item.adInfo.getValue();
                if (info2 == null || (info2.action) == null) {
                    return null;
                }
                return ud.l_2.M(info2.action);
            }
        }
    }
}
