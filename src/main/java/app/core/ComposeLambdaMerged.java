/*
 * Acts as a two-argument callable whose body is picked by kind, with a receiver and an argument
 * captured at construction that each case casts to its own types. Most cases take a composer and a
 * changed-flags integer, and run their content unless the flags masked with 11 equal 2 and the
 * composer check passes. The other cases take a pointer change, scroll values, measure scopes with
 * constraints, sizes or ids. Cases 3 and 5 return measure results and case 25 returns a Boolean.
 * Every other case returns the shared unit value.
 */
package app.core;

import L.Q1_2;
import L.W1_2;
import L.W2_2;
import L.Y2_2;

import java.util.List;

/**
 * The library parts that R8 merged into ComposeLambda (Compose pointer velocity tracking, scroll
 * consumption, BoxWithConstraints and lazy list subcompose measuring, lazy item pinning and saveable
 * state, Material text style and popup/dropdown layouts, anchored swipe sizes, Glance lazy list
 * items, AnimatedVisibility content, kotlin-reflect id matching), moved here unchanged. It names
 * Compose's compiled internals under obfuscated names and is not built.
 */
public final class ComposeLambdaMerged extends nb.l_2 implements mb.n_2
{
    /**
     * Selects the case in l. Cases 2 and 15 share one body, and any kind without a case runs the
     * default visibility body.
     */
    public final int kind;
    /**
     * Receiver and argument are cast per case; for example, they are a list of pairs and a c2.c_2
     * in case 21, and two ids in case 25.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Parameters arrive as receiver, kind, argument, which differs from the field order. super(2)
     * sets the arity of l.
     */
    public ComposeLambdaMerged(Object receiver, int kind, Object argumentt)
    {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argumentt;
    }

    @Override
    public final Object l(Object value, Object value2)
    {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;
        g0.i_2 modifier = g0.i_2.b;
        Object result = null;
        // matches stays true and is returned only by case 25. i is the item counter of case 21's
        // loop.
        boolean matches = true;
        int i = 0;
        // Za.w_2.a is the value returned by every case apart from 3, 5 and 25.
        Za.w_2 unit = Za.w_2.a;
        switch (kind)
        {
            case 0:
            {
                v0.p_2 change = (v0.p_2) value;
                // The position arrives as value2 and is stored in the argument's o only after the
                // change has been passed on, so o ends up at the latest position.
                long offset = ((l0.c_2) value2).a;
                // feed the change to the velocity tracker, consume it and remember its position
                w0.d_2.a((w0.c_2) receiver, change);
                change.a();
                ((nb.u_2) argument).o = offset;
                return unit;
            }

            case 1:
            {
                // value is the new total, and the current total lives in accumulator.o. Only the
                // difference goes to consume, and o moves on by what consume returns. Example:
                // value 10 with o at 4 calls consume(6). A return of 6 makes o 10; a return of 2
                // makes it 6.
                float prevValue = ((Number) value).floatValue();
                ((Number) value2).floatValue();
                nb.s_2 accumulator = (nb.s_2) receiver;
                float current = accumulator.o;
                accumulator.o = ((ScrollPosition) argument).consume(prevValue - current) + current;
                return unit;
            }

            case 2:
            case 15:
            {
                T.p_2 composer = (T.p_2) value;
                // Content runs unless value2 masked with 11 equals 2 and composer.B() is true; in
                // that case composer.P() is called instead. Example: 3 & 11 is 3, so content runs;
                // 2 & 11 is 2, so B decides. Every composer case below uses this same test.
                if ((((Number) value2).intValue() & 11) != 2 || !composer.B())
                {
                    // Cases 2 and 15 call the receiver with the argument, the composer and 0.
                    mb.o_2 function3 = (mb.o_2) receiver;
                    function3.k(argument, composer, 0);
                }
                else
                {
                    composer.P();
                }
                return unit;
            }

            case 16:
            {
                T.p_2 composer = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer.B())
                {
                    // Case 16 differs only in passing field b of the Q1_2 argument instead of the
                    // argument itself.
                    W1_2 content = ((Q1_2) argument).b;
                    ((mb.o_2) receiver).k(content, composer, 0);
                }
                else
                {
                    composer.P();
                }
                return unit;
            }

            case 3:
            {
                // A box scope is built from the constraints and the measure scope. The argument
                // content is subcomposed with that scope through a ComposeLambda of kind 2. The
                // receiver then measures the resulting measurables with the same constraints, and
                // its result is returned.
                y0.X_2 subcomposeMeasureScope = (y0.X_2) value;
                long constraints = ((V0.a_2) value2).a;
                androidx.compose.foundation.layout.c_2 boxScope =
                        new androidx.compose.foundation.layout.c_2(constraints, subcomposeMeasureScope);
                List measurables = subcomposeMeasureScope.s(unit, new b0.c_2(-1945019079, true,
                        new ComposeLambda((mb.o_2) argument, 2, boxScope)));
                return ((y0.F_2) receiver).b(subcomposeMeasureScope, measurables, constraints);
            }

            case 4:
            {
                T.p_2 composer2 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer2.B())
                {
                    E.q_2 state = (E.q_2) receiver;
                    D.j itemsSnapshot = (D.j) state.b.invoke();
                    E.p_2 pinnedState = (E.p_2) argument;
                    // The cached index is used only when it lies within the snapshot and its key
                    // still matches. Example: a cached 5 with 3 items fails the bound, so the key
                    // is looked up. A found index updates the cache. A result of -1 leaves the
                    // cache as it was, makes exists false, and leaves composer2.q(changed) to run
                    // instead of the item.
                    int index = pinnedState.c;
                    Object key = pinnedState.a;
                    // the cached index is stale, look the key up again
                    if (index >= itemsSnapshot.c() || !nb.j.b(itemsSnapshot.d(index), key))
                    {
                        index = itemsSnapshot.d.b(key);
                        if (index != -1)
                        {
                            pinnedState.c = index;
                        }
                    }
                    boolean exists = index != -1;
                    composer2.X(exists);
                    boolean changed = composer2.h(exists);

                    if (exists)
                    {
                        Ed.a_2.d(itemsSnapshot, state.a, index, pinnedState.a, composer2, 0);
                    }
                    else
                    {
                        composer2.q(changed);
                    }
                    composer2.w();
                    T.q_2.d(key, new CallbackLambda(pinnedState, 20), composer2);
                }
                else
                {
                    composer2.P();
                }
                return unit;
            }

            case 5:
            {
                // The receiver state and the measure scope are wrapped in an E.u_2. That wrapper
                // and the boxed constraints go to the argument function, whose measure result is
                // returned.
                y0.X_2 subcomposeMeasureScope2 = (y0.X_2) value;
                long constraints2 = ((V0.a_2) value2).a;
                E.u_2 lazyItemsMeasure = new E.u_2((E.q_2) receiver, subcomposeMeasureScope2);
                V0.a_2 constraintsValue = new V0.a_2(constraints2);
                return (y0.G_2) ((mb.n_2) argument).l(lazyItemsMeasure, constraintsValue);
            }

            case 6:
            {
                T.p_2 composer3 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer3.B())
                {
                    composer3.V(15454635);
                    // A holder is created from an empty input array and its field c is set from a
                    // composer lookup. It is stored through the item scope before the argument
                    // content receives that scope, so the content sees the holder already in
                    // place.
                    d0.h_2 stateHolder = (d0.h_2) Hd.d_2.H(new Object[0], d0.h_2.d, d0.i_2.p, composer3, 4);
                    stateHolder.c = (d0.j) composer3.m(d0.l_2.a);
                    composer3.t(false);
                    E.I_2 itemScope = (E.I_2) receiver;
                    itemScope.b.setValue(stateHolder);
                    ((mb.o_2) argument).k(itemScope, composer3, 8);
                }
                else
                {
                    composer3.P();
                }
                return unit;
            }

            case 12:
            {
                T.p_2 composer8 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer8.B())
                {
                    mb.n_2 content = (mb.n_2) receiver;
                    // A null receiver means there is no content lambda, so I.e_2.b is called with
                    // the argument modifier. Each branch passes its own constant to V.
                    if (content == null)
                    {
                        composer8.V(1275643845);
                        I.e_2.b((g0.l_2) argument, composer8, 0);
                        composer8.t(false);
                    }
                    else
                    {
                        composer8.V(1275643915);
                        content.l(composer8, 0);
                        composer8.t(false);
                    }
                }
                else
                {
                    composer8.P();
                }
                return unit;
            }

            case 13:
            {
                // Width and height are written into the receiver's location state, and width alone
                // is also kept in the argument's o.
                float width = ((Number) value).floatValue();
                float height = ((Number) value2).floatValue();
                L.s_2 locationState = ((L.p_2) receiver).a;

                locationState.i.f(width);
                locationState.j_2.f(height);
                ((nb.s_2) argument).o = width;
                return unit;
            }

            case 14:
            {
                T.p_2 composer9 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer9.B())
                {
                    // Field i of the receiver supplies the text style. The argument content,
                    // wrapped with key 181426554, is passed with it to W2_2.a.
                    W2_2.a(((Y2_2) receiver).i, b0.h_2.b(composer9, 181426554, new L.x_2((mb.n_2) argument, 3)),
                            composer9, 48);
                }
                else
                {
                    composer9.P();
                }
                return unit;
            }

            case 17:
            {
                T.p_2 composer10 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer10.B())
                {
                    // Starting from the base modifier, the chain adds G0.l_2.a, a K_2 step over
                    // the state, and an alpha of 1.0 when local.E holds true or 0.0 when it holds
                    // false.
                    g0.l_2 dialog = G0.l_2.a(modifier, false, O.e_2.q);
                    O.k local = (O.k) receiver;
                    O.d_2 state = new O.d_2(local, 1);
                    // stay invisible until the popup position is known
                    g0.l_2 reference = ud.d_2.f(dialog.f(new y0.K_2(state)),
                            ((Boolean) local.E.getValue()).booleanValue() ? 1.0f : 0.0f);
                    b0.c_2 popupContent = b0.h_2.b(composer10, -348416302, new O.h_2((T.M0_2) argument, 0));
                    composer10.V(-1085885553);
                    O.i_2 measurePolicy = O.i_2.a;
                    composer10.V(-1323940314);
                    int group = composer10.P;
                    T.c0_2 locals = composer10.p();
                    A0.k.b.getClass();
                    A0.o_2 layout = A0.j.b;
                    b0.c_2 nonNull = y0.T_2.i(reference);
                    // As in the other node emitters, work continues only when composer10.a is a
                    // T.e_2. The key hash is written only when O is set or when K() holds a
                    // different group value.
                    if (!(composer10.a instanceof T.e_2))
                    {
                        T.q_2.E();
                        throw null;
                    }
                    composer10.Y();
                    if (composer10.O)
                    {
                        composer10.o(layout);
                    }
                    else
                    {
                        composer10.k0();
                    }
                    T.q_2.R(composer10, measurePolicy, A0.j.e);
                    T.q_2.R(composer10, locals, A0.j.d);
                    A0.i_2 setCompositeKeyHash = A0.j.f;

                    if (composer10.O || !nb.j.b(composer10.K(), Integer.valueOf(group)))
                        v6.d_2.j(group, composer10, group, setCompositeKeyHash);
                    v6.d_2.k(0, nonNull, new T.t0_2(composer10), composer10, 2058660585);
                    popupContent.l(composer10, 6);
                    composer10.t(false);
                    composer10.t(true);
                    composer10.t(false);
                    composer10.t(false);
                }
                else
                {
                    composer10.P();
                }
                return unit;
            }

            case 21:
            {
                T.p_2 composer13 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer13.B())
                {
                    // The loop walks the list of pairs with i as an index starting at 0. i can
                    // turn negative only after the int counter overflows, and that path ends in a
                    // throw.
                    for (Object item : (List) receiver)
                    {
                        int index = i + 1;
                        if (i < 0)
                        {
                            ab.p_2.h0();
                            throw null;
                        }
                        Za.h_2 pair = (Za.h_2) item;
                        Long key = (Long) pair.o;
                        mb.o_2 content = (mb.o_2) pair.p;
                        // A key of Long.MIN_VALUE is treated like a missing id, so that item also
                        // gets an implicit one.
                        if (key != null && key.longValue() == Long.MIN_VALUE)
                            key = null;
                        // items without an id get one from the reserved negative range
                        long l = key != null ? key.longValue() : -4611686018427387904L - i;
                        // Implicit ids count down from -4611686018427387904, so item 0 gets that
                        // value and item 1 gets one less. An id that reaches Long.MIN_VALUE fails
                        // with IllegalStateException.
                        if (l == Long.MIN_VALUE)
                            throw new IllegalStateException("Implicit list item ids exhausted.".toString());
                        c2.c_2 itemWidth = (c2.c_2) argument;

                        // Each item is emitted with its id, the shared c2.c_2 argument and its
                        // content wrapped in L.y_2 of kind 7.
                        J6.a_2.e(l, itemWidth, b0.h_2.b(composer13, -163738694, new L.y_2(content, 7)), composer13, 384);
                        i = index;
                    }
                }
                else
                {
                    composer13.P();
                }

                return unit;
            }

            case 22:
            {
                T.p_2 composer14 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer14.B())
                {
                    // This follows the same popup steps as case 17, but with Y0 types, visibility
                    // taken from getCanCalculatePosition, and different key constants.
                    g0.l_2 dialog = G0.l_2.a(modifier, false, Y0.c_2.r);
                    Y0.k local = (Y0.k) receiver;
                    Y0.e_2 state = new Y0.e_2(local, 1);
                    // stay invisible until the popup position can be calculated
                    g0.l_2 reference = ud.d_2.f(dialog.f(new y0.K_2(state)),
                            local.getCanCalculatePosition() ? 1.0f : 0.0f);
                    b0.c_2 imageCompose = b0.h_2.b(composer14, 606497925, new O.h_2((T.M0_2) argument, 1));
                    composer14.V(1406149896);
                    Y0.f_2 measurePolicy = Y0.f_2.a;
                    composer14.V(-1323940314);
                    int group2 = composer14.P;
                    T.c0_2 locals2 = composer14.p();
                    A0.k.b.getClass();
                    A0.o_2 layout2 = A0.j.b;
                    b0.c_2 nonNull = y0.T_2.i(reference);
                    if (!(composer14.a instanceof T.e_2))
                    {
                        T.q_2.E();
                        throw null;
                    }
                    composer14.Y();
                    if (composer14.O)
                    {
                        composer14.o(layout2);
                    }
                    else
                    {
                        composer14.k0();
                    }
                    T.q_2.R(composer14, measurePolicy, A0.j.e);
                    T.q_2.R(composer14, locals2, A0.j.d);
                    A0.i_2 setCompositeKeyHash = A0.j.f;

                    if (composer14.O || !nb.j.b(composer14.K(), Integer.valueOf(group2)))
                        v6.d_2.j(group2, composer14, group2, setCompositeKeyHash);
                    v6.d_2.k(0, nonNull, new T.t0_2(composer14), composer14, 2058660585);
                    imageCompose.l(composer14, 6);
                    composer14.t(false);
                    composer14.t(true);
                    composer14.t(false);
                    composer14.t(false);
                }
                else
                {
                    composer14.P();
                }
                return unit;
            }

            case 25:
            {
                // Returns true only when the first id equals the receiver and the second equals
                // the argument; a mismatch on either gives false.
                Bb.j javaId = (Bb.j) value;
                Bb.j otherId = (Bb.j) value2;
                return !nb.j.b(javaId, (Bb.b_2) receiver) || !nb.j.b(otherId, (Bb.b_2) argument) ? false : matches;
            }

            default:
            {
                T.p_2 composer18 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer18.B())
                {
                    // The visible flag from the receiver's state goes to X and h. When it is true,
                    // the argument content runs; otherwise q receives h's result. w() follows on
                    // both paths.
                    Boolean visible = (Boolean) ((y0.t_2) receiver).f.getValue();
                    boolean isVisible = visible;
                    composer18.X(visible);
                    boolean changed = composer18.h(isVisible);

                    if (isVisible)
                    {
                        ((mb.n_2) argument).l(composer18, 0);
                    }
                    else
                    {
                        composer18.q(changed);
                    }

                    composer18.w();
                }
                else
                {
                    composer18.P();
                }
                return unit;
            }
        }
    }
}
