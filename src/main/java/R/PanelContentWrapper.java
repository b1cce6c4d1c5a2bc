/*
 * Records the full argument list of a PanelFields.Panel call, including shape, theme, minimum
 * width and height, interaction source and content. It replays that call with whatever composer
 * invoke receives. The int argument is unboxed and dropped. Each replay uses the flag words and
 * default mask captured at construction.
 */
package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSource;
import internal.KotlinLambda;
import runtime.ComposeHelpers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/**
 * Each field is assigned once in the constructor and never changed, so repeated invocations pass
 * identical arguments.
 */
public final class PanelContentWrapper extends KotlinLambda implements Function2 {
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
    public final Shape $shape;
    public final AppComponent $theme;
    /**
     * Forwarded to Panel as the raw float values given to the constructor, with no conversion
     * here.
     */
    public final float $minWidth;
    public final float $minHeight;
    public final InteractionSource $interactionSource;
    public final Function3 $content;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public PanelContentWrapper(String title, Function1 onClick, Function1 onDismiss, boolean expanded, Function1 onValueChange, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Shape shape, AppComponent theme, float minWidth, float minHeight, InteractionSource interactionSource, Function3 content, int changed, int changed1, int defaults) {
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
        this.$shape = shape;
        this.$theme = theme;
        this.$minWidth = minWidth;
        this.$minHeight = minHeight;
        this.$interactionSource = interactionSource;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the first flag word only, so a captured 0 reaches updateChangedFlags
        // as 1, while the second word is forwarded without that bit.
        int changed = ComposeHelpers.updateChangedFlags($changed | 1);
        int changed1 = ComposeHelpers.updateChangedFlags($changed1);
        InteractionSource interactionSource = this.$interactionSource;
        Function3 content = this.$content;
        // Argument order must match Panel's parameter list, because the flag words and the default
        // mask refer to parameters by position.
        PanelFields.Panel($title, $onClick, $onDismiss, $expanded, $onValueChange, $modifier, $enabled, $leadingIcon, $trailingIcon, $supportingText, $shape, $theme, $minWidth, $minHeight, interactionSource, content, composer, changed, changed1, $default);
        return Unit.INSTANCE;
    }
}
