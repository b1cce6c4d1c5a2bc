/*
 * Function2 content for a wizard nav bar. Variant 0 passes the chosen title and the style's title
 * text style to W2_2.b. Any other variant passes ContextProviders.getArrowBackIcon(), the "back
 * button" text and the style's ICON_COLOR through C_2.b to b1_2.b.
 */
package app.ui.content;

import L.W2_2;
import L.b1_2;

import T.Composer;

import kotlin.Unit;

import app.navigation.WizardNavBarConfig;

import m0.C_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.livedata.ContextProviders;
import app.style.ColorKey;

public final class ToolbarLambda extends Lambda implements Function2 {
    public final int variant;
    public final WizardNavBarConfig $state;

    public ToolbarLambda(WizardNavBarConfig wizardNavBarConfig, int variant) {
        super(2);
        // variant selects the title branch or the back-icon branch for this instance.
        this.variant = variant;
        this.$state = wizardNavBarConfig;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the changed flags masked with 11 equal 2 and composer.B() is true, only
                // composer.P() is called.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    WizardNavBarConfig wizardNavBarConfig = this.$state;
                    // hideTitle suppresses the title; otherwise configuredTitle is used ahead of
                    // defaultTitle, and with both null nothing is passed on.
                    if (!wizardNavBarConfig.hideTitle) {
                        String str = wizardNavBarConfig.configuredTitle;
                        if (str == null) {
                            str = wizardNavBarConfig.defaultTitle;
                        }
                        if (str != null) {
                            W2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, wizardNavBarConfig.style.getTitleStyle().toTextStyle(), composer, 0, 0,
                                    65534);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Same check as the title branch: composer.P() alone runs when the masked flags
                // equal 2 and composer.B() is true.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    b1_2.b(ContextProviders.getArrowBackIcon(), "back button", null,
                            C_2.b(this.$state.style.getColor(ColorKey.ICON_COLOR)), composer, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
