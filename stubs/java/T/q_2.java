package T;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the R8-merged androidx.compose.runtime *Kt statics under their obfuscated name {@code T.q_2}, for
 * the composer stand-in {@link Composer}. State members hand on to the real snapshot state.
 */
public final class q_2 {
    private q_2() {
    }

    /** Updater.set: applies the setter to the current node with the value. */
    public static void R(Composer composer, Object value, Function2 setter) {
        setter.invoke(composer.currentNode(), value);
    }

    /** invalidApplier: the composer's applier is not the expected one. */
    public static void E() {
        throw new IllegalStateException("Invalid applier");
    }

    /** updateChangedFlags. */
    public static int T(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249249;
        return (flags & 0xC0000000) | (highBits | (lowBits >> 1)) | ((highBits << 1) & lowBits);
    }

    /** createCompositionCoroutineScope: a scope over the composer's effect context with its own job. */
    public static Jc.e_2 y(Composer composer) {
        return new Jc.e_2(composer.effectContext.plus(JobKt.Job((Job) null)));
    }

    /** mutableStateOf(value, policy). */
    public static V_2 J(Object value, Q_2 policy) {
        return new V_2(SnapshotStateKt.mutableStateOf(value, policy.policy()));
    }

    /** derivedStateOf(calculation). */
    public static M0_2 B(Function0 calculation) {
        androidx.compose.runtime.State<Object> derived = SnapshotStateKt.derivedStateOf(calculation);
        return derived::getValue;
    }

    /** rememberUpdatedState(value): a remembered state that each run sets to the new value. */
    public static V_2 N(Object value, Composer composer) {
        composer.V(-1058319986);
        Object slot = composer.K();
        if (slot == l_2.a) {
            slot = J(value, Q_2.s);
            composer.h0(slot);
        }
        composer.t(false);
        V_2 state = (V_2) slot;
        state.setValue(value);
        return state;
    }

    /** DisposableEffect(key, effect): runs the effect when the key changes, disposing the former result first. */
    public static void d(Object key, Function1 effect, Composer composer) {
        composer.V(-1371986847);
        Object slot = composer.K();
        if (!(slot instanceof Object[]) || !Objects.equals(((Object[]) slot)[0], key)) {
            if (slot instanceof Object[]) {
                ((DisposableEffectResult) ((Object[]) slot)[1]).dispose();
            }
            Object result = effect.invoke(new DisposableEffectScope());
            composer.h0(new Object[] {key, result});
        }
        composer.t(false);
    }

    /** LaunchedEffect(key, block): launches the block when the key changes, cancelling the former job first. */
    public static void e(Composer composer, Object key, Function2 block) {
        composer.V(1179185413);
        Object slot = composer.K();
        if (!(slot instanceof Object[]) || !Objects.equals(((Object[]) slot)[0], key)) {
            if (slot instanceof Object[]) {
                ((Job) ((Object[]) slot)[1]).cancel(null);
            }
            Job job = BuildersKt.launch(y(composer), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
            composer.h0(new Object[] {key, job});
        }
        composer.t(false);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(g0_2 value, Function2 content, Composer composer, int changed) {
        composer.provideWhile(new g0_2[] {value}, () -> content.invoke(composer, Integer.valueOf((changed >> 3) & 14)));
    }
}
