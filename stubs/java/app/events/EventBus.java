package app.events;

import io.pebbletemplates.pebble.PebbleEngine;

/**
 * Stand-in for io.pebbletemplates.pebble.PebbleEngine under the renamed name app.events.EventBus (ScreenDependencies'
 * eventBus): the app's template engine, which CoreApplication builds with PebbleEngine.Builder. a(text) compiles the
 * template whose text is given (the engine loads templates from their text).
 */
public final class EventBus {
    public final PebbleEngine engine;

    public EventBus(PebbleEngine engine) {
        this.engine = engine;
    }

    /** PebbleEngine.getTemplate: the compiled template of the given text. */
    public Ja.e_2 a(String templateText) {
        return new Ja.e_2(engine.getTemplate(templateText));
    }
}
