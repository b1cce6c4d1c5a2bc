/*
 * Holds one shared Defaults instance and two static defaults, a spring animation spec and a
 * ValueHolder built with 0, all set once when the class loads.
 */
package app.core;

import anim.AnimationSpecs;
import anim.SpringSpec;

public final class Defaults {

    /**
     * Static initialisers run in textual order, so INSTANCE is created before the static block
     * assigns the two fields.
     */
    public static final Defaults INSTANCE = new Defaults();

    public static final SpringSpec DEFAULT_OPTIONS;
    public static final ValueHolder EMPTY_STATE;

    static {
        DEFAULT_OPTIONS = AnimationSpecs.spring(0.0f, null, 7);
        EMPTY_STATE = new ValueHolder(0);
    }
}
