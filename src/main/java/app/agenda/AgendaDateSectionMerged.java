/*
 * Composes an agenda date header: a box that fills its space, painted with the header style's
 * background colour and padded, holding an optional weekday title and the date text. The box node
 * is emitted by hand through the composer. It opens groups, creates or reuses the node, sets its
 * measure policy, local map and key hash, emits the children, then closes the groups and node and
 * registers the restart scope. Starts and ends must stay paired in this order.
 */
package app.agenda;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.flows.TextComposables;
import app.generated.ComposeNodes;
import app.generated.NodeConstructor;
import app.generated.NodeFactory;
import app.generated.NodeSetter;
import app.graphics.ColorHelpers;
import app.helpers.ComposeHelpers;
import app.lambdas.ComposableLambda;
import app.layout.BoxLayoutDefaults;
import app.layout.BoxLayouts;
import app.measure.ComposableLambdas;
import app.measure.MeasurePolicy;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocalMap;
import app.runtime.ContentLambda;
import app.runtime.ScopeUpdateScope;
import app.semantics.SemanticsModifiers;
import app.style.ColorKey;
import app.swipe.UpdateScopeBlock;
import androidx.compose.ui.text.TextStyle;
import app.ui.Alignments;
import app.ui.Modifier;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * The compiled Compose body that R8 merged into AgendaDateSection: its Content(Modifier, Composer, int) override,
 * which emits a Box layout node through Compose's composer internals (node applier, node setters, composite key
 * hash, restart scope) under renamed names, moved here unchanged. It is not built.
 */
final class AgendaDateSectionMerged {
    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The restart group lets Compose rerun just this call on recomposition; endRestartGroup at
        // the end closes it.
        composer.startRestartGroup(-913187919);
        AgendaListStyle style = this.agendaStyle;
        // The header style is built from the list style's context, map and variant, so the header
        // reads the same settings as the list.
        AgendaHeaderStyle agendaHeaderStyle = new AgendaHeaderStyle(style.context, style.map, style.variant);
        Modifier background = BackgroundKt.background(modifier.then(SizeKt.FillWholeMaxSize), ColorHelpers.brushOf(agendaHeaderStyle.getColor(ColorKey.BACKGROUND_COLOR)), ColorHelpers.RECTANGLE);
        float horizontalPadding = 16;
        // Padding is 16 at start and end, 24 on top and 8 at the bottom.
        Modifier m = SemanticsModifiers.semantics(PaddingKt.padding(background, horizontalPadding, 24, horizontalPadding, 8), false, SemanticsUpdater.INVISIBLE_SEMANTICS);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy rememberBox = BoxLayouts.rememberBox(BoxLayoutDefaults.TOP_START, Alignments.CENTER_START, composer);
        composer.startReplaceableGroup(-1323940314);
        // The compound key hash is read before the node is made so it can be stored on the node
        // below.
        int hashCode = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        NodeFactory.INSTANCE.getClass();
        NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
        ComposableLambda composableLambda = ComposableLambdas.composableLambda(m);
        // Nodes built here are only applied by an Applier; any other applier makes
        // composeRuntimeError fail the composition.
        if (!(composer.applier instanceof Applier)) {
            ComposerKt.composeRuntimeError();
            throw null;
        }
        composer.validateNode();
        // While inserting, a new node is created from the constructor; on recomposition the
        // existing node is reused and only updated.
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerKt.updateRecord(composer, rememberBox, ComposeNodes.SET_MEASURE_POLICY);
        ComposerKt.updateRecord(composer, currentCompositionLocalMap, ComposeNodes.SET_LOCAL_MAP);
        NodeSetter nodeSetter = ComposeNodes.SET_COMPOSITE_KEY_HASH;
        // The hash setter runs only on insert or when the remembered hash differs, so unchanged
        // recompositions skip it.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
            ComposeHelpers.reconcile(hashCode, composer, hashCode, nodeSetter);
        }
        ComposeHelpers.invokeContent(0, composableLambda, new ContentLambda(composer), composer, 2058660585);
        composer.startReplaceableGroup(-1096673513);
        // The title appears only when the style allows it and a weekday text exists; if either is
        // missing it is dropped with no placeholder.
        if (agendaHeaderStyle.shouldShowTitle()) {
            String weekdayText = getWeekdayText();
            if (weekdayText != null) {
                TextStyle titleStyle = agendaHeaderStyle.getTitleStyle().toTextStyle();
                TextComposables.text(weekdayText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            }
        }
        composer.endNode(false);
        String dateText = getDateText();
        composer.startReplaceableGroup(1977318561);
        if (dateText != null) {
            // Both case flags are checked in turn, so if both are set the upper-case pass runs
            // last and wins: "Abc" becomes "abc", then "ABC". Locale.ROOT keeps the result
            // independent of the device locale.
            if (agendaHeaderStyle.isLowercase()) {
                dateText = dateText.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(dateText, "toLowerCase(...)");
            }
            if (agendaHeaderStyle.isUppercase()) {
                dateText = dateText.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(dateText, "toUpperCase(...)");
            }
            TextComposables.text(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, agendaHeaderStyle.getBodyStyle().toTextStyle(), composer, 0, 0, 65534);
        }
        ComposeHelpers.endNodeGroup(composer, false, false, true, false);
        composer.endNode(false);
        // endRestartGroup gives null when no restart scope is needed; otherwise the scope's block
        // is set with this, the modifier and i.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateScopeBlock(this, modifier, i, 3);
        }
    }
}
