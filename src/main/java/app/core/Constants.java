/*
 * Exposes the one shared Defaults instance as the constant DEFAULTS.
 */
package app.core;

public interface Constants {

    public static final Defaults DEFAULTS = Defaults.INSTANCE;
}
