/*
 * Composes a column whose first child is a field built from the captured title, callbacks, icons
 * and theme colors, and whose second child is the caller's content, shown or hidden by
 * AnimatedVisibility. The expanded flag controls that visibility. Every captured value is fixed at
 * construction, so each invocation composes from the same values. The invoke body emits the column
 * node step by step: it gets the measure policy and locals, creates or reuses the node, writes its
 * properties and materializes the modifier. It then emits both children and closes the node.
 */
package R;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import foundation.Arrangements;
import foundation.ColumnScopeInstance;
import foundation.Columns;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;
import layout.Layouts;
import layout.MeasurePolicy;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;
import outline.ComposeOutlines;
import panels.SlotLambda;
import runtime.Applier;
import runtime.ComposeHelpers;
import androidx.compose.runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import ui.Alignments;
import ui.ModifierCompanion;

// Column holding the field and, below it, the animated panel content.
public final class AnimatedPanel extends KotlinLambda implements Function2 {
    public final String $title;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    /**
     * Passed both as the field's expanded argument and as the visibility of the content below it,
     * so the two always agree.
     */
    public final boolean $expanded;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $supportingText;
    public final AppComponent $theme;
    public final InteractionSource $interactionSource;
    /**
     * Handed to SlotLambda together with the theme, so it is composed only while
     * AnimatedVisibility shows the panel.
     */
    public final Function3 $content;

    public AnimatedPanel(String title, Function1 onClick, Function1 onDismiss, boolean expanded, Function1 onValueChange, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, AppComponent theme, InteractionSource interactionSource, Function3 content) {
        super(2);
        this.$title = title;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$expanded = expanded;
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supportingText = supportingText;
        this.$theme = theme;
        this.$interactionSource = interactionSource;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Skips the whole body when the low two bits of the changed flags equal 2 and the composer
        // says it can skip. For example, 6 & 3 = 2 allows skipping, while 3 & 3 = 3 always
        // recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeCompanion.Constructor;
            ComposableLambda materializer = Layouts.materializerOf(modifier);
            // The column node can only be built through this applier type, so any other applier
            // ends composition here before a node is started.
            if (!(composer.applier instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is made from the constructor; on recomposition the
            // node already at this position is reused. In both cases the setters below then update
            // it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy, UiNodeCompanion.SetMeasurePolicy);
            ComposeHelpers.set(composer, localMap, UiNodeCompanion.SetCompositionLocalMap);
            KeyHashSetter setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not rewritten on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeOutlines.materializeAndStartGroup(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            AppComponent theme = this.$theme;
            FieldColors colors = theme.colors;
            String title = this.$title;
            Function1 onClick = this.$onClick;
            Function1 onDismiss = this.$onDismiss;
            boolean expanded = this.$expanded;
            // The null modifier goes with the default mask 32, which is 1 << 5 and marks the sixth
            // parameter as defaulted. Both changed words are 0, so the field decides its own
            // skipping.
            PanelFields.Field(title, onClick, onDismiss, expanded, $onValueChange, null, $enabled, $leadingIcon, $trailingIcon, $supportingText, colors, $interactionSource, composer, 0, 0, 32);
            // Called with the column scope as receiver, so the content animates in place beneath
            // the field using the panel's enter and exit animations.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, null, PanelFields.EnterAnimation, PanelFields.ExitAnimation, null,
                    ComposableLambdas.composableLambda(composer, 1804538904, new SlotLambda(theme, 5, $content)), composer, 1600518, 18);
            // Pairs with the node and group starts above, so both children must be emitted before
            // this call.
            ComposeOutlines.endColumnNode(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
