/*
 * Maps the edit-mode flag to a menu icon: true gives MENU, false gives DROP_RIGHT_ARROW.
 */
package app.editpost.ui;

import app.style.ActionType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuIconMapper extends Lambda implements Function1 {
    public static final MenuIconMapper INSTANCE = new MenuIconMapper(1);

    public MenuIconMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object bool) {
        // The argument must be a non-null Boolean; unboxing a null throws NullPointerException.
        return ((Boolean) bool).booleanValue() ? ActionType.MENU : ActionType.DROP_RIGHT_ARROW;
    }
}
