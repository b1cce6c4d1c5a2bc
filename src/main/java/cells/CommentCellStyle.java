package cells;

import java.util.Map;

import app.channel2.CommentContent;
import app.style.CellStyle;
import app.style.ProfileSettingsType;

/**
 * The style of a comment's cell: the style map its list gives, read as the comments view's style (the config's
 * "commentsView" kind).
 */
public final class CommentCellStyle extends CellStyle {
    public CommentCellStyle(CommentContent context, Map map) {
        super(context, map, null);
    }

    @Override
    public ProfileSettingsType getType() {
        return ProfileSettingsType.COMMENTS_VIEW;
    }
}
