/*
 * Describes a BLOCK_CONTENT cell style that may give BODY_FONT its own font sizes. A boolean
 * Android resource, read once at construction, decides whether getFontSizes supplies those sizes
 * or returns null.
 */
package app.ui.sections;

import ab.D_2;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.profiles.EmptyStateText;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;
import kotlin.Lazy;
import kotlin.Pair;
import ud.l_2;

import java.util.Map;

public final class BlockContentSection extends CellStyle {
    public final ProfileSettingsType blockContent;
    public final Lazy emptyMessageValue;
    public final Lazy emptyView;
    public final Lazy messageValue;
    public final Lazy titleValue;
    public final boolean useBodyFont;

    public BlockContentSection(ServiceContext context, Map source) {
        super(context, source, null);
        // Reached through the root context's ScreenDependencies and its resources. The flag is
        // never re-read, so later calls see the value from construction time.
        this.useBodyFont = ((ScreenDependencies) context.getRootContext().graph.dependencies).context.getResources().getBoolean(2130968582);
        blockContent = ProfileSettingsType.BLOCK_CONTENT;
        this.emptyView = l_2.C(EmptyStateSupplier.blockedSessions);
        this.titleValue = l_2.C(new EmptyStateText(10, context));
        this.messageValue = l_2.C(new EmptyStateText(8, context));
        this.emptyMessageValue = l_2.C(new EmptyStateText(9, context));
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.blockContent;
    }

    @Override
    public final Map getFontSizes() {
        // With the flag off the result is null rather than an empty map.
        if (!this.useBodyFont) {
            return null;
        }
        // Otherwise there is a single entry, mapping BODY_FONT to three sizes: 16, 18 and 20.
        return D_2.G(new Pair(ColorKey.BODY_FONT, new FontSizes(16.0f, 18.0f, 20.0f)));
    }
}
