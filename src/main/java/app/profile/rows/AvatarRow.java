/*
 * Runs a table row that shows text in primaryLabel along with a subtitle and an avatar image. The
 * config, action handler and value map are handed straight to TableItem.
 */
package app.profile.rows;

import app.settings2.TextProvider;
import app.settings.ItemActionHandler;
import app.settings2.TableItem;
import app.style.BackgroundImage;
import nb.Intrinsics;

import java.util.Map;

public class AvatarRow extends TableItem {
    public final String subtitle;
    public final BackgroundImage avatar;
    public final int layoutRes;

    public AvatarRow(TextProvider config,
                     String text,
                     String subtitle,
                     BackgroundImage avatar,
                     ItemActionHandler submitHandler,
                     Map input) {

        super(config, submitHandler, input);

        this.subtitle = subtitle;
        this.avatar = avatar;
        this.primaryLabel.set(text);
        this.layoutRes = 2131428756;
    }

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");

        return Intrinsics.b(this, other);
    }

    /**
     * Content matches only when other is this very instance, so a newly built AvatarRow with equal
     * text, subtitle and avatar still counts as changed content.
     */
    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");

        return this == other;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
