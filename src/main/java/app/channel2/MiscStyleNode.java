package app.channel2;

import app.style.CellStyle;
import app.style.ProfileSettingsType;
import nb.Intrinsics;

/**
 * Cell style for an article item whose settings category is always MISC.
 */
public final class MiscStyleNode extends CellStyle {
    public final ProfileSettingsType category = ProfileSettingsType.MISC;

    public MiscStyleNode(ArticleItem articleItem) {
        super(articleItem, null, null);
        Intrinsics.g(articleItem, "articleContext");
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.category;
    }
}
