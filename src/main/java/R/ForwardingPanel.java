/*
 * Captures every argument of a PanelFields.Field call, including its changed words and default
 * mask, and replays that call with the composer passed to invoke. The boxed int argument is read
 * but ignored, so each replay depends only on the values fixed at construction.
 */
package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import internal.KotlinLambda;
import runtime.ComposeHelpers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * A two-argument lambda whose first argument must be a ComposerImpl and whose second must be a
 * Number, or the casts in invoke fail.
 */
public final class ForwardingPanel extends KotlinLambda implements Function2 {
    public final String $title;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final boolean $expanded;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $supportingText;
    public final FieldColors $colors;
    public final InteractionSource $interactionSource;
    /**
     * Field takes more parameters than one flag word covers, so their changed flags are split
     * across $changed and $changed1.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public ForwardingPanel(String title, Function1 onClick, Function1 onDismiss, boolean expanded, Function1 onValueChange, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, FieldColors colors, InteractionSource interactionSource, int changed, int changed1, int defaults) {
        super(2);
        this.$title = title;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$expanded = expanded;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supportingText = supportingText;
        this.$colors = colors;
        this.$interactionSource = interactionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changed).intValue();
        // Bit 0 is ORed into the first word only, so a stored 0 reaches updateChangedFlags as 1,
        // while $changed1 keeps just its stored bits.
        int changed4 = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        int changed5 = ComposeHelpers.updateChangedFlags(this.$changed1);
        FieldColors colors = this.$colors;
        InteractionSource interactionSource = this.$interactionSource;
        // The default mask is passed as captured, so parameters marked as defaulted at the first
        // call are treated as defaulted again on each replay.
        PanelFields.Field(this.$title, $onClick, $onDismiss, $expanded, $onValueChange, $modifier, $enabled, $leadingIcon, $trailingIcon, $supportingText, colors, interactionSource, composerImpl, changed4, changed5, $default);
        return Unit.INSTANCE;
    }
}
