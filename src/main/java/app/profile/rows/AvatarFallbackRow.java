package app.profile.rows;

import app.settings.ProfileSettingsTable;
import app.settings2.TextProvider;
import app.style.BackgroundImage;
import kotlin.jvm.functions.Function2;

import nb.Intrinsics;

import java.util.Map;

public final class AvatarFallbackRow extends HeaderRow {
    public final BackgroundImage fallbackAvatar;
    public final String fallbackName;
    public final int layoutRes3;
    /** The picture's URL (the profile field the card shows): the same value as fallbackName, under the name the header binding reads it by. */
    public final String imageUrl;
    /** The placeholder shown while the picture loads or when there is none: the same as fallbackAvatar. */
    public final BackgroundImage imageOptions;

    public AvatarFallbackRow(String key,
                             String type,
                             String data,
                             ProfileSettingsTable table) {

        // 32 is 0x20, which makes HeaderRow drop the click handler. Data and values are already
        // null. So textStyle returns the body style and bindView goes through onItemViewed.
        super(
                (TextProvider) null,
                key,
                type,
                table,
                (Map) null,
                (Function2) null,
                32
        );
        Intrinsics.g(table, "table");

        this.fallbackName = data;
        // Uses the same "avatar_fallback" name as AvatarFactory's non-zero kind.
        this.fallbackAvatar = new BackgroundImage("avatar_fallback", null);
        this.layoutRes3 = 2131428760;
        this.imageUrl = this.fallbackName;
        this.imageOptions = this.fallbackAvatar;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes3;
    }
}
