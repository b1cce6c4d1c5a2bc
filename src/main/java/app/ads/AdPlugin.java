/*
 * A cell style for ad cells: it passes the context and data map to CellStyle and always reports
 * ProfileSettingsType.AD as its type, fixed in the constructor.
 */
package app.ads;

import java.util.Map;

import app.channel2.ServiceContext;

import app.style.CellStyle;
import app.style.ProfileSettingsType;
import nb.Intrinsics;

public class AdPlugin extends CellStyle {
    public final ProfileSettingsType type;

    public AdPlugin(ServiceContext context, Map data) {
        super(context, data, null);
        Intrinsics.g(context, "context");
        this.type = ProfileSettingsType.AD;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.type;
    }
}
