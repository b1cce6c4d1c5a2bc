package app.chat.preview;

import ab.o_2;
import ab.p_2;

import app.inbox.ConversationType;
import app.navigation.NavItemFactory;
import app.style.ColorKey;
import app.swipe.LayoutType;
import app.ui.sections.BaseGridSection;

import java.util.List;
import java.util.Map;

/**
 * Section setup for a single conversation screen, with no spacing or elevation.
 */
public final class ConversationScreenConfig extends BaseGridSection{
    public final LayoutType layoutMode;
    public final boolean swipeEnabled;
    public final boolean dividerEnabled;

    public final boolean isGroup;
    /** Whether a tap on the conversation's header opens the other member's profile: only a personal conversation has one. */
    public final boolean enabled;
    public ConversationScreenConfig(app.channel2.ConversationItem conversation, Map<ColorKey, ?> params) {
        super(conversation,params);
        // Computed once. getRightItems chooses its settings entry from this value.
        this.isGroup = conversation.conversation.getType() == ConversationType.GROUP;
        this.enabled = !this.isGroup;

        // Reversed linear layout.
        this.layoutMode = LayoutType.REVERSED_LINEAR;
        this.swipeEnabled = true;
        this.dividerEnabled = true;
    }

    @Override
    public final float getVerticalGap() {
        return 0.0f;
    }

    @Override
    public final float getElevation() {
        return 0.0f;
    }

    @Override
    public final LayoutType getLayoutType() {
        return this.layoutMode;
    }

    /**
     * Returns dividerEnabled, which the constructor fixes at true, so the title is always hidden.
     */
    @Override
    public final boolean isTitleHidden() {
        return this.dividerEnabled;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public final List<NavItemFactory> getRightItems() {
        // conversation_bar always comes first, followed by exactly one settings entry: group when
        // the conversation type is GROUP, personal otherwise.
        List<NavItemFactory> items = p_2.f0(new NavItemFactory[]{new NavItemFactory("conversation_bar", null, null)});
        if (!this.isGroup) {
            items.add(new NavItemFactory("personal_conversation_settings", null, null));
        } else {
            items.add(new NavItemFactory("group_conversation_settings", null, null));
        }
        return o_2.i1(items);
    }
}
