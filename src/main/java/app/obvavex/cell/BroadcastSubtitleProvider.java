/*
 * Supplies a profile cell's secondary text. If the cell's model sits inside a broadcast
 * conversation and its profile uid matches a member entry that may post, it returns the localized
 * broadcaster label; otherwise it returns null. The member list comes from the conversation's
 * title state, read as a list of maps.
 */
package app.obvavex.cell;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.channel2.ConversationItem;
import app.channel2.ProfileNode;
import app.channel2.ServiceContext;

import app.inbox.ConversationCategory;
import app.json.MapValueReader;
import app.profiles.ProfilesListConfig;
import localization.StringKey;

public final class BroadcastSubtitleProvider extends ProfileCell {
    public BroadcastSubtitleProvider(ProfileNode parent, Map data, ProfilesListConfig config, Function0 onSwipe, Function2 onChecked) {
        super(parent, data, config, onSwipe, onChecked);
    }

    @Override
    public final String getSecondaryText() {
        ProfileNode model = this.getModel();
        ServiceContext parent = model.parent;
        // A parent that is not a ConversationItem leaves conv null, so the method falls through to
        // returning null.
        ConversationItem conv = parent instanceof ConversationItem ? (ConversationItem) parent : null;
        if (conv != null && conv.getCategory() == ConversationCategory.BROADCAST) {
            String str = model.profile.getUid();
            Intrinsics.checkNotNullParameter(str, "uid");
            // A null title state value skips the scan, which leaves member null and the result
            // null.
            Iterable value = (List) conv.titleState.getValue();
            Map member = null;
            if (value != null) {
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    Map map = (Map) it.next();
                    // A uid match whose canPost is false does not end the loop, so a later entry
                    // with the same uid can still qualify; the first qualifying entry wins.
                    if (Intrinsics.areEqual(MapValueReader.read("uid", map, true).getAs(String.class, true), str)) {
                        // A member without a "canPost" flag counts as able to post.
                        Boolean canPost = MapValueReader.read("canPost", map, true).asBoolean();
                        if (canPost != null ? canPost.booleanValue() : true) {
                            member = map;
                            break;
                        }
                    }
                }
            }
            if (member != null) {
                return model.getUserPolicy().getString(StringKey.MESSAGING_MEMBER_BROADCASTER);
            }
        }
        return null;
    }
}
