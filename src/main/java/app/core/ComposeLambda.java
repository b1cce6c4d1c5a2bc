package app.core;

import app.channel2.ServiceContext;
import L.D2_2;
import L.O2_2;
import L.Q1_2;
import L.W1_2;
import L.W2_2;
import L.Y2_2;

import app.conversation.EditGroupClickHandler;
import app.flag.FlagContentLambda;
import app.group.ui.ContentLambda;
import app.group.ui.GroupFabContent;
import app.group.ui.GroupScreenContent;
import app.obvavex.ObvaVexViewModel;
import app.navigation.WizardNavBarConfig;
import app.navigation2.ActionHandler;
import app.posttags.TagEditor;
import app.reporter.editpost.EditPostToolbarLambda;
import app.tables.TableRow;
import app.tabs.InternalBackgroundExecutor;
import app.theme.AppThemeKt;
import app.style.ActionType;
import app.style.BackgroundImage;
import app.ui.BitmapUtils;
import app.ui.Fragment;
import app.conversations.ProfileConversationLoader;
import app.ui.ThemeSettings;
import app.ui.content.ClickHandlerLambda;
import app.ui.content.ToolbarLambda;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is one class for many two-argument callbacks. kind picks the branch in l, and receiver and
 * argument must have the types that branch casts them to, or a ClassCastException follows.
 */
public final class ComposeLambda extends nb.l_2 implements mb.n_2
{
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The object is never rebuilt, so kind, receiver and argument are fixed for its lifetime.
     */
    public ComposeLambda(Object receiver, int kind, Object argumentt)
    {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argumentt;
    }

    /**
     * Kinds 2 and 15 share one branch. Any kind without its own case, including negative values,
     * goes to the default branch.
     */
    @Override
    public final Object l(Object value, Object value2)
    {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;
        g0.i_2 modifier = g0.i_2.b;
        // result is shared by kinds 7 and 19 and starts null on every call.
        Object result = null;
        // matches is never reassigned and serves only as kind 25's true result.
        boolean matches = true;
        // i is kind 21's item index; it starts at 0 on each call.
        int i = 0;
        Za.w_2 unit = Za.w_2.a;
        switch (kind)
        {
            case 0:
            {
                v0.p_2 change = (v0.p_2) value;
                long offset = ((l0.c_2) value2).a;
                // feed the change to the velocity tracker, consume it and remember its position
                w0.d_2.a((w0.c_2) receiver, change);
                change.a();
                ((nb.u_2) argument).o = offset;
                return unit;
            }

            case 1:
            {
                // Only value drives the update; value2 is converted to float but its result is not
                // kept.
                float prevValue = ((Number) value).floatValue();
                ((Number) value2).floatValue();
                nb.s_2 accumulator = (nb.s_2) receiver;
                float current = accumulator.o;
                // Only the part of the step that consume reports is added to the running value in
                // accumulator.o. For example, with prevValue 10 and accumulator.o 4, the delta is
                // 6. If consume returns all 6, accumulator.o becomes 10. If it returns 2,
                // accumulator.o becomes 6.
                accumulator.o = ((ScrollPosition) argument).consume(prevValue - current) + current;
                return unit;
            }

            case 2:
            case 15:
            {
                T.p_2 composer = (T.p_2) value;
                // The body runs unless value2 & 11 equals exactly 2 and composer.B() returns true;
                // in that case only composer.P() runs. For example, 6 & 11 is 2, so the skip path
                // is possible, while 3 & 11 is 3, so the body always runs. Every composable branch
                // below repeats this test.
                if ((((Number) value2).intValue() & 11) != 2 || !composer.B())
                {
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
                    // Kind 16 passes the b field of the Q1_2 argument to the receiver, rather than
                    // the argument itself as kinds 2 and 15 do.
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
                y0.X_2 subcomposeMeasureScope = (y0.X_2) value;
                long constraints = ((V0.a_2) value2).a;
                androidx.compose.foundation.layout.c_2 boxScope =
                        new androidx.compose.foundation.layout.c_2(constraints, subcomposeMeasureScope);
                // Kind 2 wraps the argument function, so it is invoked with boxScope as its first
                // parameter. The measurables returned for that content go to the receiver's b
                // together with the same constraints.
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
                    int index = pinnedState.c;
                    Object key = pinnedState.a;
                    // the cached index is stale, look the key up again
                    if (index >= itemsSnapshot.c() || !nb.j.b(itemsSnapshot.d(index), key))
                    {
                        index = itemsSnapshot.d.b(key);
                        // A found index is written back to pinnedState.c for the next pass. On -1
                        // the old cached value stays, while this pass treats the item as missing.
                        if (index != -1)
                        {
                            pinnedState.c = index;
                        }
                    }
                    boolean exists = index != -1;
                    // X is called before the branch and w after it on both paths, so they must
                    // stay outside the if. When the item is missing, nothing is composed for it
                    // and only q(changed) runs.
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
                    // This runs whether or not the key was found, with the pinned state passed to
                    // the callback.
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
                    d0.h_2 stateHolder = (d0.h_2) Hd.d_2.H(new Object[0], d0.h_2.d, d0.i_2.p, composer3, 4);
                    stateHolder.c = (d0.j) composer3.m(d0.l_2.a);
                    composer3.t(false);
                    E.I_2 itemScope = (E.I_2) receiver;
                    // The state holder is stored in the item scope before argument's k runs, so
                    // that content already sees it.
                    itemScope.b.setValue(stateHolder);
                    ((mb.o_2) argument).k(itemScope, composer3, 8);
                }
                else
                {
                    composer3.P();
                }
                return unit;
            }

            case 7:
            {
                T.p_2 composer4 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) == 2 && composer4.B())
                {
                    composer4.P();
                }
                else
                {
                    String image = ((Profile) receiver).getPicture();

                    composer4.V(-77123592);

                    if (image != null)
                    {
                        y0.I_2 contentScale = y0.i_2.a;

                        C4.a_2.a(image, "user profile image",
                                ud.l_2.e(androidx.compose.foundation.layout.d_2.i(modifier, R.K_2.c), H.f_2.a), null,
                                contentScale, 0.0f, null, null, null, composer4, 24624, 0, 2024);
                        // result doubles as an "image shown" flag here. It is non-null only when a
                        // picture URL existed, which decides whether the drawable fallback below
                        // runs. It starts null on every call.
                        result = unit;
                    }
                    composer4.t(false);

                    // no picture URL: fall back to the local drawable, if there is one
                    if (result == null)
                    {
                        BackgroundImage backgroundImage = (BackgroundImage) argument;
                        if (backgroundImage != null)
                        {
                            Drawable drawable = backgroundImage.loadDrawable((Context) composer4.m(B0.X_2.b));
                            composer4.V(-77123232);
                            // A missing drawable draws nothing. The V/t pair around it is still
                            // emitted, so the group structure is the same either way.
                            if (drawable != null)
                            {
                                ud.l_2.a(a4.c_2.a(drawable, composer4), null,
                                        androidx.compose.foundation.layout.d_2.i(modifier, R.K_2.c), null, null, 0.0f,
                                        null, composer4, 56, 120);
                            }
                            composer4.t(false);
                        }
                    }
                }

                return unit;
            }

            case 8:
            {
                T.p_2 composer5 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer5.B())
                {
                    CharSequence fieldValue = (CharSequence) ((T.M0_2) receiver).getValue();
                    // A null or empty value shows no clear button. Any non-empty text shows it
                    // with a click handler from the fragment.
                    if (fieldValue != null && fieldValue.length() != 0)
                    {
                        ActionType actionType = ActionType.CLOSE_CIRCLED;

                        g0.l_2 modifier2 = androidx.compose.foundation.layout.d_2.i(ud.l_2.e(modifier,
                                H.f_2.a), 24);

                        g0.l_2 modifier3 = androidx.compose.foundation.a_2.e(modifier2,
                                new GroupScreenContent((NewGroupConversationPropertiesFragment)
                                        argument, 1));

                        BitmapUtils.icon(actionType, "clear text field", modifier3,
                                ((L.G_2) composer5.m(L.I_2.a)).c(),
                                composer5, 54, 0);
                    }
                }
                else
                {
                    composer5.P();
                }
                return unit;
            }

            case 9:
            {
                T.p_2 composer6 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer6.B())
                {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.a;
                    g0.l_2 reference = ((g0.l_2) receiver).f(fillMaxSize);
                    g0.c_2 bottom = g0.a_2.x;
                    composer6.V(693286680);
                    y0.F_2 materialized = C.h0_2.a(C.i_2.a, bottom, composer6);
                    composer6.V(-1323940314);
                    int group = composer6.P;
                    T.c0_2 locals = composer6.p();
                    A0.k.b.getClass();
                    A0.o_2 layout = A0.j.b;
                    b0.c_2 componentsList = y0.T_2.i(reference);
                    if (!(composer6.a instanceof T.e_2))
                    {
                        T.q_2.E();
                        throw null;
                    }
                    composer6.Y();
                    // When composer6.O is true a new layout node is created from layout; otherwise
                    // the existing one is reused through k0. The two R calls that follow set the
                    // measure policy and the locals on it in both cases.
                    if (composer6.O)
                    {
                        composer6.o(layout);
                    }
                    else
                    {
                        composer6.k0();
                    }
                    T.q_2.R(composer6, materialized, A0.j.e);
                    T.q_2.R(composer6, locals, A0.j.d);
                    A0.i_2 materializedCompose = A0.j.f;
                    // The composite key hash is set when composer6.O is true or when K() no longer
                    // equals group. Otherwise the stored value is left as it is.
                    if (composer6.O || !nb.j.b(composer6.K(), Integer.valueOf(group)))
                    {
                        v6.d_2.j(group, composer6, group, materializedCompose);
                    }
                    v6.d_2.k(0, componentsList, new T.t0_2(composer6), composer6, 2058660585);
                    L.a0_2 scrollState = R2.G_2.s(0, composer6, 14);
                    T.N0_2 baseComponent = L.I_2.a;


                    long contentLength = ((L.G_2) composer6.m(baseComponent)).f();

                    NewGroupConversationPropertiesFragment fragment = (NewGroupConversationPropertiesFragment) argument;
                    L.W0_2.a(new GroupScreenContent(fragment, 0), null, null,
                            null, contentLength, 0L, scrollState,
                            b0.h_2.b(composer6, 953354690,
                                    new GroupFabContent(fragment, 0)), composer6, 12582912, 46);

                    ObvaVexViewModel obvaVexViewModel = fragment.viewModel;
                    // fragment.viewModel must be set before this content composes. A null value
                    // goes to nb.j.o and the branch throws.
                    if (obvaVexViewModel == null)
                    {
                        nb.j.o("viewModel");
                        throw null;
                    }
                    T.M0_2 observableState = S2.v_2.D(obvaVexViewModel.groupName, composer6);
                    String name = (String) observableState.getValue();
                    // A null group name is shown as an empty field rather than failing.
                    if (name == null)
                    {
                        name = "";
                    }

                    g0.l_2 padding = androidx.compose.foundation.layout.a_2.m(g0.i_2.b, 16, 0.0f,
                            0.0f, 0.0f, 14);

                    D2_2 textFieldDefaults = D2_2.a;

                    L.e0_2 textFieldColors = D2_2.e(0L,
                            ((L.G_2) composer6.m(baseComponent)).h(), composer6, 2097147);

                    O2_2.a(name,
                            new CallbackLambda(fragment, 26), padding, false, false, null, null, ContentLambda.placeholder, null,
                            b0.h_2.b(composer6, -172399701, new ComposeLambda(observableState, 8, fragment)), false, null, null, null,
                            false, 0, 0, null, null,
                            textFieldColors, composer6, 817889664, 0, 523640);

                    // This closes the groups opened above; its boolean sequence must match the V,
                    // Y and v6.d_2.k calls before it.
                    v6.d_2.m(composer6, false, true, false, false);
                }
                else
                {
                    composer6.P();
                }
                return unit;
            }

            case 10:
            {
                T.p_2 composer7 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer7.B())
                {
                    CharSequence s2 = (CharSequence) ((T.M0_2) receiver).getValue();
                    // This has the same rule as kind 8: no icon while the text is null or empty.
                    if (s2 != null && s2.length() != 0)
                    {
                        ActionType actionType = ActionType.CLOSE_CIRCLED;
                        EditGroupConversationNameImageFragment nameImageFragment = (EditGroupConversationNameImageFragment) argument;
                        g0.l_2 modifier4 = androidx.compose.foundation.layout.d_2.i(ud.l_2.e(modifier,
                                H.f_2.a), 24);
                        g0.l_2 modifier5 = androidx.compose.foundation.a_2.e(modifier4,
                                new EditGroupClickHandler(nameImageFragment, 3));

                        BitmapUtils.icon(actionType, "clear text field", modifier5,
                                ((L.G_2) composer7.m(L.I_2.a)).c(),
                                composer7, 54, 0);
                    }
                }
                else
                {
                    composer7.P();
                }
                return unit;
            }

            case 11:
            {
                View view = (View) value;
                ServiceContext profileContext = (ServiceContext) value2;

                // Both parameters are checked for null before use, and the given names appear in
                // the resulting exception.
                nb.j.g(view, "view");
                nb.j.g(profileContext, "profileContext");

                Fragment component = (Fragment) receiver;

                // The loader is launched with the view and profile context passed to this call.
                // The collection node comes from argument.
                Ec.F_2.w(j2.k0_2.k(component), j2.k0_2.k(component).r().n(Ec.N.c), 0,
                        new ProfileConversationLoader((ProfileCollectionNode)
                                argument, profileContext, view, null), 2);

                return unit;
            }

            case 12:
            {
                T.p_2 composer8 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer8.B())
                {
                    mb.n_2 content = (mb.n_2) receiver;
                    // With no content function, the fallback drawn through I.e_2.b gets the
                    // argument modifier. Each branch uses its own V key, so the two layouts do not
                    // share a group.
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
                float width = ((Number) value).floatValue();
                float height = ((Number) value2).floatValue();
                L.s_2 locationState = ((L.p_2) receiver).a;

                // Width and height go to separate fields of locationState; argument's o keeps only
                // the width.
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
                    // The receiver's i and the wrapped argument content are passed together to
                    // W2_2.a.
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
                    // These four t calls close with the same false/true/false/false sequence that
                    // kind 9 passes to v6.d_2.m. They must stay after popupContent and in this
                    // order.
                    composer10.t(false);
                }
                else
                {
                    composer10.P();
                }
                return unit;
            }

            case 18:
            {
                T.p_2 composer11 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer11.B())
                {
                    AppThemeKt.AppTheme(new ThemeSettings((BrandColors) receiver, null, null), false,
                            b0.h_2.b(composer11, 191084525, new EditPostToolbarLambda((EditPostFragment) argument, 4)),
                            composer11, 392, 2);
                }
                else
                {
                    composer11.P();
                }
                return unit;
            }

            case 19:
            {
                View view = (View) value;
                ServiceContext profileContext = (ServiceContext) value2;
                nb.j.g(view, "<anonymous parameter 0>");
                nb.j.g(profileContext, "<anonymous parameter 1>");
                TagEditor tagEditor = (TagEditor) receiver;
                app.request.Z_2 tags = tagEditor.tags;
                // If tags holds no list, nothing is searched, and tags is set to ab.w_2.o.
                List list = (List) tags.d();
                if (list != null)
                {
                    list = ab.o_2.k1(list);
                }
                else
                {
                    list = null;
                }
                if (list != null)
                {
                    // Only the first row whose id equals argument is removed; later rows with the
                    // same id stay. When no row matches, the list is still written back to tags.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext())
                    {
                        Object next = iterator.next();
                        if (nb.j.b(((TableRow) next).id,
                                (String) argument))
                        {
                            result = next;
                            break;
                        }
                    }
                    TableRow row = (TableRow) result;

                    if (row != null)
                    {
                        list.remove(row);
                    }
                }
                // The list is written back on every call, including when nothing was removed.
                Hd.d_2.f(tags, list != null ? list : ab.w_2.o);
                return unit;
            }

            case 20:
            {
                T.p_2 composer12 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer12.B())
                {
                    // The receiver and argument strings go to localizedText unchanged, with no
                    // format arguments.
                    BitmapUtils.localizedText((String) receiver, (String) argument, composer12, new Object[0]);
                }
                else
                {
                    composer12.P();
                }
                return unit;
            }

            case 21:
            {
                T.p_2 composer13 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer13.B())
                {
                    for (Object item : (List) receiver)
                    {
                        int index = i + 1;
                        // i goes negative only after the int counter wraps past Integer.MAX_VALUE.
                        // ab.p_2.h0 is then called and the loop stops with an exception.
                        if (i < 0)
                        {
                            ab.p_2.h0();
                            throw null;
                        }
                        Za.h_2 pair = (Za.h_2) item;
                        Long key = (Long) pair.o;
                        mb.o_2 content = (mb.o_2) pair.p;
                        // An explicit key equal to Long.MIN_VALUE is treated as absent, so that
                        // value never reaches J6.a_2.e. The item gets an implicit id instead.
                        if (key != null && key.longValue() == Long.MIN_VALUE)
                            key = null;
                        // items without an id get one from the reserved negative range
                        long l = key != null ? key.longValue() : -4611686018427387904L - i;
                        // This throws only if an id equals Long.MIN_VALUE. For an implicit id that
                        // needs an index of 2^62.
                        if (l == Long.MIN_VALUE)
                            throw new IllegalStateException("Implicit list item ids exhausted.".toString());
                        c2.c_2 itemWidth = (c2.c_2) argument;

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
                    // These use the same closing sequence as kind 17, after imageCompose has been
                    // composed.
                    composer14.t(false);
                }
                else
                {
                    composer14.P();
                }
                return unit;
            }

            case 23:
            {
                T.p_2 composer15 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer15.B())
                {
                    WizardNavBarConfig wizard = (WizardNavBarConfig) receiver;
                    // A hidden wizard composes nothing here, so no toolbar is shown.
                    if (!wizard.hidden)
                    {
                        L.Z0_2.a(new ToolbarLambda(wizard, (View) argument, 0), null, false, null,
                                b0.h_2.b(composer15, 538170876, new ClickHandlerLambda(wizard, 1)),
                                composer15, 24576, 14);
                    }
                }
                else
                {
                    composer15.P();
                }

                return unit;
            }

            case 24:
            {
                T.p_2 composer16 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer16.B())
                {
                    boolean isSave = nb.j.b(((T.M0_2) receiver).getValue(), Boolean.TRUE);

                    WizardNavBarConfig wizard = (WizardNavBarConfig) argument;

                    // Only Boolean.TRUE in the receiver state shows the save icon. Null or false
                    // shows the forward arrow.
                    if (isSave)
                    {
                        composer16.V(-195347209);
                        BitmapUtils.icon(ActionType.SAVE, "save button", null, m0.C_2.b(wizard.style.accentColor()),
                                composer16, 54, 4);
                        composer16.t(false);
                    }
                    else
                    {
                        composer16.V(-195347017);
                        q0.e_2 arrowForward = R2.G_2.a_3;
                        // build the arrow icon once and cache it
                        if (arrowForward == null)
                        {
                            q0.d_2 builder = new q0.d_2("Filled.ArrowForward", false);
                            int defaultFillType = q0.t_2.a;
                            m0.J_2 fill = new m0.J_2(m0.q_2.b);

                            ArrayList list = new ArrayList<>(32);
                            list.add(new q0.k(12.0f, 4.0f));
                            list.add(new q0.m_2(-1.41f, 1.41f));

                            list.add(new q0.j(16.17f, 11.0f));
                            list.add(new q0.i_2(4.0f));

                            list.add(new q0.n_2(2.0f));
                            list.add(new q0.l_2(12.17f));

                            list.add(new q0.m_2(-5.58f, 5.59f));
                            list.add(new q0.j(12.0f, 20.0f));

                            list.add(new q0.m_2(8.0f, -8.0f));
                            list.add(q0.h_2.a);

                            q0.d_2.a(builder, list, fill);

                            arrowForward = builder.b();
                            R2.G_2.a_3 = arrowForward;
                        }

                        L.b1_2.b(arrowForward, "next button", null,
                                m0.C_2.b(wizard.style.accentColor()),
                                composer16, 4);
                        composer16.t(false);
                    }
                }

                else
                {
                    composer16.P();
                }

                return unit;
            }

            case 25:
            {
                Bb.j javaId = (Bb.j) value;
                Bb.j otherId = (Bb.j) value2;
                // This returns true only when value equals receiver and value2 equals argument
                // according to nb.j.b; otherwise it returns false.
                return !nb.j.b(javaId, (Bb.b_2) receiver) || !nb.j.b(otherId, (Bb.b_2) argument) ? false : matches;
            }

            case 26:
            {
                s.f_2 client = (s.f_2) value;
                s.g_2 session = (s.g_2) value2;
                nb.j.g(client, "<anonymous parameter 0>");
                nb.j.g(session, "session");
                ActionHandler actionHandler = (ActionHandler) receiver;
                InternalBackgroundExecutor task = new InternalBackgroundExecutor(session, 7,
                        (Uri) argument);
                // The task runs on the executor from actionHandler.components rather than on the
                // calling thread. The session and Uri are handed to it as given.
                actionHandler.components.executor().execute(task);
                return unit;
            }

            case 27:
            {
                T.p_2 composer17 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer17.B())
                {
                    // This is the same themed wrapper as kind 18, but with the flag-content lambda
                    // as its body.
                    AppThemeKt.AppTheme(new ThemeSettings((BrandColors) receiver, null, null), false,
                            b0.h_2.b(composer17, -994721875,
                                    new FlagContentLambda((FlagUserGeneratedContentFragment) argument, 5)),
                            composer17, 392, 2);
                }
                else
                {
                    composer17.P();
                }
                return unit;
            }

            default:
            {
                T.p_2 composer18 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer18.B())
                {
                    Boolean visible = (Boolean) ((y0.t_2) receiver).f.getValue();
                    boolean isVisible = visible;
                    // This branch has the same X/h/q/w order as kind 4. f must hold a non-null
                    // Boolean, because unboxing it into isVisible throws on null.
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
