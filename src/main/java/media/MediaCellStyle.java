package media;

import java.util.Map;

import app.channel2.ServiceContext;
import app.style.CellStyle;
import app.style.ProfileSettingsType;

/**
 * The style of a media section's cells (image cell items): an article shown in one is a compact article cell.
 */
public class MediaCellStyle extends CellStyle {
    public MediaCellStyle(ServiceContext context, Map map) {
        super(context, map, null);
    }

    @Override
    public ProfileSettingsType getType() {
        return ProfileSettingsType.IMAGE_CELL_ITEM;
    }
}
