/*
 * Holds a section's empty-state title, message and picture as Lazy values, each read through
 * getValue. EmptyStateText suppliers give the texts, and the shared emptyChannelE supplier gives
 * the empty_channel.png picture.
 */
package app.ui.sections;

import app.channel2.RootNode;
import app.profiles.EmptyStateText;
import app.style.CellStyle;
import kotlin.Lazy;
import ud.l_2;

public final class ArticlesEmptySection extends CellStyle {
    public final Lazy emptyView;
    public final Lazy messageValue;
    public final Lazy titleValue;

    public ArticlesEmptySection(RootNode context) {
        super(context, null, null);
        this.titleValue = l_2.C(new EmptyStateText(26, context));
        this.messageValue = l_2.C(new EmptyStateText(25, context));
        this.emptyView = l_2.C(EmptyStateSupplier.emptyChannelE);
    }
}
