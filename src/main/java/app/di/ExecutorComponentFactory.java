/*
 * Maps an int mode to one of four qualifier classes and asks the container for the Executor
 * registered under that qualifier and the Executor type, then wraps it in a new a0_2. Each of the
 * four shared constants carries one mode, so callers use a constant instead of building instances.
 * The lookup runs on every call to e, and each call makes a fresh a0_2.
 */
package app.di;

import Ec.a0_2;

import S5.b_2;
import S5.c_2;

import T5.d_2;
import T5.p_2;

import java.util.concurrent.Executor;

import nb.Intrinsics;

import app.channelsource.sync.u_2;

/**
 * Wraps the executor registered under one of four qualifiers in a coroutine dispatcher.
 */
public final class ExecutorComponentFactory implements d_2 {
    /**
     * Modes 0 to 3 select the qualifiers S5.a_2, S5.c_2, S5.b_2 and S5.d_2, in that order.
     */
    public static final ExecutorComponentFactory FIRST_EXECUTOR = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory SECOND_EXECUTOR = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory THIRD_EXECUTOR = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory FOURTH_EXECUTOR = new ExecutorComponentFactory(3);
    public final int mode;

    public ExecutorComponentFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object e(u_2 container) {
        switch (this.mode) {
            case 0:
                Object firstExecutor = container.i(new p_2(S5.a_2.class, Executor.class));
                Intrinsics.f(firstExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a0_2((Executor) firstExecutor);
            case 1:
                Object secondExecutor = container.i(new p_2(c_2.class, Executor.class));
                Intrinsics.f(secondExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a0_2((Executor) secondExecutor);
            case 2:
                Object thirdExecutor = container.i(new p_2(b_2.class, Executor.class));
                Intrinsics.f(thirdExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a0_2((Executor) thirdExecutor);
            // Mode 3 lands here, and so does any value outside 0 to 3, such as 7 or -1, which also
            // uses S5.d_2.
            default:
                Object fourthExecutor = container.i(new p_2(S5.d_2.class, Executor.class));
                Intrinsics.f(fourthExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a0_2((Executor) fourthExecutor);
        }
    }
}
