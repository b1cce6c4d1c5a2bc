/*
 * Supplies four composable content lambdas for the group edit screen, chosen by index. They are
 * the localized title styled from the participants' nav bar, a back icon button that runs
 * EditGroupClickHandler 0, the fragment's name and image content, and that same content wrapped in
 * the screen's theme. Each takes the composer and an int of change flags and returns Unit.
 */
package app.conversation;

import B0.X_2;

import L.W2_2;
import L.Z0_2;

import T.p_2;

import android.content.Context;

import app.core2.AppUtils;
import app.group.ui.ParticipantPickerViewModel;
import app.ui.ViewUtils;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import localization.StringKey;

public final class EditGroupContent extends Lambda implements Function2 {
    public final EditGroupConversationNameImageFragment fragment;
    /**
     * Selects the content; the default branch nests a new instance with index 2 as its themed
     * body.
     */
    public final int index;

    public EditGroupContent(EditGroupConversationNameImageFragment fragment, int index) {
        super(2);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (index) {
            case 0: {
                int intValue = ((Number) p1).intValue();
                final p_2 composer = (p_2) p0;
                // When the flags masked by 0xB equal 2 (for example flags of 2 or 6, while 4 gives
                // 0) and composer.B() is true, composer.P() runs in place of the body.
                if ((intValue & 0xB) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The title comes from the app's localized strings, looked up through the
                    // Context read from the composer with X_2.b.
                    String title = AppUtils.get((Context) composer.m(X_2.b)).strings().get(StringKey.MESSAGING_EDIT_GROUP_CONVERSATION);
                    EditGroupConversationNameImageFragment fragment = this.fragment;
                    AddParticipantsScreen viewModel = fragment.viewModel.screen;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Only the text style is taken from the participants' nav bar style; every other
                    // argument is left at its placeholder value.
                    W2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewModel.participantsState.style.getTypography().getTitleStyle(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) p1).intValue();
                final p_2 composer = (p_2) p0;
                if ((intValue & 0xB) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The click action is EditGroupClickHandler index 0, so this button pops back
                    // and discards pending edits. Its content is the shared back arrow from
                    // ToolbarComposables.
                    Z0_2.a(new EditGroupClickHandler(this.fragment, 0), null, false, null, ToolbarComposables.backButtonComposable, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) p1).intValue();
                final p_2 composer = (p_2) p0;
                if ((intValue & 0xB) == 2 && composer.B()) {
                    composer.P();
                } else {
                    EditGroupConversationNameImageFragment.NameImageContent(this.fragment, composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) p1).intValue();
                final p_2 composer = (p_2) p0;
                if ((intValue & 0xB) == 2 && composer.B()) {
                    composer.P();
                } else {
                    EditGroupConversationNameImageFragment fragment = this.fragment;
                    ParticipantPickerViewModel viewModel2 = fragment.viewModel.screen;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The theme is built from the picker's style. The content is index 2 of this
                    // class wrapped by b0.h_2.b with a fixed key, so the theme applies to the name
                    // and image content.
                    ViewUtils.applyTheme(viewModel2.buildStyle(), false, b0.h_2.b(composer, -671066436, new EditGroupContent(fragment, 2)), composer, 392, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
