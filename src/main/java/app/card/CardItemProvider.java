/*
 * Builds a card's rows from a profile settings table, with a ProfileCardStyle serving as both its
 * table state and its profile style. Its item LiveData is made by a LazyInitializer the first time
 * getItemsLiveData is called. createRow resolves each configured field's value for the user and
 * returns no row when there is none. Picture items become avatar rows whose image field the style
 * can override, and every other item type becomes a ButtonQuestion.
 */
package app.card;

import app.channel2.RootNode;

import app.flows.LazyInitializer;

import app.profile.PreferenceKey;

import profile.config.ProfileDetailStyle;
import profile.config.ProfileFieldItemConfiguration;

import app.profile.rows.AvatarFallbackRow;
import app.profile.rows.ButtonQuestion;
import app.profile.rows.HeaderRow;

import androidx.lifecycle.LiveData;

import app.settings.ProfileSettingsTable;

import app.style.ColorKey;

import app.settings2.ItemsProvider;
import app.settings2.TableItem;

import app.user.UserProfile;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemProvider extends ProfileSettingsTable {
    public final Lazy contentLazy;
    public final ProfileCardStyle cardStyle;

    public CardItemProvider(Map map, RootNode node, ProfileCardStyle profileCardStyle) {
        super(map, null, node, false, null);
        Intrinsics.checkNotNullParameter(profileCardStyle, "cardStyle");
        this.cardStyle = profileCardStyle;
        // Nothing is built here: the LiveData is created only when getItemsLiveData first reads
        // contentLazy, and later reads return that same instance.
        this.contentLazy = ud.l_2.C(new LazyInitializer(node, 3, this));
    }

    @Override
    public final LiveData getItemsLiveData() {
        return (LiveData) contentLazy.getValue();
    }

    @Override
    public final ItemsProvider getTableState() {
        // The same cardStyle object also backs getProfileStyle, so table state and profile style
        // cannot drift apart.
        return cardStyle;
    }

    @Override
    public final TableItem createRow(ProfileFieldItemConfiguration itemConfig, UserProfile user) {
        Intrinsics.checkNotNullParameter(itemConfig, "itemConfig");
        Intrinsics.checkNotNullParameter(user, "user");
        Object resolveItemValue = ProfileSettingsTable.resolveItemValue(itemConfig, user);
        // A field with no value for this user yields no row at all, rather than an empty one.
        if (resolveItemValue == null) {
            return null;
        }
        PreferenceKey preferenceKey = itemConfig.field;
        // The row label comes from the field's preference key under the user policy, or from
        // profilePath when the item has no field.
        String resolveValue = preferenceKey != null ? preferenceKey.resolveValue(this.context.getUserPolicy()) : this.context.getUserPolicy().resolvePath(itemConfig.profilePath);
        // Non-text values such as numbers reach the row as null text.
        String str = resolveItemValue instanceof String ? (String) resolveItemValue : null;
        HeaderRow row;
        switch (itemConfig.tableItemType) {
            case PROFILE_PICTURE: {
                // The image comes from the configured profile field, or the picture field by default.
                String key = (String) this.cardStyle.getSetting(ColorKey.PROFILE_IMAGE_FIELD).cast(String.class, false);
                String profileString = user.getProfileString(key == null ? PreferenceKey.PICTURE.getKey() : key);
                row = new AvatarFallbackRow(resolveValue, str, profileString, this);
                break;
            }
            default:
                // Every item type other than PROFILE_PICTURE ends up here.
                row = new ButtonQuestion(resolveValue, str, this);
                break;
        }
        return row;
    }

    @Override
    public final ProfileDetailStyle getProfileStyle() {
        return cardStyle;
    }
}
