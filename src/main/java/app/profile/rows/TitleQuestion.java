/*
 * A text row built from a text provider, two strings and a settings syncer, with no extras map,
 * that adds only its own fixed layout id.
 */
package app.profile.rows;

import app.settings.ChannelPrefsSyncer;
import app.settings2.TextProvider;

public final class TitleQuestion extends TextRow {
    public final int layoutId;

    public TitleQuestion(TextProvider textProvider0, String s, String s1, ChannelPrefsSyncer channelPrefsSyncer0) {
        super(textProvider0, s, s1, channelPrefsSyncer0, null);
        this.layoutId = 2131428750;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
