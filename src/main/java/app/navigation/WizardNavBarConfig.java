/*
 * Immutable value holding a wizard navigation bar's settings. These are whether the up icon is
 * hidden, LiveData flags for showing forward navigation and for forward being final, forward and
 * backward callbacks, two titles, a hide-title flag and a style. copy rebuilds an instance with
 * selected fields replaced, and equals and hashCode cover all nine fields. A second constructor
 * fills unset arguments with defaults through a bit mask.
 */
package app.navigation;

import app.core.DispatchLambda;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.request.MappedLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

public final class WizardNavBarConfig {
    public final boolean hideUpNavigationIcon;
    public final LiveData showForwardNavigation;
    public final LiveData forwardNavigationIsFinal;
    public final Function1 forwardNavigationCallback;
    public final Function1 backwardNavigationCallback;
    public final String defaultTitle;
    public final boolean hideTitle;
    public final String configuredTitle;
    /**
     * style is the one field that neither copy nor the defaulting constructor replaces; it always
     * comes through as given.
     */
    public final NavBarStyle style;

    public WizardNavBarConfig(boolean hideUpNavigationIcon, LiveData showForwardNavigation, LiveData forwardNavigationIsFinal, Function1 forwardNavigationCallback, Function1 backwardNavigationCallback, String defaultTitle, boolean hideTitle, String configuredTitle, NavBarStyle style) {
        // The two LiveData and the two callbacks must be non-null. Both titles and the style may
        // be null, and equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(showForwardNavigation, "showForwardNavigation");
        Intrinsics.checkNotNullParameter(forwardNavigationIsFinal, "forwardNavigationIsFinal");
        Intrinsics.checkNotNullParameter(forwardNavigationCallback, "forwardNavigationCallback");
        Intrinsics.checkNotNullParameter(backwardNavigationCallback, "backwardNavigationCallback");
        this.hideUpNavigationIcon = hideUpNavigationIcon;
        this.showForwardNavigation = showForwardNavigation;
        this.forwardNavigationIsFinal = forwardNavigationIsFinal;
        this.forwardNavigationCallback = forwardNavigationCallback;
        this.backwardNavigationCallback = backwardNavigationCallback;
        this.defaultTitle = defaultTitle;
        this.hideTitle = hideTitle;
        this.configuredTitle = configuredTitle;
        this.style = style;
    }

    public static WizardNavBarConfig copy(WizardNavBarConfig config, MappedLiveData showForwardNavigation, Z_2 forwardNavigationIsFinal, DispatchLambda forwardNavigationCallback, Function1 backwardNavigationCallback, String defaultTitle, String configuredTitle, int mask) {
        // hideUpNavigationIcon, hideTitle and style always come from config, since copy has no
        // arguments for them. For each other field a set bit keeps config's value and a clear bit
        // takes the argument. For example, mask 158 (2+4+8+16+128) replaces only defaultTitle.
        boolean hideUpNavigationIcon = config.hideUpNavigationIcon;
        LiveData showFwd;
        if ((mask & 2) != 0) {
            showFwd = config.showForwardNavigation;
        } else {
            showFwd = showForwardNavigation;
        }
        LiveData fwdFinal;
        if ((mask & 4) != 0) {
            fwdFinal = config.forwardNavigationIsFinal;
        } else {
            fwdFinal = forwardNavigationIsFinal;
        }
        Function1 fwdCallback;
        if ((mask & 8) != 0) {
            fwdCallback = config.forwardNavigationCallback;
        } else {
            fwdCallback = forwardNavigationCallback;
        }
        Function1 backCallback;
        if ((mask & 16) != 0) {
            backCallback = config.backwardNavigationCallback;
        } else {
            backCallback = backwardNavigationCallback;
        }
        String fallbackTitle = (mask & 32) != 0 ? config.defaultTitle : defaultTitle;
        boolean hideTitle = config.hideTitle;
        String titleText = (mask & 128) != 0 ? config.configuredTitle : configuredTitle;
        NavBarStyle navStyle = config.style;
        config.getClass();
        return new WizardNavBarConfig(hideUpNavigationIcon, showFwd, fwdFinal, fwdCallback, backCallback, fallbackTitle, hideTitle, titleText, navStyle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WizardNavBarConfig)) {
            return false;
        }
        WizardNavBarConfig other = (WizardNavBarConfig) o;
        boolean hideUpNavigationIcon = other.hideUpNavigationIcon;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference. Intrinsics.areEqual treats two nulls as equal, which matters for the titles
        // and the style.
        if (this.hideUpNavigationIcon != hideUpNavigationIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showForwardNavigation, other.showForwardNavigation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forwardNavigationIsFinal, other.forwardNavigationIsFinal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forwardNavigationCallback, other.forwardNavigationCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backwardNavigationCallback, other.backwardNavigationCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultTitle, other.defaultTitle)) {
            return false;
        }
        if (this.hideTitle != other.hideTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuredTitle, other.configuredTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, other.style)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in the same order equals compares them, each step multiplied by 31. A
     * null title adds 0, and so does a null style.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.hideUpNavigationIcon) * 31;
        int result1 = (this.showForwardNavigation.hashCode() + result) * 31;
        int result2 = (this.forwardNavigationIsFinal.hashCode() + result1) * 31;
        int result3 = (this.forwardNavigationCallback.hashCode() + result2) * 31;
        int result4 = (this.backwardNavigationCallback.hashCode() + result3) * 31;
        String title = this.defaultTitle;
        int combined = HashUtil.combine((result4 + (title == null ? 0 : title.hashCode())) * 31, 31, this.hideTitle);
        String configured = this.configuredTitle;
        int result5 = (combined + (configured != null ? configured.hashCode() : 0)) * 31;
        // style is added last, without a further multiply by 31. The result is then fixed by the
        // same fields that equals compares.
        return (this.style == null ? 0 : this.style.hashCode()) + result5;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, using each LiveData's and callback's
        // own toString.
        return "WizardNavBarConfig(hideUpNavigationIcon=" + this.hideUpNavigationIcon + ", showForwardNavigation=" + this.showForwardNavigation + ", forwardNavigationIsFinal=" + this.forwardNavigationIsFinal + ", forwardNavigationCallback=" + this.forwardNavigationCallback + ", backwardNavigationCallback=" + this.backwardNavigationCallback + ", defaultTitle=" + this.defaultTitle + ", hideTitle=" + this.hideTitle + ", configuredTitle=" + this.configuredTitle + ", style=" + this.style + ")";
    }

    /**
     * The mask here means the opposite of copy's: a set bit substitutes a default. 1 gives
     * hideUpNavigationIcon false, 2 a new Z_2(TRUE), 4 a new Z_2(FALSE), and
     * 8/16 the ConversationApi callbacks. 32 and 128 give null titles and 64 gives hideTitle true.
     * style is never defaulted.
     */
    public WizardNavBarConfig(boolean hideUpNavigationIcon, LiveData showForwardNavigation, Z_2 forwardNavigationIsFinal, Function1 forwardNavigationCallback, Function1 backwardNavigationCallback, String defaultTitle, boolean hideTitle, String configuredTitle, NavBarStyle style, int mask) {
        // For example, mask 24 keeps the given flags, LiveData and titles but installs
        // ConversationApi.FORWARD_DEFAULT and BACKWARD_DEFAULT as the callbacks. Bits 2 and 4 each
        // create a new Z_2 on every call.
        this((mask & 1) != 0 ? false : hideUpNavigationIcon, (mask & 2) != 0 ? new Z_2(Boolean.TRUE) : showForwardNavigation, (mask & 4) != 0 ? new Z_2(Boolean.FALSE) : forwardNavigationIsFinal, (mask & 8) != 0 ? ConversationApi.FORWARD_DEFAULT : forwardNavigationCallback, (mask & 16) != 0 ? ConversationApi.BACKWARD_DEFAULT : backwardNavigationCallback, (mask & 32) != 0 ? null : defaultTitle, (mask & 64) != 0 ? true : hideTitle, (mask & 128) != 0 ? null : configuredTitle, style);
    }
}
