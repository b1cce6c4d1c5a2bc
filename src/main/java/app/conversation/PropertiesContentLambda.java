/*
 * Draws the pieces of the group conversation properties screen. A theme-wrapping variant builds a
 * fresh variant-1 instance as the content it wraps, so a single instance with variant 2 or more
 * renders the whole themed screen. Every branch draws nothing beyond composer.P() when the changed
 * bits masked with 0xb equal 2 and composer.B() is true. Only the themed branch needs the
 * fragment's view model to be set.
 */
package app.conversation;

import L.Z0_2;

import app.ui.ViewUtils;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import groupedit.EditGroupConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 draws the back icon, variant 1 draws the fragment content, and every other value wraps
 * variant 1 in the screen's theme (ViewUtils.applyTheme).
 */
public final class PropertiesContentLambda extends Lambda implements Function2 {
    /**
     * 0 and 1 have their own branches; 2 and every larger value take the themed branch.
     */
    public final int variant;
    public final EditGroupConversationPropertiesFragment fragment;

    public PropertiesContentLambda(EditGroupConversationPropertiesFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                {
                    T.p_2 composer = (T.p_2) arg1;
                    // Example: arg2 = 2 passes the mask test, so if composer.B() is true only
                    // composer.P() runs; arg2 = 0 draws the button.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Clicking runs PropertiesActionLambda variant 0 on this fragment, which
                        // does nothing while the fragment has no view.
                        Z0_2.a(new PropertiesActionLambda(this.fragment, 0), null, false, null, ImageToolbarComposables.backButtonAltComposable, composer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    T.p_2 composer = (T.p_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Renders the fragment's own content with flags 8.
                        EditGroupConversationPropertiesFragment.content(this.fragment, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.p_2 composer = (T.p_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        EditGroupConversationPropertiesFragment fragment = this.fragment;
                        EditGroupConversationViewModel viewModel = fragment.viewModel;
                        // The view model must be initialized before the themed content composes,
                        // or UninitializedPropertyAccessException is thrown.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // buildStyle() runs on every composition that is not skipped, and a new
                        // variant-1 lambda is wrapped under key -619797188 each time.
                        ViewUtils.applyTheme(viewModel.screen.buildStyle(), false, b0.h_2.b(composer, -619797188, new PropertiesContentLambda(fragment, 1)), composer, 392, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
