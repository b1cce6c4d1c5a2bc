package T;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.runtime.MutableState under its obfuscated name {@code T.V_2}: it hands on to a
 * real snapshot MutableState, so real Compose sees its reads and writes.
 */
public class V_2 implements M0_2, MutableState<Object> {
    private final MutableState<Object> state;

    public V_2(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
