/*
 * Supplies the list configuration for mention profile lists. It uses a rows layout and no scroll
 * indicator, setting or footer. Every branch of every getter returns the same value, so variant
 * does not change any result.
 */
package app.mentions;

import app.profiles.ProfilesListConfig;

import app.swipe.LayoutType;

import app.channel2.ServiceContext;

public final class ProfileLayoutConfig extends ProfilesListConfig {
    public final int variant;
    public final LayoutType layoutType;

    public ProfileLayoutConfig(int variant, ServiceContext serviceContext) {
        super(serviceContext, null);
        this.variant = variant;
        // The layout is fixed to ROWS at construction and returned for any variant.
        this.layoutType = LayoutType.ROWS;
    }

    @Override
    public final LayoutType getLayoutType() {
        switch (this.variant) {
            case 0:
            default:
                return this.layoutType;
        }
    }

    @Override
    public final boolean shouldShowScrollIndicator() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isSettingEnabled() {
        switch (this.variant) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public final boolean getFooterShown() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
