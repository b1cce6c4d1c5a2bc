/*
 * Configures the comments grid section: one column, a localized input placeholder, the SEND
 * action, and the comments-view type as both its own type and its parent type. The empty-state
 * title, message and image are kotlin Lazy values, so their suppliers run only when first asked
 * for.
 */
package app.comments;

import app.ui.sections.BaseGridSection;
import app.ui.sections.EmptyMessageSupplier;

import app.channel2.ServiceContext;

import localization.StringKey;

import kotlin.Lazy;

import app.style.ActionType;
import app.style.ProfileSettingsType;
import java.util.Map;

public final class CommentsState extends BaseGridSection {
    public final String placeholder;
    public final ActionType sendAction;
    public final Lazy headerProvider;
    public final Lazy subtitleProvider;
    public final Lazy emptyImageProvider;
    public final ProfileSettingsType screen;
    public final ProfileSettingsType defaultScreen;

    public CommentsState(ServiceContext serviceContext, Map map) {
        super(serviceContext, map);
        this.placeholder = serviceContext.getStrings().getText(StringKey.COMMENTS_PLACEHOLDER);
        this.sendAction = ActionType.SEND;

        // Supplier 8 gives the title read by getDefaultEmptyTitle, and supplier 7 gives the
        // message read by getDefaultEmptyMessage.
        this.headerProvider = ud.l_2.C(new EmptyMessageSupplier(8, serviceContext));
        this.subtitleProvider = ud.l_2.C(new EmptyMessageSupplier(7, serviceContext));
        this.emptyImageProvider = ud.l_2.C(EmptyCommentsImage.INSTANCE);
        this.screen = ProfileSettingsType.COMMENTS_VIEW;
        // This is the same value as screen, so getParentType and getType always agree.
        this.defaultScreen = this.screen;
    }

    @Override
    public final String getDefaultEmptyMessage() {
        return (String)this.subtitleProvider.getValue();
    }

    @Override
    public final String getDefaultEmptyTitle() {
        return (String)this.headerProvider.getValue();
    }

    @Override
    public final ProfileSettingsType getParentType() {
        return this.defaultScreen;
    }

    @Override
    public final int getMaximumNumberOfColumns() {
        // A single column lays the comments out as a vertical list.
        return 1;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.screen;
    }
}
