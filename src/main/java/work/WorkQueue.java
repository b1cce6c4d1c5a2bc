package work;

import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The queue the app's fonts are loaded on, with the typefaces loaded so far by font file name. CoreApplication
 * builds it as kind 3 and shares it between the FontLoader, which fills it, and the typeface converter
 * (ScreenDependencies.converter), which reads it.
 */
public final class WorkQueue {
    public final int kind;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    public WorkQueue(int kind) {
        this.kind = kind;
    }

    /** Runs the task on the queue's thread, after the tasks handed in before it. */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void put(String name, Typeface typeface) {
        typefaces.put(name, typeface);
    }

    /** The loaded typeface of that font file name, or null while none is loaded. */
    public Typeface get(String name) {
        return typefaces.get(name);
    }
}
