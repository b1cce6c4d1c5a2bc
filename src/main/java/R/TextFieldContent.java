/*
 * Builds the decoration around an inner text field. invoke receives the inner field, the composer
 * and a changed flag. It wraps the optional icons in composable slots and resolves the container
 * shape. It then hands all of this, with the captured value, colors and interaction source, to
 * FieldDefaults.DecorationBox. The placeholder and the icons are the optional pieces, and the
 * visual transformation is always None.
 */
package R;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import foundation.PaddingValues;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSource;
import internal.KotlinLambda;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import slots.IconSlot;
import text.VisualTransformations;
import tokens.ShapeKeys;
import transform.VisualTransformation;

// Decoration box around the inner text field, with optional leading and trailing icons.
public final class TextFieldContent extends KotlinLambda implements Function3 {
    public final String $value;
    public final boolean $enabled;
    public final InteractionSource $interactionSource;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final FieldColors $colors;

    public TextFieldContent(String value, boolean enabled, InteractionSource interactionSource, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, FieldColors colors) {
        super(3);
        this.$value = value;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        // When the caller left bits 1 and 2 empty, the composer is asked whether innerTextField
        // changed; the answer is recorded as 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerTextField) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and skipping needs exactly 18: bits 1 and 4 set with
        // bit 0 clear. For example, a flag of 2 from the check above gives 2 & 0x13 = 2, not 18,
        // so the body runs.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FieldDefaults defaults = FieldDefaults.INSTANCE;
            VisualTransformation visualTransformation = VisualTransformations.None;
            Function2 leadingIcon = this.$leadingIcon;
            // A null icon produces a null slot rather than an empty lambda, so DecorationBox
            // receives null in that position.
            ComposableLambda leadingSlot = leadingIcon != null ? ComposableLambdas.composableLambda(composer, -1030845367, new IconSlot(leadingIcon, 4)) : null;
            Function2 trailingIcon = this.$trailingIcon;
            ComposableLambda trailingSlot = trailingIcon != null ? ComposableLambdas.composableLambda(composer, -1558904811, new IconSlot(trailingIcon, 5)) : null;
            float defaultSize = FieldSizes.Default;
            // The shape lookup has its own replaceable group, which the end(false) call right
            // after closes.
            composer.startReplaceableGroup(-971556142);
            Shape shape = Shapes.toShape(ShapeKeys.FieldContainer, composer);
            composer.end(false);
            PaddingValues contentPadding = FieldDefaults.contentPadding(defaults);
            ComposableLambda container = FieldSlots.Container;
            // changed << 3 & 0x70 moves innerTextField's flag bits from 1–3 to 4–6, the slot of
            // DecorationBox's second argument. A flag of 4 becomes 32, giving 32 | 0x6c00 =
            // 0x6c20.
            defaults.DecorationBox(this.$value, innerTextField, $enabled, true, visualTransformation, $interactionSource, false, null, $placeholder, leadingSlot, trailingSlot, null, null, null, shape, $colors, contentPadding, container, composer,
                    changed << 3 & 0x70 | 0x6c00, 113246208, 14528);
        }
        return Unit.INSTANCE;
    }
}
