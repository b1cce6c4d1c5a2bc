/*
 * Runs a table row with a newsletter subscription switch, laid out with Jetpack Compose. The
 * constructor reads the current user's stored value under the NEWSLETTER_SUBSCRIBED key and seeds
 * subscribed from it. drawHeader hands ComposeLambda variant 22 to ViewUtils.applyTheme together
 * with the table state. drawContent builds a column containing an image chosen by night mode, an
 * intro text, and a row with the switch and its caption; the switch reads a state object created
 * from subscribed. Both draw methods finish by setting a lambda on the scope from composer.v()
 * when that scope is not null.
 */
package app.profile.rows;

import B0.X_2;

import L.W2_2;
import L.Y2_2;
import L.Z2_2;
import L.y2_2;

import T.M0_2;
import T.N0_2;
import T.Q_2;
import T.V_2;
import T.c0_2;
import T.h0_2;
import T.t0_2;

import android.content.Context;
import android.content.res.Configuration;


import app.channel2.ServiceContext;
import app.navigation2.CallbackLambda;
import app.profile.PreferenceKey;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.swipe.ComposeLambda;
import app.swipe.RestartLambda;
import app.ui.ViewUtils;

import localization.StringKey;

import app.json.MapValueReader;

import app.style.BackgroundImage;
import app.user.UserProfile;

import y0.T_2;

import nb.Intrinsics;

public final class NewsletterRow extends TableItem {
    public final int layoutRes;
    /**
     * subscribed is the only field that is not final; drawContent reads it only when it creates a
     * new switch state.
     */
    public boolean subscribed;
    public final Boolean savedPreference;
    public final String preferenceKey;

    public NewsletterRow(TableBase table) {
        super(null, table, null);

        Intrinsics.g(table, "table");
        Intrinsics.g(table, "table");

        this.layoutRes = 2131427714;
        this.preferenceKey = PreferenceKey.NEWSLETTER_SUBSCRIBED.getKey();

        // getCurrentUser can give null, and so can getPreference; either way no stored value is
        // read and savedPreference stays null.
        UserProfile userService = table.context.getCurrentUser();
        Boolean bool = null;

        if (userService != null) {
            MapValueReader savedprefs = userService.getPreference(this.preferenceKey);

            if (savedprefs != null) {
                // The stored value is cast to Boolean, so a null result also leaves
                // savedPreference null.
                bool = (Boolean) savedprefs.getValue(Boolean.class, true);
            }
        }

        this.savedPreference = bool;
        // A missing value defaults to true. For example: stored false gives subscribed false,
        // stored true gives true, and no user or no entry gives true.
        subscribed = this.savedPreference != null ? this.savedPreference : true;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    public final void drawHeader(g0.l_2 modifier, T.p_2 composer, int flags) {
        Intrinsics.g(modifier, "modifier");

        composer.W(-20193175);
        // The header passes false and this row's table state to applyTheme and wraps ComposeLambda
        // variant 22, which receives this row.
        ViewUtils.applyTheme(
                this.table.getTableState(),
                false,
                b0.h_2.b(
                        composer,
                        -1327027073,
                        new ComposeLambda(this, 22)
                ),
                composer,
                384,
                2
        );
        h0_2 setUpdateState = composer.v();

        if (setUpdateState != null) {
            // The RestartLambda receives this row, the modifier and flags, with variant 12.
            setUpdateState.d = new RestartLambda(this, modifier, flags, 12);
        }
    }

    public final void drawContent(
            g0.l_2 identifier,
            T.p_2 composer,
            int composableId,
            int arguments
    ) {
        composer.W(-648622944);

        g0.i_2 companion = g0.i_2.b;
        g0.l_2 content;

        // Bit 1 of arguments replaces identifier with the default g0.i_2.b. For example, arguments
        // 1 ignores identifier, while arguments 0 uses it as the base modifier.
        if ((arguments & 1) != 0) {
            content = companion;
        } else {
            content = identifier;
        }

        composer.V(-149309613);

        Object lazyState = composer.K();

        // A new state holding subscribed is made only when the stored value equals T.l_2.a.
        // Otherwise the object read from composer.K() is used as it stands, so later changes to
        // the subscribed field do not reach a state that already exists.
        if (lazyState == T.l_2.a) {
            lazyState = T.q_2.J(
                    this.subscribed,
                    Q_2.s
            );

            composer.h0(lazyState);
        }

        M0_2 subscribedState = (V_2) lazyState;

        composer.t(false);

        // padding 16 is given for the first and third sides of the column's modifier; the top of
        // the intro text below reuses the same 16.
        float padding = 16;
        g0.l_2 content2 = androidx.compose.foundation.layout.a_2.m(
                content,
                padding,
                0.0F,
                padding,
                0.0F,
                10
        );

        g0.b_2 centered = g0.a_2.z;

        composer.V(-483455358);

        y0.F_2 columnPolicy = C.w_2.a(C.i_2.c, centered, composer);

        composer.V(-1323940314);

        int nodeHashCode = composer.P;

        c0_2 compositionState = composer.p();

        A0.k.b.getClass();

        A0.o_2 constructor = A0.j.b;

        b0.c_2 contentModified = T_2.i(content2);

        boolean applierValid = composer.a instanceof T.e_2;

        if (!applierValid) {
            T.q_2.E();
            throw null;
        }

        composer.Y();

        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.k0();
        }

        A0.i_2 columnPolicyLambda = A0.j.e;

        T.q_2.R(composer, columnPolicy, columnPolicyLambda);

        A0.i_2 compositeState = A0.j.d;

        T.q_2.R(composer, compositionState, compositeState);

        A0.i_2 nodeState = A0.j.f;

        if (composer.O || !Intrinsics.b(composer.K(), nodeHashCode)) {
            v6.d_2.j(nodeHashCode, composer, nodeHashCode, nodeState);
        }

        v6.d_2.k(0, contentModified, new t0_2(composer), composer, 2058660585);

        // tableState.context supplies both the image lookup and the localized texts further down.
        TableBase tableState = this.table;

        // Picks the dark variant of the image when the UI is in night mode
        BackgroundImage intrinsicSize = tableState.context.getTimeWindow()
                .findImage(
                        "newsletter_subscribe_image",
                        (((Configuration) composer.m(X_2.a)).uiMode
                                & 0x30) == 32
                );

        // If findImage finds nothing, a plain newsletter_subscribe_image BackgroundImage is used
        // instead. Its drawable is resolved against the Context read from composer.m(X_2.b).
        Object contextProvider = a4.c_2.a(
                (intrinsicSize == null
                        ? new BackgroundImage("newsletter_subscribe_image", null)
                        : intrinsicSize)
                        .getDrawable((Context) composer.m(X_2.b)),
                composer
        );

        g0.l_2 fill = androidx.compose.foundation.layout.d_2.a;

        // The image gets the fill modifier; the same fill is reused as the base of the row below.
        ud.l_2.a(contextProvider, null, fill, null, null, 0.0F, null, composer, 440, 120);

        ServiceContext context = tableState.context;

        // Both texts come from the user policy on every call to drawContent, so a text change
        // appears the next time the content is drawn.
        String userSubscription = context.getUserPolicy()
                .getText(
                        StringKey.NEWSLETTER_SUBSCRIPTION_INTRO
                );

        N0_2 typography = Z2_2.b;
        // The intro and the switch caption use different entries of the same typography (j_2 and
        // h) and the same colour from c() of the colour scheme.
        androidx.compose.ui.text.TextStyle introStyle = ((Y2_2) composer.m(typography)).j_2;
        N0_2 colorScheme = L.I_2.a;
        long introColor = ((L.G_2) composer.m(colorScheme)).c();

        W2_2.b(
                userSubscription,
                androidx.compose.foundation.layout.a_2.m(companion, 0.0F, padding, 0.0F, 0.0F, 13),
                introColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                introStyle,
                composer,
                48,
                0,
                65528
        );

        g0.c_2 center = g0.a_2.x;

        composer.V(693286680);

        y0.F_2 rowPolicy = C.h0_2.a(C.i_2.a, center, composer);

        composer.V(-1323940314);

        int rowHashCode2 = composer.P;

        c0_2 rows = composer.p();

        b0.c_2 rowCompositionState = T_2.i(fill);

        if (!applierValid) {
            T.q_2.E();
            throw null;
        }

        composer.Y();

        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.k0();
        }

        T.q_2.R(composer, rowPolicy, columnPolicyLambda);

        T.q_2.R(composer, rows, compositeState);

        if (composer.O || !Intrinsics.b(composer.K(), rowHashCode2)) {
            v6.d_2.j(rowHashCode2, composer, rowHashCode2, nodeState);
        }

        v6.d_2.k(0, rowCompositionState, new t0_2(composer), composer, 2058660585);

        // The switch shows the Boolean held in subscribedState. CallbackLambda variant 9 receives
        // this row and subscribedState, so changes go through it. Both colour arguments passed to
        // tb.F_2.o are the same f() colour of the scheme.
        y2_2.a(
                (Boolean) subscribedState.getValue(),
                new CallbackLambda(this, 9, subscribedState),
                null,
                false,
                null,
                tb.F_2.o(
                        ((L.G_2) composer.m(colorScheme)).f(),
                        ((L.G_2) composer.m(colorScheme)).f(),
                        composer,
                        1020
                ),
                composer,
                0,
                28
        );

        String text = context.getUserPolicy().getText(StringKey.NEWSLETTER_SUBSCRIPTION_SWITCH_TEXT);
        androidx.compose.ui.text.TextStyle style = ((Y2_2) composer.m(typography)).h;

        long context3 = ((L.G_2) composer.m(colorScheme)).c();
        float spacing = 8;

        // spacing 8 is given for the first two sides of the caption's modifier.
        W2_2.b(
                text,
                androidx.compose.foundation.layout.a_2.m(companion, spacing, spacing, 0.0F, 0.0F, 12),
                context3,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65528
        );

        v6.d_2.m(composer, false, true, false, false);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);

        h0_2 scope = composer.v();

        if (scope != null) {
            // D.i_2 receives the resolved content modifier rather than identifier, along with
            // composableId, arguments and variant 7.
            scope.d = new D.i_2(this, content, composableId, arguments, 7);
        }
    }
}
