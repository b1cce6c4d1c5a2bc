/*
 * Composable lambda bodies share one Function3 class, told apart by the int [kind] it is built
 * with, and [target] is the one captured value each body casts to the type it needs. invoke
 * switches on kind: the first two arguments are a scope or modifier and a ComposerImpl, and the
 * third is the changed-flags int, except in kind 6 (measure scope, measurer, Constraints) and the
 * default branch (a ContentWrapper). The remember bodies (3, 4, 7, 8) return a value or a modifier
 * built from remembered slots. Others emit content for an app bar, dropdown, column or swipe row
 * and return Unit. Every body reads the composer's slots in call order, so its group starts and
 * ends must stay paired and in the same order on every pass.
 */
package app.adapters;

import platform.CompositionLocals;
import layout.ControllerListener;
import layout.RowScope;
import layout.Controller;
import layout.LambdaHolder;
import layout.PlacementLambda;
import layout.BoxLayout;
import layout.ExposedMenuScope;
import textfield.ComposeTextStyles;
import textfield.TextMeasureState;
import textstyle.FontSpec;
import textstyle.TextStyleHolder;
import textlayout.TextStyleResolver;
import handles.MotionDefaults;
import handles.ConversationDao;
import handles.ScrollAction;
import material.ProgressIndicators;
import material.TextComposables;
import material.AppBars;
import material.SwipeToDismissState;
import material.DismissValue;
import units.FeatureFlags;
import runtime.ObservableState;
import runtime.CompositionLocalKey;
import runtime.EmptyMarker;
import runtime.Composers;
import runtime.MutableStateHolder;
import runtime.CompositionContext;
import androidx.compose.runtime.ComposerImpl;
import runtime.RuntimeHelpers;
import runtime.ContentWrapper;
import runtime.Applier;
import collections.EmptyCollections;
import collections.CollectionUtils2;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import app.ui.ViewUtils;
import app.conversation.AddParticipantsScreen;
import app.conversation.ImageToolbarComposables;
import app.conversation.PropertiesActionLambda;
import app.editpost.ui.EditPostLambda;
import app.params.ConstraintsParams;
import app.obvavex.cell.ProfileCell;
import app.flag.FlagContentLambda;
import app.flag.FlagContentActions;
import app.flag.FlagContentViewModel;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import animation.AnimationScope;
import animation.MotionConfig;
import animation.AnimationUtils;
import animation.SwipeState;
import measure.SubcomposeMeasurer;
import measure.MeasurePolicy;
import measure.MeasureScope;
import measure.Placeable;
import measure.Materializer;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.HorizontalAlignment;
import ui.Alignment;
import ui.AlignmentConstants;
import modifiers.ModifierExt;
import graphics.ColorTokens;
import graphics.ShapeTokens;
import swipe.SwipeToDismissStateKt;
import composehelpers.ComposerUpdates;
import node.NodeFactory;
import node.NodeLambda;
import node.ComposeNode;
import node.ConstructorFn;
import node.SetBlock;
import widgettheme.AppTheme;
import widgetcolors.ColorSchemeProvider;
import widgetlayout.ColumnScope;
import colorprovider.ColorValue;
import unit.Constraints;
import unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import unit.TextUnit;
import unit.IntSize;
import widgetstyle.LineHeightStyle;
import widgetstyle.TextIndent;
import widgetstyle.TextStyle;
import font.FontFamilyResolver;
import font.FontFamily;
import font.FontWeight;
import font.FontStyleMatcher;
import font.FontSynthesisKind;
import font.FontResolverImpl;
import text.StringTransformsKt;
import iconviews.DrawableUtils;
import app.style.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;
import android.view.View;

/**
 * The library parts that R8 merged into ComposeLambdaDispatcher (Compose remember slots, text field
 * measuring and font resolving, subcompose measure policies, Material exposed dropdown, swipe-to-dismiss
 * and app bar content, Box node emission and modifier materializing), moved here unchanged. It names
 * Compose's compiled internals under renamed names and is not built.
 */
public final class ComposeLambdaDispatcherMerged extends KotlinLambda implements Function3 {
    /**
     * Picks the body invoke runs; it never changes after construction.
     */
    public final int kind;
    /**
     * The one captured value; its type depends on kind (a Function1, a Controller, a fragment, a
     * TextMeasureState, a Date and so on), and a kind paired with the wrong type fails with a
     * ClassCastException in invoke.
     */
    public final Object target;

    /**
     * The 3 handed to the superclass is the lambda's arity, matching invoke's three parameters.
     */
    public ComposeLambdaDispatcherMerged(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns what the chosen body yields: a remembered holder or a modifier for the remember
     * kinds, a MeasureResult for kind 6, the target SwipeState for kind 17, and Unit for the rest.
     */
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Composers.EMPTY is what rememberedValue returns for a slot never written, so each
        // comparison against it means the first composition at that position.
        final EmptyMarker emptyMarker = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        // Any kind without its own case, including 0 to 2, 15, 16 and anything above 17, falls to
        // the default branch, which expects a ContentWrapper as its first argument.
        switch (this.kind) {
            case 3: {
                Modifier modifier3 = (Modifier) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                // The outer group wraps the remember group; both are closed before returning, the
                // inner one first.
                composer.startReplaceableGroup(-1608161351);
                composer.startReplaceableGroup(1157296644);
                Function1 function1 = (Function1) obj4;
                // The holder is rebuilt when the composer reports the target function changed
                // since the last pass, or when the slot is still empty, so one LambdaHolder lives
                // across recompositions as long as the same function is passed.
                boolean changed = composer.changed(function1);
                Object nextSlot = composer.rememberedValue();
                if (changed || nextSlot == emptyMarker) {
                    nextSlot = new LambdaHolder(function1);
                    composer.updateRememberedValue(nextSlot);
                }
                composer.end(false);
                LambdaHolder lambdaHolder = (LambdaHolder) nextSlot;
                composer.end(false);
                return lambdaHolder;
            }
            case 4: {
                Modifier modifier4 = (Modifier) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceableGroup(-1415685722);
                composer2.startReplaceableGroup(1157296644);
                Controller controller = (Controller) obj4;
                // Same remember pattern as kind 3, keyed on the target Controller: a new
                // ControllerListener only when that controller changes or on first composition.
                boolean changed2 = composer2.changed(controller);
                Object nextSlot2 = composer2.rememberedValue();
                if (changed2 || nextSlot2 == emptyMarker) {
                    nextSlot2 = new ControllerListener(controller);
                    composer2.updateRememberedValue(nextSlot2);
                }
                composer2.end(false);
                ControllerListener controllerListener = (ControllerListener) nextSlot2;
                composer2.end(false);
                return controllerListener;
            }
            case 5: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$MediumTopAppBar");
                // Mask 81 covers bits 0, 4 and 6 of the changed flags; for flags of 16 the result
                // is 16, so when the composer is also skipping nothing changed and the whole group
                // is skipped.
                if ((intValue & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) obj4;
                    AddParticipantsScreen addParticipantsScreen = fragment.viewModel;
                    // An unset viewModel on the fragment throws here instead of composing; the
                    // fragment must have set it before the app bar is composed.
                    if (addParticipantsScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The edit icon is only emitted when the screen's model allows editing;
                    // otherwise the app bar's action row stays empty.
                    if (addParticipantsScreen.canEdit) {
                        AppBars.iconButton(new PropertiesActionLambda(fragment, 1), null, false, null, ImageToolbarComposables.editComposable, composer3, 24576, 14);
                    }
                }
                return unit;
            }
            case 6: {
                MeasureScope measureScope = (MeasureScope) obj;
                SubcomposeMeasurer subcomposeMeasurer = (SubcomposeMeasurer) obj2;
                // Constraints is a value class whose packed long is read directly and passed to
                // the Constraints helpers below.
                long value = ((Constraints) obj3).value;
                androidx.compose.foundation.layout.d_2.b(modifier, 0.0f, 3);
                long j = ((TextMeasureState) obj4).size;
                // The packed size holds the width in the upper and the height in the lower 32 bits
                Placeable placeable = subcomposeMeasurer.measure(Constraints.copy(value,
                        ConstraintsParams.coerceIn((int) (j >> 32), Constraints.getMinWidth(value), Constraints.getMaxWidth(value)), 0,
                        ConstraintsParams.coerceIn((int) (j & 4294967295L), Constraints.getMinHeight(value), Constraints.getMaxHeight(value)), 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                // The layout takes the placeable's own measured size, and PlacementLambda places
                // that placeable inside it.
                PlacementLambda placementLambda = new PlacementLambda(placeable, 6);
                return measureScope.layout(width, height, EmptyCollections.INSTANCE, placementLambda);
            }
            case 7: {
                Modifier modifier2 = (Modifier) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                composer4.startReplaceableGroup(1582736677);
                // Density, font resolver and layout direction come from composition locals, so a
                // change in any of them reaches this body on the next recomposition.
                Density density = (Density) composer4.consume(CompositionLocals.DENSITY);
                FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer4.consume(CompositionLocals.FONT_FAMILY_RESOLVER);
                LayoutDirection layoutDirection = (LayoutDirection) composer4.consume(CompositionLocals.LAYOUT_DIRECTION);
                composer4.startReplaceableGroup(511388516);
                TextStyleHolder textStyleHolder = (TextStyleHolder) obj4;
                // The resolved style is recomputed only when the target style holder or the layout
                // direction changes; the bitwise or makes both changed calls run, so each slot is
                // updated every pass.
                boolean changed3 = composer4.changed(textStyleHolder) | composer4.changed(layoutDirection);
                Object nextSlot3 = composer4.rememberedValue();
                if (changed3 || nextSlot3 == emptyMarker) {
                    nextSlot3 = TextStyleResolver.resolve(textStyleHolder, layoutDirection);
                    composer4.updateRememberedValue(nextSlot3);
                }
                composer4.end(false);
                TextStyleHolder textStyleHolder2 = (TextStyleHolder) nextSlot3;
                composer4.startReplaceableGroup(511388516);
                boolean changed4 = composer4.changed(fontFamilyResolver) | composer4.changed(textStyleHolder2);
                Object nextSlot4 = composer4.rememberedValue();
                if (changed4 || nextSlot4 == emptyMarker) {
                    FontSpec fontSpec = textStyleHolder2.fontSpec;
                    FontFamily fontFamily = fontSpec.fontFamily;
                    FontWeight fontWeight = fontSpec.fontWeight;
                    // Null font fields fall back to defaults before resolving: normal weight,
                    // style value 0 and synthesis value 1.
                    if (fontWeight == null) {
                        fontWeight = FontWeight.NORMAL;
                    }
                    FontStyleMatcher fontStyleMatcher = fontSpec.fontStyle;
                    int i3 = fontStyleMatcher != null ? fontStyleMatcher.value : 0;
                    FontSynthesisKind fontSynthesisKind = fontSpec.fontSynthesis;
                    // The resolver returns an ObservableState whose value is the loaded font;
                    // reading it later lets the measure state follow a font that finishes loading
                    // after this pass.
                    nextSlot4 = ((FontResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeight, i3, fontSynthesisKind != null ? fontSynthesisKind.value : 1);
                    composer4.updateRememberedValue(nextSlot4);
                }
                composer4.end(false);
                ObservableState observableState = (ObservableState) nextSlot4;
                composer4.startReplaceableGroup(-492369756);
                Object nextSlot5 = composer4.rememberedValue();
                // The measure state is created only on the first composition, with its size
                // measured once from the style, density and resolver; later passes reuse and
                // update this one object.
                if (nextSlot5 == emptyMarker) {
                    Object value2 = observableState.getValue();
                    TextMeasureState textMeasureState2 = new TextMeasureState();
                    nextSlot5 = textMeasureState2;
                    textMeasureState2.layoutDirection = layoutDirection;
                    textMeasureState2.density = density;
                    textMeasureState2.fontFamilyResolver = fontFamilyResolver;
                    textMeasureState2.textStyle = textStyleHolder;
                    textMeasureState2.resolvedFont = value2;
                    textMeasureState2.size = ComposeTextStyles.measureSize(textStyleHolder, density, fontFamilyResolver);
                    composer4.updateRememberedValue(nextSlot5);
                }
                composer4.end(false);
                TextMeasureState textMeasureState3 = (TextMeasureState) nextSlot5;
                Object value3 = observableState.getValue();
                // On any later pass the cached inputs are compared with the current ones, and if
                // the direction, density, resolver, resolved style or loaded font differs, all
                // five are stored and the size is measured again, so the layout below always reads
                // a size for the current inputs.
                if (layoutDirection != textMeasureState3.layoutDirection || !Intrinsics.areEqual(density, textMeasureState3.density)
                        || !Intrinsics.areEqual(fontFamilyResolver, textMeasureState3.fontFamilyResolver)
                        || !Intrinsics.areEqual(textStyleHolder2, textMeasureState3.textStyle)
                        || !Intrinsics.areEqual(value3, textMeasureState3.resolvedFont)) {
                    textMeasureState3.layoutDirection = layoutDirection;
                    textMeasureState3.density = density;
                    textMeasureState3.fontFamilyResolver = fontFamilyResolver;
                    textMeasureState3.textStyle = textStyleHolder2;
                    textMeasureState3.resolvedFont = value3;
                    textMeasureState3.size = ComposeTextStyles.measureSize(textStyleHolder2, density, fontFamilyResolver);
                }
                // The layout body captures the remembered measure state itself, so size updates
                // made above are seen by the next measure without a new lambda.
                Modifier layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, new ComposeLambdaDispatcher(textMeasureState3, 6));
                composer4.end(false);
                return layoutModifier;
            }
            case 8: {
                Modifier modifier3 = (Modifier) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                composer5.startReplaceableGroup(1980580247);
                Density density2 = (Density) composer5.consume(CompositionLocals.DENSITY);
                composer5.startReplaceableGroup(-492369756);
                Object nextSlot6 = composer5.rememberedValue();
                // The IntSize state starts at a packed 0, a zero width and height, and uses
                // structural equality, so writing an equal size does not invalidate readers.
                if (nextSlot6 == emptyMarker) {
                    nextSlot6 = RuntimeHelpers.mutableStateOf(new IntSize(0L), EmptyMarker.STRUCTURAL_EQUALITY);
                    composer5.updateRememberedValue(nextSlot6);
                }
                composer5.end(false);
                MutableStateHolder mutableStateHolder = (MutableStateHolder) nextSlot6;
                ConversationDao conversationDao = (ConversationDao) obj4;
                // A fresh NodeLambda is built on every pass around the target ConversationDao and
                // the remembered size state; only the ScrollAction below is remembered.
                NodeLambda nodeLambda = new NodeLambda(conversationDao, 27, mutableStateHolder);
                composer5.startReplaceableGroup(-233457119);
                // The ScrollAction is rebuilt when the size state object or the density changes,
                // since it holds both.
                boolean changed5 = composer5.changed(mutableStateHolder) | composer5.changed(density2);
                Object nextSlot7 = composer5.rememberedValue();
                if (changed5 || nextSlot7 == emptyMarker) {
                    nextSlot7 = new ScrollAction(density2, mutableStateHolder, 1);
                    composer5.updateRememberedValue(nextSlot7);
                }
                Function1 function12 = (Function1) nextSlot7;
                composer5.end(false);
                MotionConfig motionConfig = MotionDefaults.DEFAULT_SPEC;
                // The attached element combines the node lambda and the remembered ScrollAction
                // with the incoming modifier, which is returned as this body's result.
                Modifier attached = ModifierExt.attach(modifier3, new EditPostLambda(nodeLambda, 2, function12));
                composer5.end(false);
                return attached;
            }
            case 9: {
                ExposedMenuScope exposedMenuScope = (ExposedMenuScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(exposedMenuScope, "$this$ExposedDropdownMenu");
                // If the scope's bits (mask 14) are 0, the composer is asked whether the scope
                // changed and 4 (changed) or 2 (same) is or-ed in; flags of 16 with an unchanged
                // scope become 18, and 18 and 91 gives 18, so a skipping composer skips, while a
                // changed scope gives 20, 20 and 91 is 16, and the menu recomposes.
                if ((((intValue2 & 14) == 0 ? intValue2 | (composer6.changed(exposedMenuScope) ? 4 : 2) : intValue2) & 91) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Object value = ((ObservableState) obj4).getValue();
                    Collection collection = (List) value;
                    // A null or empty list is treated the same way: list becomes null and the
                    // progress indicator is shown instead of rows.
                    List list = (List) (collection == null || collection.isEmpty() ? null : value);
                    Object rendered = null;
                    composer6.startReplaceableGroup(-286370683);
                    if (list != null) {
                        composer6.startReplaceableGroup(-286370650);
                        Iterator iterator = list.iterator();
                        int i4 = 0;
                        while (iterator.hasNext()) {
                            Object obj5 = iterator.next();
                            int i5 = i4 + 1;
                            // The index check only fires once the counter has wrapped past
                            // Integer.MAX_VALUE.
                            if (i4 < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            ((ProfileCell) obj5).render(null, i4 != list.size() - 1, false, composer6, 4096, 5);
                            i4 = i5;
                        }
                        composer6.end(false);
                        // Marks that rows were emitted; it stays null only when there was no list,
                        // which drives the indicator branch below.
                        rendered = unit;
                    }
                    composer6.end(false);
                    // Nothing to list yet: show a progress indicator instead
                    if (rendered == null) {
                        Modifier padded = androidx.compose.foundation.layout.a_2.i(modifier, 8);
                        HorizontalAlignment alignment = AlignmentConstants.CENTER_HORIZONTALLY;
                        ProgressIndicators.circularIndicator(padded.then(new HorizontalAlignElement(alignment)), 0L, 0.0F, 0L, 0, composer6, 0, 30);
                    }
                }
                return unit;
            }
            case 10: {
                RowScope rowScope2 = (RowScope) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$DropdownMenuItem");
                if ((intValue3 & 81) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextComposables.text((String) obj4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer7, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                Locale locale = Locale.getDefault();
                // The month is formatted with the device's default locale and upper-cased with
                // Locale.ROOT, so the case mapping does not depend on the locale; in an English
                // locale a date on the fifth of March shows MAR above 5.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", locale);
                Date date = (Date) obj4;
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String upperCase = format.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // The month line is drawn at 13 sp and the day line below at 21 sp, both in the
                // theme's text color read from AppTheme.LOCAL_COLORS.
                long monthSize = FeatureFlags.sp(13);
                CompositionLocalKey compositionLocalKey = AppTheme.LOCAL_COLORS;
                ColorValue colorValue = ((ColorSchemeProvider) composer8.consume(compositionLocalKey)).textColor;
                TextUnit textUnit = new TextUnit(monthSize);
                LineHeightStyle lineHeightStyle = new LineHeightStyle();
                TextIndent textIndent = new TextIndent(3);
                ViewUtils.showText(upperCase, null, new TextStyle(colorValue, textUnit, lineHeightStyle, textIndent, 104), 0, composer8, 0, 10);
                Locale locale2 = Locale.getDefault();
                // The day pattern d gives the day of the month without a leading zero, so the
                // fifth shows as 5, not 05.
                String format2 = new SimpleDateFormat("d", locale2).format(date);
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                long daySize = FeatureFlags.sp(21);
                ColorValue colorValue2 = ((ColorSchemeProvider) composer8.consume(compositionLocalKey)).textColor;
                TextUnit textUnit2 = new TextUnit(daySize);
                LineHeightStyle lineHeightStyle2 = new LineHeightStyle();
                TextIndent textIndent2 = new TextIndent(3);
                ViewUtils.showText(format2, null, new TextStyle(colorValue2, textUnit2, lineHeightStyle2, textIndent2, 104), 0, composer8, 0, 10);
                return unit;
            }
            case 12: {
                RowScope rowScope3 = (RowScope) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$SwipeToDismiss");
                if ((intValue4 & 81) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    SwipeToDismissState swipeToDismissState = (SwipeToDismissState) obj4;
                    // When the swipe state is animating, its animation target offset is used
                    // directly; otherwise the target is computed from the current offset, the
                    // offset of the current value's anchor (or the offset itself if that value has
                    // no anchor) and the state's thresholds.
                    Float animationTarget = (Float) swipeToDismissState.animationTarget.getValue();
                    ParcelableSnapshotMutableState currentValue = swipeToDismissState.currentValue;
                    float floatValue;
                    if (animationTarget != null) {
                        floatValue = animationTarget;
                    } else {
                        ObservableState offsetState = swipeToDismissState.offsetState;
                        float offset = ((Number) offsetState.getValue()).floatValue();
                        Float anchorOffset = SwipeToDismissStateKt.getOffset(swipeToDismissState.getAnchors(), currentValue.getValue());
                        floatValue = SwipeToDismissStateKt.computeTarget(offset,
                                anchorOffset != null ? anchorOffset.floatValue() : ((Number) offsetState.getValue()).floatValue(),
                                swipeToDismissState.getAnchors().keySet(), (Function2) swipeToDismissState.thresholds.getValue(), 0.0F, Float.POSITIVE_INFINITY);
                    }
                    // The anchors map offsets to dismiss values; an offset without an anchor falls
                    // back to the current value, so the icon scale follows the value the swipe is
                    // heading to.
                    Object targetValue = swipeToDismissState.getAnchors().get(floatValue);
                    // The trash icon animates to 0.75 while the row is heading back to its default
                    // value and to full size when it is heading to a dismissed value.
                    ObservableState scale = AnimationUtils.animateFloat((targetValue == null ? currentValue.getValue() : targetValue) == DismissValue.Default ? 0.75F : 1.0F, null,
                            "swipe scale animation", composer9, 3072, 22);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier background = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(companion,
                            1.0F), ColorTokens.BACKGROUND, ShapeTokens.RECTANGLE), 20, 0.0F, 2);
                    Alignment alignment = AlignmentConstants.TOP_START;
                    // Box node holding the trash icon behind the swiped row
                    composer9.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(alignment, false, composer9);
                    composer9.startReplaceableGroup(-1323940314);
                    int keyHash = composer9.compoundKeyHash;
                    CompositionContext localScope = composer9.currentCompositionLocalScope();
                    NodeFactory.INSTANCE.getClass();
                    ConstructorFn constructorFn = ComposeNode.CONSTRUCTOR;
                    ComposableLambdaImpl content = Materializer.materializerOf(background);
                    // The node can only be emitted through the expected applier; any other applier
                    // throws before a node is started.
                    if (!(composer9.applier instanceof Applier)) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer9.startNode();
                    // On first composition the layout node is created with the constructor; on
                    // later passes the existing node at this position is reused.
                    if (composer9.inserting) {
                        composer9.createNode(constructorFn);
                    } else {
                        composer9.useNode();
                    }
                    RuntimeHelpers.set(composer9, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                    RuntimeHelpers.set(composer9, localScope, ComposeNode.SET_COMPOSITION_LOCALS);
                    SetBlock setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written on insert or when the slot's stored hash
                    // differs, so an unchanged position causes no node update.
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), keyHash)) {
                        ComposerUpdates.updateKeyHash(keyHash, composer9, keyHash, setKeyHash);
                    }
                    ComposerUpdates.startContent(0, content, new ContentWrapper(composer9), composer9, 2058660585);
                    ActionType actionType = ActionType.TRASH;
                    float scaleValue = ((Number) scale.getValue()).floatValue();
                    // At a scale of 1 the plain companion modifier is used and no graphics layer
                    // is added; any other scale wraps the icon in a layer scaled equally on both
                    // axes.
                    DrawableUtils.icon(actionType, "Localized description",
                            scaleValue == 1.0F && scaleValue == 1.0F ? companion
                            : androidx.compose.ui.graphics.a_2.b(companion, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F,
                            null, false, 131068), ColorTokens.TINT, composer9, 3126, 0);
                    ComposerUpdates.endLayout(composer9, false, true, false, false);
                }
                return unit;
            }
            case 13: {
                RowScope rowScope4 = (RowScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$SwipeToDismiss");
                // Same changed-flag completion as kind 9: the scope's bits are filled with 4 or 2
                // when the caller left them at 0.
                if ((intValue5 & 14) == 0) {
                    intValue5 |= composer10.changed(rowScope4) ? 4 : 2;
                }
                if ((intValue5 & 91) == 18 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Integer changedFlags = intValue5 & 14;
                    ((Function3) obj4).invoke(rowScope4, composer10, changedFlags);
                }
                return unit;
            }
            case 14: {
                RowScope rowScope5 = (RowScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TopAppBar");
                if ((intValue6 & 81) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    FlagUserGeneratedContentFragment flagUserGeneratedContentFragment = (FlagUserGeneratedContentFragment) obj4;
                    FlagContentViewModel flagContentViewModel = flagUserGeneratedContentFragment.viewModel;
                    if (flagContentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The flag button is enabled only when the entered text is not blank; an empty
                    // or whitespace-only text disables it.
                    boolean z = !StringTransformsKt.isBlankText((String) flagContentViewModel.text.getValue());
                    // The button's icon is a composableLambda stored under the fixed key
                    // 1317005935, so its identity stays stable across recompositions.
                    AppBars.iconButton(new FlagContentActions(flagUserGeneratedContentFragment, 1), null, z, null,
                            ComposableLambdas.composableLambda(composer11, 1317005935, new FlagContentLambda(flagUserGeneratedContentFragment, 3)), composer11, 24576, 10);
                }
                return unit;
            }
            case 17: {
                AnimationScope animationScope = (AnimationScope) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                // The empty group keeps this body's slot layout fixed; the target SwipeState is
                // returned as is, whatever the animation scope.
                composer12.startReplaceableGroup(438406499);
                composer12.end(false);
                return (SwipeState) obj4;
            }
            default: {
                // In this branch the first argument is a ContentWrapper, and the node's modifier
                // is written through its composer, not the one passed in.
                ComposerImpl contentComposer = ((ContentWrapper) obj).composer;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                int keyHash2 = composer13.compoundKeyHash;
                // The target modifier is materialized with the passed composer, which resolves any
                // composed parts of it before it is set on the node.
                Modifier materialized = ModifierExt.materialize(composer13, (Modifier) obj4);
                // Sets the materialized modifier on the current layout node
                contentComposer.startReplaceableGroup(509942095);
                NodeFactory.INSTANCE.getClass();
                RuntimeHelpers.set(contentComposer, materialized, ComposeNode.SET_MODIFIER);
                SetBlock setKeyHash2 = ComposeNode.SET_COMPOSITE_KEY_HASH;
                // As in kind 12, the key hash is written only on insert or when it differs from
                // the stored one.
                if (contentComposer.inserting || !Intrinsics.areEqual(contentComposer.rememberedValue(), keyHash2)) {
                    ComposerUpdates.updateKeyHash(keyHash2, contentComposer, keyHash2, setKeyHash2);
                }
                contentComposer.end(false);
                return unit;
            }
        }
    }
}
