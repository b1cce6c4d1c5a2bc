/*
 * Holds one of several one-argument bodies chosen by kind, each reading its inputs from the three
 * fields first, second and third, whose types change with the kind. invoke casts arg and those
 * fields to what the chosen case expects and returns Unit, Boolean.TRUE, a traversal action or a
 * disposal handle depending on the case. The cases cover layout placement, scroll and swipe
 * animation frames, text value updates and text drawing, channel close draining, semantics,
 * graphics layer values, effect setup paired with a disposer, drag-and-drop acceptance and hit
 * search, a switch-map source swap, and a dispatch-or-enqueue step. A kind with no case of its own
 * runs the default branch, and any throwable raised inside leaves invoke unwrapped.
 */
package app.core;

import android.view.DragEvent;
import android.view.WindowManager;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.glance.session.SessionWorker;

import app.coroutines.SwitchDelegate;

import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * The library parts that R8 merged into MergedLambda (Compose layout placement and arrangement,
 * nested scroll, lazy list scroll-to-index, text field value, text drawing and input session,
 * semantics, graphics layer scale, popup window, scroll animation, CompositionLocal and back
 * handler effects, saveable state registry, drag and drop, coroutines channel close and undelivered
 * element handling, dispatcher task, Glance session worker, LiveData switchMap), moved here
 * unchanged with their constructors. It names those libraries' internals under renamed packages
 * and is not built.
 */
public final class MergedLambdaMerged extends jvminternal.Lambda implements functions.Function1 {
    /**
     * Chosen once by the constructor and read on every invoke; a kind with no matching case, such
     * as 7 or 9, runs the default dispatch branch rather than failing.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the element handler for 13, the
     * popup host for 17 and the slot list for 6.
     */
    public final Object first;
    /**
     * Second captured value, typed per kind like first; for 13 it is the channel holder, for 6 the
     * slot placed last.
     */
    public final Object second;
    /**
     * Third captured value, typed per kind; for 6 a state read after placement, for 17 the layout
     * direction.
     */
    public final Object third;

    /**
     * Kind 13 setup: third is always the handlers.Empty singleton here, and case 13 invokes it as
     * the two-argument handler for each element drained after close.
     */
    public MergedLambdaMerged(channels.ElementHandler handler, holders.ChannelHolder channelHolder) {
        super(1);
        this.kind = 13;
        handlers.Empty empty = handlers.Empty.INSTANCE;
        this.first = handler;
        this.second = channelHolder;
        this.third = empty;
    }

    /**
     * Kind 17 setup: first is the host added to the window, second the function passed to
     * updateParameters and third the layout direction passed with it.
     */
    public MergedLambdaMerged(popup.PopupHost popupHost, functions.Function0 function0, String str, units.LayoutDirection layoutDirection) {
        super(1);
        this.kind = 17;
        this.first = popupHost;
        this.second = function0;
        this.third = layoutDirection;
    }

    /**
     * Kind 6 setup: the list holds every slot to place, the slot is placed after the rest, and the
     * state is read once placement ends.
     */
    public MergedLambdaMerged(ArrayList arrayList, lazylist.Slot slot, boolean z, ParcelableSnapshotMutableState parcelableSnapshotMutableState) {
        super(1);
        this.kind = 6;
        this.first = arrayList;
        this.second = slot;
        this.third = parcelableSnapshotMutableState;
    }

    /**
     * arg's type depends on kind. The switch sits inside a try so that any throwable, checked or
     * not, passes through sneakyThrow exactly as it was raised.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // Used only by the text drawing case, where it records whether drawing must be clipped
            // to the layout size.
            boolean clip = false;
            kotlinbase.Unit unit = kotlinbase.Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 0: {
                    // arg is the requested delta. sign turns it into the scroller's direction, and
                    // multiplying the consumed amount by sign turns it back. E.g. arg 10 with
                    // directionPositive false: scrollBy(-10) returns -6, consumed is 6, and 6 < 10
                    // cancels the job.
                    float floatValue = ((Number) arg).floatValue();
                    float sign = ((ScrollLogic) first).directionPositive ? 1.0f : -1.0f;
                    float delta = sign * floatValue;
                    float consumed = ((ScrollPosition) second).scrollBy(delta) * sign;
                    // Consuming less than the full request cancels the job in third, with both
                    // amounts in the message.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                        // Sets the cause to null explicitly, so any later initCause call on this
                        // exception throws IllegalStateException.
                        cancellation.initCause(null);
                        ((coroutines.Job) third).cancel(cancellation);
                    }
                    return unit;
                }
                case 1: {
                    // Converts the params' offsets to pixels with the measure scope's density,
                    // then uses placeRelative, which mirrors x under right-to-left layout, when
                    // rtlAware, and plain place otherwise.
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    foundationlayout.ScrollParams scrollParams = (foundationlayout.ScrollParams) first;
                    boolean rtlAware = scrollParams.rtlAware;
                    layout.Placement placement = (layout.Placement) second;
                    units.Density measureScope = (layout.MeasureScope) third;
                    if (rtlAware) {
                        layout.LayoutScope.placeRelative(layoutScope, placement, measureScope.roundToPx(scrollParams.offsetX), measureScope.roundToPx(scrollParams.offsetY));
                    } else {
                        layout.LayoutScope.place(layoutScope, placement, measureScope.roundToPx(scrollParams.offsetX), measureScope.roundToPx(scrollParams.offsetY));
                    }
                    return unit;
                }
                case 2: {
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    foundationlayout.ItemParams itemParams = (foundationlayout.ItemParams) first;
                    // The offset function returns a packed long whose high 32 bits are x and low
                    // 32 bits are y; e.g. 0x0000000A00000014 gives x 10 and y 20, and the int
                    // casts keep negative values.
                    long packed = ((units.IntSizeValue) itemParams.offset.invoke((layout.MeasureScope) second)).packedValue;
                    if (itemParams.rtlAware) {
                        layout.LayoutScope.placeRelativeOffset(layoutScope, (layout.Placement) third, (int) (packed >> 32), (int) (packed & 0xffffffffL));
                    } else {
                        layout.LayoutScope.placeWithLayer(layoutScope, (layout.Placement) third, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                    }
                    return unit;
                }
                case 3: {
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    // Same placement rule as kind 1, with the offsets and rtlAware flag taken from
                    // the arrangement params.
                    foundationlayout.ArrangeParams arrangeParams = (foundationlayout.ArrangeParams) first;
                    boolean rtlAware = arrangeParams.rtlAware;
                    layout.Placement placement = (layout.Placement) second;
                    units.Density measureScope = (layout.MeasureScope) third;
                    if (rtlAware) {
                        layout.LayoutScope.placeRelative(layoutScope, placement, measureScope.roundToPx(arrangeParams.offsetX), measureScope.roundToPx(arrangeParams.offsetY));
                    } else {
                        layout.LayoutScope.place(layoutScope, placement, measureScope.roundToPx(arrangeParams.offsetX), measureScope.roundToPx(arrangeParams.offsetY));
                    }
                    return unit;
                }
                case 4: {
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    foundationlayout.SlotParams slotParams = (foundationlayout.SlotParams) third;
                    foundationlayout.Padding padding = slotParams.padding;
                    layout.MeasureScope measureScope = (layout.MeasureScope) second;
                    // The left padding is resolved against the scope's layout direction before
                    // rounding, so start padding lands on the correct side; top padding needs no
                    // direction.
                    int x = measureScope.roundToPx(padding.leftPadding(measureScope.getLayoutDirection()));
                    int y = measureScope.roundToPx(slotParams.padding.topPadding());
                    layout.LayoutScope.place(layoutScope, (layout.Placement) first, x, y);
                    return unit;
                }
                case 5: {
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    // Leaves child placement to the arranger in first, passing the measure scope's
                    // layout direction with the arranged info in second.
                    units.LayoutDirection layoutDirection = ((layout.MeasureScope) third).getLayoutDirection();
                    foundationlayout.ArrangeInfo arrangeInfo = (foundationlayout.ArrangeInfo) second;
                    ((foundationlayout.Arranger) first).place(layoutScope, arrangeInfo, 0, layoutDirection);
                    return unit;
                }
                case 6: {
                    // Places every listed slot except the designated one, then the designated slot
                    // last. E.g. list [a, b, c] with slot b places a, c, then b; a null slot is
                    // just skipped. Afterwards the state in third is read and its value discarded.
                    layout.LayoutScope layoutScope = (layout.LayoutScope) arg;
                    List list = (List) first;
                    int size = list.size();
                    lazylist.Slot slot = (lazylist.Slot) second;
                    for (int index = 0; index < size; index++) {
                        lazylist.Slot other = (lazylist.Slot) list.get(index);
                        if (other != slot) {
                            other.place(layoutScope);
                        }
                    }
                    if (slot != null) {
                        slot.place(layoutScope);
                    }
                    ((runtime.MutableState) third).getValue();
                    return unit;
                }
                case 8: {
                    // Index must lie in [0, count) of the items returned by first. A valid index
                    // launches a scroll on the list state in the scope from second and returns
                    // TRUE before the scroll completes; count 5 with index 5 throws "Can't scroll
                    // to index 5, it is out of bounds [0, 5)".
                    int intValue = ((Number) arg).intValue();
                    lazylist.Items items = (lazylist.Items) ((functions.Function0) first).invoke();
                    if (intValue >= 0 && intValue < items.getCount()) {
                        coroutines.CoroutineBuilders.launch((coroutines.CoroutineScope) second, null, 0, new lazylayout.ScrollToItemBlock((lazylist.ListState) third, intValue, null), 3);
                        return Boolean.TRUE;
                    }
                    throw new IllegalArgumentException(uinode.StringHelpers.builderOf(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(items.getCount()).append(')').toString());
                }
                case 10: {
                    // The full value, selection included, always goes to second; the plain text
                    // goes to third and first is called only when that text changed.
                    textinput.TextValue textValue = (textinput.TextValue) arg;
                    ((runtime.MutableState) second).setValue(textValue);
                    runtime.MutableState mutableState = (runtime.MutableState) third;
                    // changed must be computed before third is overwritten. E.g. stored "ab" and
                    // new text "ab" with only the cursor moved: no callback; new text "abc": first
                    // receives "abc".
                    boolean changed = !jvminternal.Intrinsics.areEqual((String) mutableState.getValue(), textValue.annotatedText.text);
                    uitext.AnnotatedText annotatedText = textValue.annotatedText;
                    mutableState.setValue(annotatedText.text);
                    if (changed) {
                        ((functions.Function1) first).invoke(annotatedText.text);
                    }
                    return unit;
                }
                case 11: {
                    drawscope.DrawScope drawScope = (drawscope.DrawScope) arg;
                    foundationtext.TextState textState = (foundationtext.TextState) first;
                    // With no layout result yet, nothing is drawn and the case returns Unit.
                    foundationtext.TextSelection selection = textState.getLayoutResult();
                    if (selection != null) {
                        graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                        textinput.TextValue textValue = (textinput.TextValue) second;
                        boolean collapsed = uitext.TextRanges.isCollapsed(textValue.selection);
                        uitext.TextLayoutResult layoutResult = selection.value;
                        // A selection highlight is drawn only for a non-collapsed selection whose
                        // offsets, after mapping from original to transformed text, still differ.
                        if (!collapsed) {
                            long range = textValue.selection;
                            int min = uitext.TextRanges.getMin(range);
                            textinput.OffsetMapping offsetMapping = (textinput.OffsetMapping) third;
                            int start = offsetMapping.originalToTransformed(min);
                            int end = offsetMapping.originalToTransformed(uitext.TextRanges.getMax(range));
                            if (start != end) {
                                uitext.MultiParagraph multiParagraph = layoutResult.multiParagraph;
                                holders.TextHolder textHolder = multiParagraph.intrinsics;
                                // Both transformed offsets must fit within the laid-out text, with
                                // start not after end; otherwise the draw fails with the range in
                                // the message.
                                if (start < 0 || start > end || end > ((uitext.AnnotatedText) textHolder.value).text.length()) {
                                    throw new IllegalArgumentException(("Start(" + start + ") or End(" + end + ") is out of range [0.." + ((uitext.AnnotatedText) textHolder.value).text.length() + "), or start > end!").toString());
                                }
                                graphics.Path path = start == end ? graphics.Paths.newPath() : graphics.Paths.newPath();
                                // Gathers the selected range's shapes from every paragraph it
                                // spans into path, then fills that path with the state's selection
                                // paint.
                                paragraphs.ParagraphFinder.forEachInRange(multiParagraph.paragraphInfoList, ranges.TextRangeFactory.of(start, end), new foundationlayout.SegmentCollector(path, start, end, 3));
                                canvas.drawPath(path, textState.selectionPaint);
                            }
                        }
                        long size = layoutResult.size;
                        uitext.MultiParagraph multiParagraph = layoutResult.multiParagraph;
                        // The text counts as overflowing when the laid-out width or height exceeds
                        // the given size, or when lines were cut off at the maximum line count.
                        if (((int) (size >> 32)) < multiParagraph.width || multiParagraph.didExceedMaxLines || ((int) (size & Long.MAX_VALUE)) < multiParagraph.height) {
                            clip = true;
                        }
                        uitext.TextLayoutInput layoutInput = layoutResult.layoutInput;
                        // Overflow alone is not enough: clipping is turned off again when the
                        // input's overflow setting matches the value overflowEquals tests for.
                        if (!clip || shapes.ShapeUtils.overflowEquals(layoutInput.overflow, 3)) {
                            clip = false;
                        }
                        if (clip) {
                            long clipSize = layoutResult.size;
                            geometry.Rect clipRect = shapes.ShapeUtils.rectOf(geometry.Offset.ZERO, sizes.SizeUtils.toSize((int) (clipSize >> 32), (int) (Long.MAX_VALUE & clipSize)));
                            // save comes before the clip so that restore after painting removes
                            // only this clip.
                            canvas.save();
                            graphics.Canvas.clipRect(canvas, clipRect);
                        }
                        uitext.SpanStyle spanStyle = layoutInput.style.spanStyle;
                        textstyle.TextDecoration decoration = spanStyle.textDecoration;
                        textstyle.TextForeground foreground = spanStyle.textForeground;
                        // Decoration, shadow and draw style fall back to NONE, NONE and Fill when
                        // the span style leaves them null.
                        textstyle.TextDecoration textDecoration = decoration == null ? textstyle.TextDecoration.NONE : decoration;
                        graphics.Shadow shadow = spanStyle.shadow;
                        graphics.Shadow textShadow = shadow == null ? graphics.Shadow.NONE : shadow;
                        drawscope.DrawStyle drawStyle = spanStyle.drawStyle;
                        drawscope.DrawStyle textDrawStyle = drawStyle == null ? drawscope.Fill.INSTANCE : drawStyle;
                        // A painting failure is held until the canvas has been restored and only
                        // then rethrown, so a throw cannot leave the clip saved on the canvas.
                        Throwable failure = null;
                        try {
                            graphics.Brush brush = foreground.getBrush();
                            textstyle.UnspecifiedForeground unspecified = textstyle.UnspecifiedForeground.INSTANCE;
                            if (brush != null) {
                                // Brush foregrounds paint with their own alpha, and the
                                // unspecified foreground with full alpha 1.0; without a brush the
                                // foreground color is used, or Color.UNSPECIFIED for the
                                // unspecified foreground.
                                uitext.MultiParagraph.paintWithBrush(layoutResult.multiParagraph, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0f, textShadow, textDecoration, textDrawStyle);
                            } else {
                                uitext.MultiParagraph.paintWithColor(layoutResult.multiParagraph, canvas, foreground != unspecified ? foreground.getColor() : graphics.Color.UNSPECIFIED, textShadow, textDecoration, textDrawStyle);
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        if (clip) {
                            canvas.restore();
                        }
                        if (failure != null) {
                            throw failure;
                        }
                    }
                    return unit;
                }
                case 12: {
                    // Applies the session's edit commands to the processor in first, then pushes
                    // the result back to the session held in third's ref before reporting it to
                    // second, so the session is updated before the callback runs.
                    List commands = (List) arg;
                    textinput.TextInputSession session = (textinput.TextInputSession) ((jvminternal.ObjectRef) third).element;
                    textinput.TextValue newValue = ((editing.EditProcessor) first).apply(commands);
                    if (session != null) {
                        session.updateState(null, newValue);
                    }
                    ((functions.Function1) second).invoke(newValue);
                    return unit;
                }
                case 13: {
                    // On close with a cause: first is told the cause, the channel is closed with
                    // it, and then every buffered element goes to third along with that cause.
                    Throwable cause = (Throwable) arg;
                    ((functions.Function1) first).invoke(cause);
                    holders.ChannelHolder channelHolder = (holders.ChannelHolder) second;
                    ((channels.BufferedQueue) channelHolder.channel).close(cause, false);
                    kotlinbase.Unit handled;
                    // Hand every element still buffered in the closed channel to the undelivered-element handler.
                    do {
                        // A closed result, which follows once the buffer is drained, is treated
                        // like null and ends the loop.
                        Object element = ((channels.BufferedQueue) channelHolder.channel).tryReceive();
                        if (element instanceof channels.ClosedResult) {
                            element = null;
                        }
                        if (element == null) {
                            handled = null;
                        } else {
                            ((functions.Function2) third).invoke(element, cause);
                            handled = unit;
                        }
                    } while (handled != null);
                    return unit;
                }
                case 14: {
                    Throwable cause = (Throwable) arg;
                    // callCatching runs first on the element in second and returns any failure as
                    // an UndeliveredElementException rather than throwing; such a failure goes to
                    // the context's exception handling.
                    UndeliveredElementException undelivered = coroutinesinternal.UndeliveredElements.callCatching((functions.Function1) first, second, null);
                    if (undelivered != null) {
                        coroutines.CoroutineBuilders.handleException((coroutinecontext.CoroutineContext) third, undelivered);
                    }
                    return unit;
                }
                case 15: {
                    semantics.SemanticsConfiguration config = (semantics.SemanticsConfiguration) arg;
                    reflect.KProperty[] properties = semantics.PropertyDelegates.properties;
                    semantics.PropertyKey stringKey = semantics.SemanticsKeys.stringKey;
                    reflect.KProperty property = semantics.PropertyDelegates.properties[2];
                    // Always sets the string semantics property to first; the dismiss action below
                    // is added only while the drawer's current value is Open.
                    stringKey.setValue(config, (String) first);
                    material.DrawerState drawerState = (material.DrawerState) second;
                    if ((material.DrawerValue) drawerState.anchoredState.currentValue.getValue() == material.DrawerValue.Open) {
                        // The action closes the drawer in second using the coroutine scope from
                        // third.
                        material.DrawerCloseAction closeAction = new material.DrawerCloseAction(drawerState, 0, (coroutines.CoroutineScope) third);
                        config.set(semantics.SemanticsActions.dismissAction, new semantics.AccessibilityAction(null, closeAction));
                    }
                    return unit;
                }
                case 16: {
                    graphics.GraphicsLayerScope graphicsLayerScope = (graphics.GraphicsLayerScope) arg;
                    runtime.ObservableState scaleState = (runtime.ObservableState) second;
                    // X and Y scale both read the same state, so the layer scales uniformly; alpha
                    // comes from third and shadow color from first.
                    graphicsLayerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                    graphicsLayerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                    graphicsLayerScope.setAlpha(((Number) ((runtime.ObservableState) third).getValue()).floatValue());
                    graphicsLayerScope.setShadowColor(((graphics.ColorValue) ((runtime.MutableState) first).getValue()).value);
                    return unit;
                }
                case 17: {
                    // Adds the popup host to its window manager with its stored layout params,
                    // applies the function and layout direction, and returns a DisposeCallback
                    // over the host as the effect's result.
                    runtime.ComposeScope composeScope = (runtime.ComposeScope) arg;
                    popup.PopupHost popupHost = (popup.PopupHost) first;
                    WindowManager.LayoutParams layoutParams = popupHost.layoutParams;
                    popupHost.windowManager.addView(popupHost, layoutParams);
                    units.LayoutDirection layoutDirection = (units.LayoutDirection) third;
                    popupHost.updateParameters((functions.Function0) second, layoutDirection);
                    return new platform.DisposeCallback(popupHost, 5);
                }
                case 19: {
                    animation.Scroller scroller = (animation.Scroller) arg;
                    // delta is how far the animation moved since the last frame, whose value first
                    // keeps. applied is what updateOffset actually changed. E.g. previous 100,
                    // current 130, offset 40 held at 50: delta 30, applied 10, and a gap of 20 >
                    // 0.5 cancels the animation.
                    float current = ((Number) scroller.value.getValue()).floatValue();
                    jvminternal.FloatRef previous = (jvminternal.FloatRef) first;
                    float delta = current - previous.element;
                    swipe.SwipeState swipeState = (swipe.SwipeState) second;
                    float before = swipeState.offsetState.getFloatValue();
                    swipeState.updateOffset(before + delta);
                    float applied = swipeState.offsetState.getFloatValue() - before;
                    // Stores the value read now for the next frame's delta; third receives the
                    // current velocity converted to a float.
                    previous.element = ((Number) scroller.value.getValue()).floatValue();
                    ((jvminternal.FloatRef) third).element = ((Number) scroller.typeConverter.convertFromVector.invoke(scroller.velocityVector)).floatValue();
                    if (Math.abs(delta - applied) > 0.5f) {
                        scroller.cancelAnimation();
                    }
                    return unit;
                }
                case 21: {
                    runtime.ComposeScope composeScope = (runtime.ComposeScope) arg;
                    // Observes the LiveData for the lifecycle owner with an observer that writes
                    // into the state in third; the returned callback is built from the same
                    // LiveData and observer.
                    lifecyclecompose.StateObserver observer = new lifecyclecompose.StateObserver((runtime.MutableState) third, 0);
                    lifecycle.LifecycleOwner owner = (lifecycle.LifecycleOwner) second;
                    app.request.LiveData liveData = (app.request.LiveData) first;
                    liveData.observe(owner, observer);
                    return new platform.ObserverDisposeCallback(liveData, 4, observer);
                }
                case 22: {
                    runtime.ComposeScope composeScope = (runtime.ComposeScope) arg;
                    activity.BackPressDispatcher dispatcher = (activity.BackPressDispatcher) first;
                    lifecycle.LifecycleOwner owner = (lifecycle.LifecycleOwner) second;
                    backhandler.BackCallback callback = (backhandler.BackCallback) third;
                    // Registers the back callback under the owner's lifecycle, and returns a
                    // DisposeCallback over that callback as the effect's result.
                    dispatcher.addCallback(owner, callback);
                    return new platform.DisposeCallback(callback, 7);
                }
                case 23: {
                    runtime.ComposeScope composeScope = (runtime.ComposeScope) arg;
                    saveable.SaveableStateHolder holder = (saveable.SaveableStateHolder) first;
                    // Each key may be registered once. A new key first has its entry removed from
                    // savedStates, then gets third as its registry; a key already present throws
                    // "Key … was used multiple times".
                    if (!holder.registries.containsKey(second)) {
                        holder.savedStates.remove(second);
                        Map registries = holder.registries;
                        saveable.RegistryHolder registryHolder = (saveable.RegistryHolder) third;
                        registries.put(second, registryHolder);
                        return new saveable.RegistryDisposer(registryHolder, holder, second);
                    }
                    throw new IllegalArgumentException(("Key " + second + " was used multiple times ").toString());
                }
                case 25: {
                    glancesession.LifecycleHolder lifecycleHolder = (glancesession.LifecycleHolder) first;
                    // When elapsed time compares below sessionWorker.x.b, the deadline is updated
                    // from that value; the session block is launched in the holder either way.
                    long elapsed = lifecycleHolder.elapsedTime();
                    SessionWorker sessionWorker = (SessionWorker) second;
                    if (time.Durations.compare(elapsed, sessionWorker.x.b) < 0) {
                        long timeout = sessionWorker.x.b;
                        AtomicReference reference = lifecycleHolder.deadline;
                        foundationtext.LongUpdater updater = new foundationtext.LongUpdater(2, timeout);
                        // Compare-and-set loop that applies the updater to the current deadline.
                        updateLoop:
                        while (true) {
                            // updater computes the new value from the current one. A failed
                            // compareAndSet means the deadline changed, so the inner loop exits
                            // once the read differs and the outer loop reads again and recomputes.
                            Object currentValue = reference.get();
                            Object updatedValue = updater.invoke(currentValue);
                            do {
                                if (reference.compareAndSet(currentValue, updatedValue)) {
                                    break updateLoop;
                                }
                            } while (reference.get() == currentValue);
                        }
                    }
                    coroutines.CoroutineBuilders.launch(lifecycleHolder, null, 0, new glancesession.SessionLaunchBlock((glancesession.SessionHandle) third, null), 3);
                    return unit;
                }
                case 26: {
                    draganddrop.DragAndDropNode node = (draganddrop.DragAndDropNode) arg;
                    jvminternal.BooleanRef anyAccepted = (jvminternal.BooleanRef) first;
                    // first accumulates whether any node has accepted so far: previous OR this
                    // node's result. E.g. false then true stays true for the rest of the walk.
                    boolean previous = anyAccepted.element;
                    boolean accepted = node.acceptTransfer((dragevents.DragAndDropEvent) second);
                    // An accepting node joins the owner's set of interested nodes, which kind 27
                    // later checks during the hit search.
                    if (accepted) {
                        ((platform.DragAndDropManager) ((platform.AndroidOwner) uinode.NodeUtils.requireOwner((draganddrop.DragAndDropNode) third)).getDragAndDropManager()).interestedNodes.add(node);
                    }
                    anyAccepted.element = previous | accepted;
                    return Boolean.TRUE;
                }
                case 27: {
                    uinode.TraversableNode traversable = (uinode.TraversableNode) arg;
                    if (traversable instanceof draganddrop.DragAndDropNode) {
                        draganddrop.DragAndDropNode node = (draganddrop.DragAndDropNode) traversable;
                        // Only nodes in the owner's interested set are tested against the event's
                        // x and y with e_2.b.
                        if (((platform.DragAndDropManager) ((platform.AndroidOwner) uinode.NodeUtils.requireOwner((draganddrop.DragAndDropNode) second)).getDragAndDropManager()).interestedNodes.contains(node)) {
                            dragevents.DragAndDropEvent event = (dragevents.DragAndDropEvent) third;
                            if (com.bumptech.glide.e_2.b(node, offsets.OffsetFactory.create(((DragEvent) event.dragEvent).getX(), ((DragEvent) event.dragEvent).getY()))) {
                                ((jvminternal.ObjectRef) first).element = traversable;
                                return uinode.TraversalAction.CancelTraversal;
                            }
                        }
                    }
                    return uinode.TraversalAction.ContinueTraversal;
                }
                case 28: {
                    // first maps the new value to a source LiveData. When it differs from the
                    // source in second, the mediator drops the previous source, if any, and adds
                    // the new one if it is non-null, so only the latest source feeds the mediator;
                    // the same source changes nothing.
                    app.request.LiveData source = (app.request.LiveData) ((functions.Function1) first).invoke(arg);
                    jvminternal.ObjectRef currentSource = (jvminternal.ObjectRef) second;
                    Object previous = currentSource.element;
                    if (previous != source) {
                        lifecycle.MediatorLiveData mediator = (lifecycle.MediatorLiveData) third;
                        if (previous != null) {
                            mediator.removeSource((app.request.LiveData) previous);
                        }
                        currentSource.element = source;
                        if (source != null) {
                            lifecycle.SourceObserver sourceObserver = new lifecycle.SourceObserver(mediator, 1);
                            mediator.addSource(source, new SwitchDelegate(20, sourceObserver));
                        }
                    }
                    return unit;
                }
                default: {
                    Throwable cause = (Throwable) arg;
                    coroutinecontext.EmptyContext emptyContext = coroutinecontext.EmptyContext.INSTANCE;
                    app.request.Dispatcher dispatcher = (app.request.Dispatcher) first;
                    // With a dispatch needed, the queue and task are wrapped and sent through the
                    // dispatcher; otherwise the task is enqueued directly on the calling thread.
                    boolean needsDispatch = dispatcher.isDispatchNeeded(emptyContext);
                    runnables.PendingRunnable task = (runnables.PendingRunnable) third;
                    lifecycle.DispatchQueue queue = (lifecycle.DispatchQueue) second;
                    if (needsDispatch) {
                        dispatcher.dispatch(emptyContext, new lifecycle.DispatchRunnable(queue, task, 1));
                    } else {
                        queue.enqueue(task);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here just lets invoke end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked throwable leaves unwrapped and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
