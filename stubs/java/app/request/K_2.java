package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name {@code app.request.K_2}: {@code g} is
 * getLifecycle, and getLifecycle hands on to it, so the type is a real LifecycleOwner.
 */
public interface K_2 extends LifecycleOwner {
    /** getLifecycle. */
    Lifecycle g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
