package F1;

import androidx.databinding.Observable;

/**
 * Stand-in for androidx.databinding.Observable.OnPropertyChangedCallback under its obfuscated name {@code F1.q_2}:
 * a real OnPropertyChangedCallback. {@link #of} gives a callback of this type for any real one (itself, or one
 * that hands each change on to it and equals every other such wrapper of the same callback).
 */
public abstract class q_2 extends Observable.OnPropertyChangedCallback {
    /** The callback as a q_2: itself when it is one, else a q_2 handing on to it. */
    public static q_2 of(Observable.OnPropertyChangedCallback callback) {
        if (callback instanceof q_2) {
            return (q_2) callback;
        }
        return new Forwarding(callback);
    }

    /** A q_2 that hands each change on to a real callback. */
    private static final class Forwarding extends q_2 {
        private final Observable.OnPropertyChangedCallback target;

        Forwarding(Observable.OnPropertyChangedCallback target) {
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            target.onPropertyChanged(sender, propertyId);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Forwarding && ((Forwarding) other).target.equals(target);
        }

        @Override
        public int hashCode() {
            return target.hashCode();
        }
    }
}
