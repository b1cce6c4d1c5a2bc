/*
 * A Kotlin function reference whose invoke runs one of two handlers, picked by switchingField, on
 * the receiver it was built with. Case 1 takes a key event for a KeyInputHandler and returns
 * whether it was handled: a printable key-down commits its character, with dead keys combined with
 * the next character, and any other key may be mapped to an editing command run against the
 * handler's editing state. Case 3 takes a float delta for a PlaybackState, adds it to the offset
 * but never below zero, updates the animated offset with damping past the swipe limit, and returns
 * the amount applied.
 */
package app.group.ui;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import app.core.KeyCodeAction;
import app.params.Utils;

import kotlin.Unit;

import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;

import common.KeyCommandUtils;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function1;

import input.KeyCodeHelper;
import input.KeyEventWrapper;

import jvminternal.BooleanRef;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import keycommand.KeyModifiers;

import playback.PlaybackState;

import selection.KeyDispatchContext;
import selection.PendingKey;

import textfield.ConversationQuery;
import textfield.KeyInputHandler;
import textfield.ModifierState;
import textfield.ScrollPosition;

import textinput.EditingState;
import textinput.InputStateHolder;
import textinput.TextCommit;

import textmodel.TextRange;
import textmodel.TextValue;

/**
 * The library parts that R8 merged into DispatchLambda (Compose's text field key input handling with
 * dead keys and key commands, and Material pull-to-refresh drag handling), moved here unchanged. They
 * read those libraries' internals under renamed names and are not built.
 */
public final class DispatchLambdaMerged extends FunctionReference implements Function1 {
    /**
     * Selects the branch invoke runs and comes from the constructor's last argument; only 1 and 3
     * do work.
     */
    public final int switchingField;

    /**
     * Arguments are passed on reordered (tag, version, owner, target, name, desc); target becomes
     * the receiver that invoke casts to the handler or state.
     */
    public DispatchLambdaMerged(int tag, Object target, Class owner, String name, String desc, int version, int arity) {
        super(tag, version, owner, target, name, desc);
        switchingField = arity;
    }

    @Override
    public final Object invoke(Object p0) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        String serialized = null;
        Object serializedValue = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object target = receiver;
        switch (switchingField) {
            case 1:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) p0).keyEvent;
                    KeyInputHandler keyInputHandler = (KeyInputHandler) target;
                    keyInputHandler.getClass();
                    TextCommit textCommit;
                    // Only action 0 (ACTION_DOWN) with a non-control character can produce text;
                    // every other event goes on to command mapping.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        ConversationQuery conversationQuery = keyInputHandler.pendingDeadKey;
                        conversationQuery.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // A set high bit marks a dead key; it is combined with the next typed character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The dead key is stored without its marker bit and nothing is
                            // committed for this press.
                            conversationQuery.deadKey = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer deadKey = conversationQuery.deadKey;
                            if (deadKey != null) {
                                conversationQuery.deadKey = null;
                                // getDeadChar returns 0 when the pair does not combine; then the
                                // typed character is committed alone and the stored dead key is
                                // dropped, having been cleared just above.
                                int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a code point beyond the basic plane as two
                            // chars, so the committed string can be longer than one char.
                            String committed = new StringBuilder().appendCodePoint(intValue).toString();
                            textCommit = new TextCommit(committed, 1);
                        } else {
                            textCommit = null;
                        }
                    } else {
                        textCommit = null;
                    }
                    PendingKey pendingKey = keyInputHandler.pending;
                    boolean editable = keyInputHandler.editable;
                    boolean handled;
                    // A commit counts as handled only in an editable field; after dispatching it,
                    // the pending key is cleared.
                    if (textCommit != null) {
                        if (editable) {
                            keyInputHandler.dispatch(KeyCommandUtils.toKeyEvent(textCommit));
                            pendingKey.key = null;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if (KeyCommandUtils.matches(KeyCodeHelper.keyOf(keyEvent), 2)) {
                        int map = keyInputHandler.keyMapper.map(keyEvent);
                        // A map of 0 means no command; a command that isModifier reports is run
                        // only when the field is editable.
                        if (map != 0 && (!KeyModifiers.isModifier(map) || editable)) {
                            // Starts true; KeyCodeAction can set it to false, and its value after
                            // the action becomes the result.
                            BooleanRef booleanRef = new BooleanRef();
                            booleanRef.element = true;
                            KeyCodeAction keyCodeAction = new KeyCodeAction(map, keyInputHandler, booleanRef);
                            ScrollPosition scrollPosition = keyInputHandler.scroll.getValue();
                            EditingState editingState = keyInputHandler.editing;
                            InputStateHolder inputStateHolder = keyInputHandler.inputState;
                            KeyDispatchContext keyDispatchContext = new KeyDispatchContext(editingState, inputStateHolder, scrollPosition, pendingKey);
                            TextValue textValue = keyDispatchContext.text;
                            keyCodeAction.invoke(keyDispatchContext);
                            // onChange gets a copy of the editing state only when the selection or
                            // text differs from the current state, so a command that changes
                            // nothing sends no update.
                            if (!TextRange.isSameRange(keyDispatchContext.selection, editingState.selection) || !Intrinsics.areEqual(textValue, editingState.value)) {
                                EditingState updated = EditingState.copy$default(editingState, textValue, keyDispatchContext.selection, 4);
                                keyInputHandler.onChange.invoke(updated);
                            }
                            ModifierState modifierState = keyInputHandler.modifier;
                            if (modifierState != null) {
                                // Any command that runs sets the modifier flag, whether or not it
                                // changed the text.
                                modifierState.flag = true;
                            }
                            handled = booleanRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    float floatValue = ((Number) p0).floatValue();
                    PlaybackState playbackState = (PlaybackState) target;
                    boolean animating = playbackState.isAnimating();
                    float f = 0.0F;
                    // While the state is animating, nothing moves and 0 is returned.
                    if (!animating) {
                        ParcelableSnapshotMutableFloatState offset = playbackState.offset;
                        // With an offset of 10 and a delta of -15, the offset becomes 0 and f is
                        // -10, so the caller sees only the part actually applied.
                        float coerced = Utils.coerceAtLeast(offset.getFloatValue() + floatValue, 0.0F);
                        f = coerced - offset.getFloatValue();
                        offset.setFloatValue(coerced);
                        float swipeOffset = playbackState.getSwipeOffset();
                        ParcelableSnapshotMutableFloatState swipeLimitOffset = playbackState.swipeLimitOffset;
                        float animated;
                        // Up to the limit, the animated offset follows the swipe offset directly.
                        if (swipeOffset <= swipeLimitOffset.getFloatValue()) {
                            animated = playbackState.getSwipeOffset();
                        } else {
                            // Past the limit the movement is damped
                            float overshoot = Utils.coerceIn(Math.abs(playbackState.getSwipeOffset() / playbackState.getSwipeLimit()) - 1.0F, 0.0F, 2.0F);
                            // With a swipe offset 1.5 times the limit, overshoot is 0.5 and damped
                            // is 0.5 - 0.0625 = 0.4375, giving a limit offset times 1.4375; since
                            // overshoot is capped at 2, damped tops out at 1, so the animated
                            // offset never exceeds twice the limit offset.
                            float damped = overshoot - (float) Math.pow(overshoot, 2) / 4;
                            float extra = swipeLimitOffset.getFloatValue() * damped;
                            animated = swipeLimitOffset.getFloatValue() + extra;
                        }
                        playbackState.animatedOffset.setFloatValue(animated);
                    }
                    // The applied delta, not the requested one, is returned.
                    return f;
                }
        }
        // Any switchingField other than 1 or 3 does nothing and returns Unit.
        return unit;
    }
}
