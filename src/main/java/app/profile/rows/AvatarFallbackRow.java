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
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes3;
    }
}
