/*
 * A two-argument function object with one branch per switchId, set by the constructor used: the
 * first constructor fixes 1, the second fixes 2, and the third takes the id from its last
 * argument. invoke casts its first argument and forwards it with the stored fields to one static
 * call chosen by the branch. In every branch, the second argument is unboxed as a Number and its
 * value dropped, and the result is always Unit.INSTANCE.
 */
package ui.calendar;

import D.j;

import E.x_2;

import L.W1_2;

import T.p_2;
import T.q_2;

import b6.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mb.o_2;

import y0.T_2;
import y0.W_2;

/**
 * The library parts that R8 merged into ComposeLambda (Compose lazy layout item and pinning content, a Material
 * layout, a popup, a Glance composable and SubcomposeLayout), moved here unchanged. It names Compose's compiled
 * internals under obfuscated names and is not built.
 */
public final class ComposeLambdaMerged extends Lambda implements Function2 {
    /**
     * The constructors fill these same fields in different slots, so each branch casts them to its
     * own types.
     */
    public final int switchId;
    public final Object receiver;
    public final Object firstArg;
    public final int firstInt;
    public final Object secondArg;
    public final int secondInt;

    public ComposeLambdaMerged(j j1, Object obj, int i, Object obj2, int i2) {
        super(2);
        switchId = 1;
        this.receiver = j1;
        this.firstArg = obj;
        this.firstInt = i;
        this.secondArg = obj2;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Number makes the unboxing throw ClassCastException
        // before any call is made.
        switch (this.switchId) {
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).intValue();
                // In cases 1 and 2 the ORed int is secondInt: a stored 4 gives 5, while a stored 5
                // stays 5.
                int i2 = q_2.T(this.secondInt | 1);
                int i3 = this.firstInt;
                Object obj4 = this.secondArg;

                Ed.a_2.d((j) this.receiver, this.firstArg, i3, obj4, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                ((Number) obj2).intValue();
                int i4 = q_2.T(this.secondInt | 1);

                J6.a_2.d(this.receiver, this.firstInt, (x_2) this.firstArg, (Function2) this.secondArg, composer3, i4);
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                ((Number) obj2).intValue();
                // From here on firstInt is the ORed value, and secondInt goes to the call
                // unchanged as its last argument.
                int i7 = q_2.T(this.firstInt | 1);
                Object obj8 = this.receiver;

                o0_2.b((W1_2) obj8, (g0.l_2) this.secondArg, (o_2) this.firstArg, composer6, i7, this.secondInt);
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) obj;
                ((Number) obj2).intValue();
                int i8 = q_2.T(this.firstInt | 1);
                Object obj9 = this.receiver;

                O.j.a((mb.a_2) obj9, (Y0.n_2) this.firstArg, (Function2) this.secondArg, composer7, i8, this.secondInt);
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) obj;
                ((Number) obj2).intValue();
                // This is the only branch that passes the ORed value on as it is, without q_2.T.
                int i9 = this.firstInt | 1;
                Object obj10 = this.receiver;

                a.a_2.c((T1.o_2) obj10, (c2.c_2) this.firstArg, (Function2) this.secondArg, composer8, i9, this.secondInt);
                return Unit.INSTANCE;
            // Any third-constructor id other than 1, 2, 5, 6 or 7, such as 3, lands here.
            default:
                p_2 composer9 = (p_2) obj;
                ((Number) obj2).intValue();
                int i10 = q_2.T(this.firstInt | 1);
                Object obj11 = this.receiver;

                T_2.c((W_2) obj11, (g0.l_2) this.secondArg, (Function2) this.firstArg, composer9, i10, this.secondInt);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaMerged(Object obj, int i, x_2 x, Function2 function2, int i2) {
        super(2);
        this.switchId = 2;
        this.receiver = obj;
        this.firstInt = i;
        this.firstArg = x;
        this.secondArg = function2;
        this.secondInt = i2;
    }

    /**
     * The value i3 becomes switchId as given; firstArg holds content and secondArg holds modifier.
     */
    public ComposeLambdaMerged(Object obj, g0.l_2 modifier, Za.c_2 content, int i, int i2, int i3) {
        super(2);
        this.switchId = i3;
        this.receiver = obj;
        this.secondArg = modifier;
        this.firstArg = content;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
