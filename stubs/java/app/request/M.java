package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry under its obfuscated name {@code app.request.M}: a real
 * LifecycleRegistry whose obfuscated members hand on to the real ones.
 */
public class M extends LifecycleRegistry {
    public M(LifecycleOwner provider) {
        super(provider);
    }

    /** setCurrentState. */
    public void g(Lifecycle.State state) {
        setCurrentState(state);
    }
}
