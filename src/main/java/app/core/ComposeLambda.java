/*
 * Dispatches one two-argument callback to one of several unrelated handlers, chosen by the integer
 * kind fixed at construction. Most kinds take a composer and an int of flags and emit UI: a
 * profile picture with a drawable fallback, clear-text icons for group-name fields, the new-group
 * properties screen, themed wrappers for the edit-post and flag-content screens, localized text
 * and wizard navigation icons. Other kinds take a View and a ServiceContext to start a profile
 * conversation load or remove a tag, or a custom tabs client and session to queue background work.
 * Kind 9 builds a new ComposeLambda of kind 8 over the same observed state and fragment, so the
 * text shown in its field decides whether kind 8 draws its clear icon. The three fields are final,
 * so an instance always runs the same branch on the same receiver and argument.
 */
package app.core;

import app.channel2.ServiceContext;
import app.channel2.ProfileCollectionNode;
import L.D2_2;
import L.O2_2;

import app.conversation.EditGroupClickHandler;
import app.flag.FlagContentLambda;
import app.group.ui.TextFieldContent;
import app.group.ui.ViewFocusAction;
import app.group.ui.GroupScreenContent;
import app.obvavex.ObvaVexViewModel;
import app.navigation.WizardNavBarConfig;
import app.navigation2.ActionHandler;
import app.posttags.TagEditor;
import app.reporter.editpost.EditPostToolbarLambda;
import app.tables.TagItem;
import app.tabs.InternalBackgroundExecutor;
import app.theme.AppThemeKt;
import app.style.ActionType;
import app.style.BackgroundImage;
import app.ui.BitmapUtils;
import androidx.fragment.app.Fragment;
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


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is one class for many two-argument callbacks. kind picks the branch in l, and receiver and
 * argument must have the types that branch casts them to, or a ClassCastException follows. The
 * library callbacks R8 merged into it are in ComposeLambdaMerged.
 */
public final class ComposeLambda extends nb.l_2 implements mb.n_2
{
    /**
     * Set once in the constructor; only 7 to 11, 18 to 20, 23, 24, 26 and 27 have a branch in l,
     * so any other value goes unnoticed until l is first called.
     */
    public final int kind;
    /**
     * Stored as plain Object; the real type is fixed per kind, e.g. kind 7 needs a Profile here
     * and a BackgroundImage or null as argument, kind 19 a TagEditor here and a String id as
     * argument.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Parameter order differs from field order: receiver first, then kind, then argumentt, as in
     * new ComposeLambda(observableState, 8, fragment) inside kind 9.
     */
    public ComposeLambda(Object receiver, int kind, Object argumentt)
    {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argumentt;
    }

    /**
     * Any kind without its own case here is rejected.
     */
    @Override
    public final Object l(Object value, Object value2)
    {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;
        // Base modifier from which the image modifiers of kind 7 and the clear-icon modifiers of
        // kinds 8 and 10 are built.
        g0.i_2 modifier = g0.i_2.b;
        Object result = null;
        // Every handled kind returns this same object; result is compared with null only as a
        // flag.
        Za.w_2 unit = Za.w_2.a;
        switch (kind)
        {
            case 7:
            {
                T.p_2 composer4 = (T.p_2) value;
                // Worked check: a value2 of 2 or 6 masks to 2 (6 is 0110, 11 is 1011), so when
                // composer4.B() is also true only composer4.P() runs and nothing is drawn; a
                // value2 of 3 masks to 3 and always takes the drawing branch.
                if ((((Number) value2).intValue() & 11) == 2 && composer4.B())
                {
                    composer4.P();
                }
                else
                {
                    // getPicture may return null, and that alone decides between the remote image
                    // and the BackgroundImage fallback below.
                    String image = ((Profile) receiver).getPicture();

                    // This V call and the t(false) after the if run on both paths, so they stay
                    // paired whether or not image is null; the fallback has its own V and t(false)
                    // pair.
                    composer4.V(-77123592);

                    if (image != null)
                    {
                        y0.I_2 contentScale = y0.i_2.a;

                        C4.a_2.a(image, "user profile image",
                                ud.l_2.e(androidx.compose.foundation.layout.d_2.i(modifier, R.K_2.c), H.f_2.a), null,
                                contentScale, 0.0f, null, null, null, composer4, 24624, 0, 2024);
                        // result starts null and is set nowhere else in this kind, so the fallback
                        // runs exactly when image was null.
                        result = unit;
                    }
                    composer4.t(false);

                    // no picture URL: fall back to the local drawable, if there is one
                    if (result == null)
                    {
                        BackgroundImage backgroundImage = (BackgroundImage) argument;
                        if (backgroundImage != null)
                        {
                            // The Context is read from composer4.m(B0.X_2.b); loadDrawable may
                            // still give null, and then nothing is drawn although the V and
                            // t(false) pair still runs.
                            Drawable drawable = backgroundImage.loadDrawable((Context) composer4.m(B0.X_2.b));
                            composer4.V(-77123232);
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
                // Same flags test as kind 7 written the other way round: drawing happens unless
                // the masked flags equal 2 and composer5.B() is true.
                if ((((Number) value2).intValue() & 11) != 2 || !composer5.B())
                {
                    // receiver is the text state that kind 9 passes in; a null or empty value
                    // shows no clear button at all.
                    CharSequence fieldValue = (CharSequence) ((T.M0_2) receiver).getValue();
                    if (fieldValue != null && fieldValue.length() != 0)
                    {
                        ActionType actionType = ActionType.CLOSE_CIRCLED;

                        g0.l_2 modifier2 = androidx.compose.foundation.layout.d_2.i(ud.l_2.e(modifier,
                                H.f_2.a), 24);

                        // Clicking the icon runs ViewFocusAction kind 1 on the same fragment; kind
                        // 0 of that action is the first argument kind 9 gives to L.W0_2.a.
                        g0.l_2 modifier3 = androidx.compose.foundation.a_2.e(modifier2,
                                new ViewFocusAction((NewGroupConversationPropertiesFragment)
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
                    g0.l_2 fillMaxSize = androidx.compose.foundation.layout.d_2.a;
                    // receiver must be a g0.l_2; it is combined with fillMaxSize through f, and
                    // the result is the modifier laid out below.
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
                    // If composer6.a is not a T.e_2, T.q_2.E() is called and, should it return,
                    // throw null raises a NullPointerException, so the layout below is never
                    // started.
                    if (!(composer6.a instanceof T.e_2))
                    {
                        T.q_2.E();
                        throw null;
                    }
                    composer6.Y();
                    // composer6.O picks o(layout) or k0(); the same flag also forces the v6.d_2.j
                    // call below.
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
                    // v6.d_2.j runs when composer6.O is set or K() differs from group read earlier
                    // from composer6.P, for example a group of 5 against a stored 4.
                    if (composer6.O || !nb.j.b(composer6.K(), Integer.valueOf(group)))
                    {
                        v6.d_2.j(group, composer6, group, materializedCompose);
                    }
                    v6.d_2.k(0, componentsList, new T.t0_2(composer6), composer6, 2058660585);
                    L.a0_2 scrollState = R2.G_2.s(0, composer6, 14);
                    T.N0_2 baseComponent = L.I_2.a;


                    long contentLength = ((L.G_2) composer6.m(baseComponent)).f();

                    // argument must be a NewGroupConversationPropertiesFragment; it feeds the
                    // first action, the GroupScreenContent body, the text field callback and the
                    // nested kind 8 lambda.
                    NewGroupConversationPropertiesFragment fragment = (NewGroupConversationPropertiesFragment) argument;
                    L.W0_2.a(new ViewFocusAction(fragment, 0), null, null,
                            null, contentLength, 0L, scrollState,
                            b0.h_2.b(composer6, 953354690,
                                    new GroupScreenContent(fragment, 0)), composer6, 12582912, 46);

                    ObvaVexViewModel obvaVexViewModel = fragment.viewModel;
                    // When viewModel is null, nb.j.o("viewModel") is called and throw null
                    // follows, so the text field below is never reached.
                    if (obvaVexViewModel == null)
                    {
                        nb.j.o("viewModel");
                        throw null;
                    }
                    // The cast requires viewModel to be a ParticipantPickerViewModel, otherwise a
                    // ClassCastException is thrown; its pendingResults drive both the field text
                    // and the clear icon.
                    T.M0_2 observableState = S2.v_2.D(((app.group.ui.ParticipantPickerViewModel) obvaVexViewModel).pendingResults, composer6);
                    String name = (String) observableState.getValue();
                    // A null observed value becomes an empty string, so the field never receives
                    // null.
                    if (name == null)
                    {
                        name = "";
                    }

                    g0.l_2 padding = androidx.compose.foundation.layout.a_2.m(g0.i_2.b, 16, 0.0f,
                            0.0f, 0.0f, 14);

                    D2_2 textFieldDefaults = D2_2.a;

                    L.e0_2 textFieldColors = D2_2.e(0L,
                            ((L.G_2) composer6.m(baseComponent)).h(), composer6, 2097147);

                    // The same observableState goes into new ComposeLambda(observableState, 8,
                    // fragment), so the clear icon shows exactly when the text here is non-empty;
                    // edits go to CallbackLambda kind 26 on the fragment.
                    O2_2.a(name,
                            new CallbackLambda(fragment, 26), padding, false, false, null, null, TextFieldContent.placeholderField, null,
                            b0.h_2.b(composer6, -172399701, new ComposeLambda(observableState, 8, fragment)), false, null, null, null,
                            false, 0, 0, null, null,
                            textFieldColors, composer6, 817889664, 0, 523640);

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
                    // Mirrors kind 8 for the edit-name screen: argument must be an
                    // EditGroupConversationNameImageFragment, and a click runs
                    // EditGroupClickHandler kind 3 on it.
                    CharSequence s2 = (CharSequence) ((T.M0_2) receiver).getValue();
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
                // For this kind value and value2 are a View and a ServiceContext rather than a
                // composer and flags.
                ServiceContext profileContext = (ServiceContext) value2;

                nb.j.g(view, "view");
                nb.j.g(profileContext, "profileContext");

                // receiver must be a Fragment; j2.k0_2.k(component) is evaluated twice, once as
                // the first argument to Ec.F_2.w and once to derive the second.
                Fragment component = (Fragment) receiver;

                // Each call builds its own ProfileConversationLoader from argument, which must be
                // a ProfileCollectionNode, plus the ServiceContext and View of this call.
                Ec.F_2.w(j2.k0_2.k(component), j2.k0_2.k(component).r().n(Ec.N.c), 0,
                        new ProfileConversationLoader((ProfileCollectionNode)
                                argument, profileContext, view, null), 2);

                return unit;
            }

            case 18:
            {
                T.p_2 composer11 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer11.B())
                {
                    // receiver must be an L.G_2 wrapped in ThemeSettings; EditPostToolbarLambda
                    // kind 4 on the EditPostFragment argument is the content passed to AppTheme.
                    AppThemeKt.AppTheme(new ThemeSettings((L.G_2) receiver, null, null), false,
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
                // Both parameters are only checked and then ignored; the tag id to remove comes
                // from argument.
                nb.j.g(view, "<anonymous parameter 0>");
                nb.j.g(profileContext, "<anonymous parameter 1>");
                TagEditor tagEditor = (TagEditor) receiver;
                app.request.Z_2 tags = tagEditor.mutableTags;
                // tags.d() may be null; then no search happens and ab.w_2.o is stored instead.
                List list = (List) tags.d();
                if (list != null)
                {
                    // The removal below works on the list returned by ab.o_2.k1, not on the one
                    // read from tags.
                    list = ab.o_2.k1(list);
                }
                else
                {
                    list = null;
                }
                if (list != null)
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext())
                    {
                        Object next = iterator.next();
                        // The search stops at the first TagItem whose id matches argument under
                        // nb.j.b, so with ids [a, b, a] and argument a the stored list becomes [b,
                        // a].
                        if (nb.j.b(((TagItem) next).id,
                                (String) argument))
                        {
                            result = next;
                            break;
                        }
                    }
                    // result is still null here because each kind returns and only kind 7 writes
                    // it, so row is null when no id matched and the list is stored with no item
                    // removed.
                    TagItem row = (TagItem) result;

                    if (row != null)
                    {
                        list.remove(row);
                    }
                }
                // The list is written back through Hd.d_2.f even when nothing was removed.
                Hd.d_2.f(tags, list != null ? list : ab.w_2.o);
                return unit;
            }

            case 20:
            {
                T.p_2 composer12 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer12.B())
                {
                    // receiver and argument must both be Strings; an empty Object array is passed
                    // as the extra values.
                    BitmapUtils.localizedText((String) receiver, (String) argument, composer12, new Object[0]);
                }
                else
                {
                    composer12.P();
                }
                return unit;
            }

            case 23:
            {
                T.p_2 composer15 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer15.B())
                {
                    WizardNavBarConfig wizard = (WizardNavBarConfig) receiver;
                    // When hideUpNavigationIcon is set, nothing at all is emitted for this slot.
                    if (!wizard.hideUpNavigationIcon)
                    {
                        // The click handler gets the wizard and argument, which must be a View;
                        // ToolbarLambda kind 1 on the same wizard supplies the content.
                        L.Z0_2.a(new ClickHandlerLambda(wizard, (View) argument, 0), null, false, null,
                                b0.h_2.b(composer15, 538170876, new ToolbarLambda(wizard, 1)),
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
                    // Only a value equal to Boolean.TRUE selects the save icon; false, null or
                    // anything else shows the forward arrow.
                    boolean isSave = nb.j.b(((T.M0_2) receiver).getValue(), Boolean.TRUE);

                    // argument must be a WizardNavBarConfig; the accent color of its style tints
                    // whichever icon is chosen.
                    WizardNavBarConfig wizard = (WizardNavBarConfig) argument;

                    if (isSave)
                    {
                        // Each branch opens its own V key and closes it with t(false), so
                        // switching between save and arrow keeps the pair balanced.
                        composer16.V(-195347209);
                        BitmapUtils.icon(ActionType.SAVE, "save button", null, m0.C_2.b(wizard.style.getAccentColor()),
                                composer16, 54, 4);
                        composer16.t(false);
                    }
                    else
                    {
                        composer16.V(-195347017);
                        // R2.G_2.a_3 is static, so the first arrow render of any instance builds
                        // and stores the vector and later renders reuse it.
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
                                m0.C_2.b(wizard.style.getAccentColor()),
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

            case 26:
            {
                // For this kind value and value2 are a CustomTabsClient and a CustomTabsSession;
                // only the session is used.
                androidx.browser.customtabs.CustomTabsClient client = (androidx.browser.customtabs.CustomTabsClient) value;
                androidx.browser.customtabs.CustomTabsSession session = (androidx.browser.customtabs.CustomTabsSession) value2;
                nb.j.g(client, "<anonymous parameter 0>");
                nb.j.g(session, "session");
                ActionHandler actionHandler = (ActionHandler) receiver;
                // argument must be a Uri; the task pairs it with the session, and when it runs
                // depends on the executor taken from actionHandler.components.
                InternalBackgroundExecutor task = new InternalBackgroundExecutor(session, 7,
                        (Uri) argument);
                actionHandler.components.executor().execute(task);
                return unit;
            }

            case 27:
            {
                T.p_2 composer17 = (T.p_2) value;
                if ((((Number) value2).intValue() & 11) != 2 || !composer17.B())
                {
                    // Same shape as kind 18, with FlagContentLambda kind 5 on a
                    // FlagUserGeneratedContentFragment argument as the themed content.
                    AppThemeKt.AppTheme(new ThemeSettings((L.G_2) receiver, null, null), false,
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
                // For example, a ComposeLambda built with kind 12 constructs normally but throws
                // IllegalArgumentException with message "kind 12" on its first l call.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
