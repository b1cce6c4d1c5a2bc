/*
 * Resolves a grid section's empty-state message (id 0) or title (any other id). A value set in the
 * style is localized through the user policy; otherwise the section's overridable default is used.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.style.ColorKey;
public final class EmptyTextProvider extends Lambda implements Function0 {
    public final BaseGridSection section;
    public final int id;
    public final ServiceContext context;

    public EmptyTextProvider(BaseGridSection section, ServiceContext context, int id) {
        super(0);
        this.id = id;
        this.section = section;
        this.context = context;
    }

    @Override // mb.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                String msg = this.section.getString(ColorKey.EMPTY_MESSAGE);
                // Example: a ListSection with no EMPTY_MESSAGE setting falls through to
                // ListSection.getDefaultEmptyMessage, not the base version, because the call is
                // virtual.
                return msg != null
                        ? this.context.getUserPolicy().localize(msg)
                        : this.section.getDefaultEmptyMessage();
            }
            default: {
                String title = this.section.getString(ColorKey.EMPTY_TITLE);
                return title != null
                        ? this.context.getUserPolicy().localize(title)
                        : this.section.getDefaultEmptyTitle();
            }
        }
    }
}
