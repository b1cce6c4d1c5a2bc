/*
 * Composable content pieces for the edit-post top bar, each bound to an EditPostFragment and
 * picked by variant. Each variant first tests whether the call may be skipped and, if so, calls
 * skipToGroupEnd and emits nothing. Variant 2 nests two others: its button's click runs
 * EditPostActionLambda variant 1, and its icon slot holds this class's variant 1. The styled
 * pieces read colors and text style from the view model's linkHelper, so the fragment's viewModel
 * must be set before they compose.
 */
package app.reporter.editpost;

import androidx.compose.ui.text.TextStyle;

import L.ContentAlphaKt;
import L.IconButtonKt;
import L.IconKt;
import L.TextKt;

import T.Composer;

import kotlin.Unit;

import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import m0.C_2;
import m0.q_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.icons.DrawableUtils;

import b0.ComposableLambdaKt;

import app.livedata.ContextProviders;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable lambdas for the edit post top bar: title, back button, send icon and content.
 */
public final class EditPostToolbarLambda extends Lambda implements Function2 {

    /**
     * 0 title, 1 back arrow, 2 back button, 3 send icon, any other value the screen content.
     */
    public final int variant;
    public final EditPostFragment fragment;

    public EditPostToolbarLambda(EditPostFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                // Skipping happens only when the changed flags masked with 0xb equal 2 and the
                // composer reports it may skip; otherwise the whole group is emitted.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                    return Unit.INSTANCE;
                }

                EditPostViewModel titleViewModel = fragment.viewModel;
                if (titleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                // The title uses the title style of the linkHelper's typography, read fresh on
                // each composition.
                TextStyle textStyle = titleViewModel.linkHelper.getTypography().getTitleStyle();
                // Only the title text and the text style are set; the other parameters are passed
                // as zero, null or false.
                TextKt.b(titleViewModel.title, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);

                return Unit.INSTANCE;

            case 1:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                    return Unit.INSTANCE;
                }

                ImageVector backIcon = ContextProviders.getArrowBackIcon();
                EditPostViewModel iconViewModel = fragment.viewModel;
                if (iconViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                CellStyle cellStyle = iconViewModel.linkHelper;
                // The same ICON_COLOR lookup feeds the send icon in drawSendIcon, so both icons
                // take their color from one style key.
                long iconColor = C_2.b(cellStyle.getColor(ColorKey.ICON_COLOR));
                IconKt.b(backIcon, "back button", null, iconColor, composer, 4);

                return Unit.INSTANCE;

            case 2:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                    return Unit.INSTANCE;
                }

                // Clicking runs EditPostActionLambda variant 1, which pops the back stack when the
                // fragment has a view. The content slot gets ComposableLambdaKt.b applied to a new
                // instance of this class with variant 1.
                IconButtonKt.IconButton(new EditPostActionLambda(fragment, 1), null, false,
                        null, ComposableLambdaKt.b(composer, -2122776499,
                                new EditPostToolbarLambda(fragment, 1)), composer, 24576, 14);

                return Unit.INSTANCE;

            case 3:
                return drawSendIcon(composerArg, changedArg);

            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                    return Unit.INSTANCE;
                }
                // EditPostContent gets the fixed flag value 8 rather than flags derived from
                // changedArg.
                fragment.EditPostContent(8, composer);
                return Unit.INSTANCE;

        }
    }

    /**
     * Variant 3. Unless skipping, it passes the SEND action, the template id "post", the
     * ICON_COLOR combined through q_2.b with the current LocalContentAlpha, and the composer to
     * DrawableUtils.drawActionIcon.
     */
    private Object drawSendIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            ActionType actionType = ActionType.SEND;

            EditPostViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            CellStyle cellStyle = viewModel.linkHelper;
            long iconColor = C_2.b(cellStyle.getColor(ColorKey.ICON_COLOR));
            // consume returns the nearest enclosing LocalContentAlpha value at composition time,
            // so the icon color depends on where this is composed.
            Object contentAlpha = composer.consume(ContentAlphaKt.getLocalContentAlpha());

            iconColor = q_2.b(((Number) contentAlpha).floatValue(), iconColor);

            String templateId = "post";

            DrawableUtils.drawActionIcon(actionType, templateId, androidx.compose.foundation.layout.d_2.i(g0.i_2.b, 24), iconColor, composer, 438, 0);
        }

        return Unit.INSTANCE;
    }
}
