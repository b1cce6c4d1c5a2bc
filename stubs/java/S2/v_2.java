package S2;

import java.util.Arrays;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the R8-merged static holder {@code S2.v_2}: {@code D} is androidx.compose.runtime.livedata's
 * LiveData.observeAsState(), for the composer stand-in T.Composer.
 */
public final class v_2 {
    private v_2() {
    }

    /** observeAsState(liveData): a remembered state that starts at the LiveData's value and follows it while the
     * LocalLifecycleOwner is started; the observer is removed when the LiveData or the owner changes. */
    public static T.M0_2 D(LiveData liveData, T.Composer composer) {
        composer.V(-2027206144);
        LifecycleOwner owner = (LifecycleOwner) composer.m(B0.X_2.LocalLifecycleOwner);
        Object slot = composer.K();
        if (slot == T.l_2.a) {
            slot = T.q_2.J(liveData.getValue(), T.Q_2.s);
            composer.h0(slot);
        }
        T.V_2 state = (T.V_2) slot;
        T.q_2.d(Arrays.asList(liveData, owner), scope -> {
            Observer<Object> observer = state::setValue;
            liveData.observe(owner, observer);
            return (DisposableEffectResult) () -> liveData.removeObserver(observer);
        }, composer);
        composer.t(false);
        return state;
    }
}
