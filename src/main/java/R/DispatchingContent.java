/*
 * Holds the arguments of one of two composable calls so that call can be repeated later with the
 * same values. Each constructor fills the shared fields and fixes classId. The first constructor
 * sets 0, and invoke replays PanelLayout.Layout; the second sets 1, and invoke replays
 * AnimatedVisibilityKt.a. Four fields change meaning with classId, so each branch casts them back
 * to the types its own constructor stored.
 */
package R;

import androidx.compose.animation.AnimatedVisibilityKt;
import anim.Transition;
import config.PanelConfig;
import kotlin.Unit;
import foundation.Insets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import internal.KotlinLambda;
import runtime.ComposeHelpers;
import androidx.compose.runtime.ComposerImpl;
import transition.EnterTransition;
import transition.ExitTransition;
import androidx.compose.ui.Modifier;

// One lambda class shared by two call sites; classId picks the composable it forwards to.
public final class DispatchingContent extends KotlinLambda implements Function2 {
    /**
     * Set only by the constructors and never changed afterwards, so the casts in each branch match
     * the values stored for that branch.
     */
    public final int classId;
    public final Function2 $slot;
    public final Modifier $modifier;
    /**
     * Holds the body lambda when classId is 0 and the Transition when it is 1.
     */
    public final Object $primary;
    public final Function3 $content;
    /**
     * Holds the insets when classId is 0 and the visibility function when it is 1.
     */
    public final Object $secondary;
    public final Object $enterOrState;
    public final Object $exitOrConfig;
    public final int $changed;
    public final int $default;

    public DispatchingContent(Function2 slot, Modifier modifier, Function2 body, Function3 content, Insets insets, PanelState state, PanelConfig config, int changed, int defaults) {
        super(2);
        this.classId = 0;
        this.$slot = slot;
        this.$modifier = modifier;
        this.$primary = body;
        this.$content = content;
        this.$secondary = insets;
        this.$enterOrState = state;
        this.$exitOrConfig = config;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Number) obj2).intValue();
                    // The boxed argument is unboxed but not used. The flags come from the captured
                    // $changed with bit 0 ORed in, so a stored 4 becomes 5 before
                    // updateChangedFlags.
                    int changed = ComposeHelpers.updateChangedFlags($changed | 1);
                    PanelState state = (PanelState) $enterOrState;
                    PanelConfig config = (PanelConfig) $exitOrConfig;
                    PanelLayout.Layout(this.$slot, $modifier, (Function2) $primary, $content, (Insets) $secondary, state, config, composer, changed, this.$default);
                    return Unit.INSTANCE;
                }
            // Reached only with classId 1, since no constructor sets any other value.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Number) obj2).intValue();
                    int changed = ComposeHelpers.updateChangedFlags($changed | 1);
                    Function2 slot = this.$slot;
                    int defaults = this.$default;
                    AnimatedVisibilityKt.a((Transition) $primary, (Function1) $secondary, $modifier, (EnterTransition) $enterOrState, (ExitTransition) $exitOrConfig, slot, $content, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    public DispatchingContent(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function2 slot, Function3 content, int changed, int defaults) {
        super(2);
        this.classId = 1;
        this.$primary = transition;
        this.$secondary = visible;
        this.$modifier = modifier;
        this.$enterOrState = enter;
        this.$exitOrConfig = exit;
        this.$slot = slot;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }
}
