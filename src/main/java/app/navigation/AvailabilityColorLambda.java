/*
 * One Function1 that does one of two jobs, chosen by kind. Kind 0 maps an availability status to
 * the style's success or error color. Any other kind maps a status to whether it should be flagged
 * as not available.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.profile.AvailabilityStatus;
import app.style.CellStyle;
import app.style.ColorKey;
public final class AvailabilityColorLambda extends Lambda implements Function1 {
    public final int kind;
    public final WelcomeStyle style;

    public AvailabilityColorLambda(WelcomeStyle welcomeStyle, int i) {
        super(1);
        this.kind = i;

        this.style = welcomeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AvailabilityStatus availabilityStatus = (AvailabilityStatus) obj;
                // A null status maps to -1 and so gets ERROR_COLOR. Only statuses whose
                // statusMapping entry is 1 get SUCCESS_COLOR.
                int mapped = availabilityStatus == null ? -1 : AvailabilityColorMap.statusMapping[availabilityStatus.ordinal()];
                CellStyle cellStyle = this.style;
                if (mapped == 1) {
                    return cellStyle.getColor(ColorKey.SUCCESS_COLOR);
                }
                return cellStyle.getColor(ColorKey.ERROR_COLOR);
            default:
                AvailabilityStatus it = (AvailabilityStatus) obj;
                boolean enabled = this.style.context.getTimeWindow().getFeatures().isAvailabilityEnabled();
                // True only when the style's context has availability enabled and the status is
                // not AVAILABLE; a null status also counts as not available.
                return enabled && it != AvailabilityStatus.AVAILABLE;
        }
    }
}
