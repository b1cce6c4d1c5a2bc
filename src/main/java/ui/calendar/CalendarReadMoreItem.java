/*
 * Renders one calendar agenda entry as a list item: a row holding an optional month-and-day badge
 * and a text column with a time or date line and an optional description, followed by an optional
 * divider. Content wraps the item in the inherited Container, and both composable methods attach a
 * restart lambda to the scope returned by composer.v(). AgendaSummary's lambda is ComposeLambda
 * case 0, which calls back into it with the stored arguments. The read-more flag, label and layout
 * id are fixed at construction.
 */
package ui.calendar;

import A0.K_2;
import A0.k;
import A0.o_2;

import B0.X_2;

import C.h0_2;
import C.w_2;

import Ec.D_2;

import H.f_2;

import androidx.compose.ui.text.TextStyle;

import Jc.e_2;

import L.W2_2;

import T.c0_2;
import T.q_2;
import T.t0_2;
import T.y_2;

import app.style.ActionType;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;

import b0.h_2;

import app.channel2.AgendaDetail;
import app.channel2.ChannelContent;

import g0.i_2;
import g0.l_2;

import icons.ActionIcons;

import items.ComposeListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ItemRestartLambda;

import m0.C_2;
import m0.J_2;

import localization.StringKey;

import y0.F_2;
import y0.T_2;

public final class CalendarReadMoreItem extends ComposeListItem {
    /**
     * Always true after construction, so hasReadMore reports read more for every such item.
     */
    public final boolean readMore;
    // layout resource id
    public final int layoutId;
    /**
     * Translated once in the constructor, and the stored label is returned later without
     * translating again.
     */
    public final String readMoreLabel;

    public CalendarReadMoreItem(ChannelContent context, Map map) {
        super(context, map);
        readMore = true;
        layoutId = 2131427714;
        readMoreLabel = getTranslations().translate(StringKey.CALENDAR_READ_MORE);
    }

    /**
     * Bit 2 of i3 marks modifier as absent: with i3 = 2 the passed modifier is ignored and i_2.b
     * is used instead, while i2 only travels on to the restart lambda.
     */
    public final void AgendaSummary(AgendaDetail agendaDetail, l_2 modifier, T.p_2 composer, int i2, int i3) {
        l_2 itemModifier;
        String timeLabel;
        Intrinsics.checkNotNullParameter(agendaDetail, "itemContext");
        composer.W(-1069827904);
        i_2 companion = i_2.b;
        if ((i3 & 2) != 0) {
            itemModifier = companion;
        } else {
            itemModifier = modifier;
        }
        View view = (View) composer.m(X_2.f);
        composer.V(773894976);
        composer.V(-492369756);
        // A new y_2 is built from the composer and handed to h0 only when K() returns the sentinel
        // T.l_2.a. Otherwise the returned object is cast to y_2, and in either case its o field
        // becomes the coroutine scope used by the K_2 below.
        Object obj = composer.K();
        if (obj == T.l_2.a) {
            e_2 scope = q_2.y(composer);
            y_2 scopeHolder = new y_2(scope);
            composer.h0(scopeHolder);
            obj = scopeHolder;
        }
        composer.t(false);
        D_2 coroutineScope = ((y_2) obj).o;
        composer.t(false);
        // The K_2 built here captures the scope, the agenda entry and the View read from
        // composer.m above, so all three must be resolved before this line.
        l_2 clickableModifier = androidx.compose.foundation.a_2.e(itemModifier, new K_2(coroutineScope, agendaDetail, view, 2))
                .f(androidx.compose.foundation.layout.d_2.a);
        // Both are passed as 8, 16, 8, 16 to a_2.l for the outer row and for the badge, and 16 is
        // also the first size given to the text column.
        float horizontalPadding = 8;
        float verticalPadding = 16;
        l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        g0.c_2 verticalAlignment = g0.a_2.x;
        composer.V(693286680);
        C.d_2 horizontalArrangement = C.i_2.a;
        F_2 rowPolicy = h0_2.a(horizontalArrangement, verticalAlignment, composer);
        composer.V(-1323940314);
        int rowKeyHash = composer.P;
        c0_2 rowLocals = composer.p();
        k.b.getClass();
        o_2 nodeFactory = A0.j.b;
        b0.c_2 rowContent = T_2.i(rowModifier);
        // z is computed once and checked before each of the four node blocks (row, badge, text
        // column and time row). When it is false, q_2.E() runs and the method goes no further.
        boolean z = composer.a instanceof T.e_2;
        if (!z) {
            q_2.E();
            throw null;
        }
        composer.Y();
        // Each node block keeps the same order: choose between o(nodeFactory) and k0() by
        // composer.O, then apply the policy, locals and key hash, then the content. The blocks
        // below repeat it.
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.k0();
        }
        A0.i_2 applyPolicy = A0.j.e;
        q_2.R(composer, rowPolicy, applyPolicy);
        A0.i_2 applyLocals = A0.j.d;
        q_2.R(composer, rowLocals, applyLocals);
        A0.i_2 applyKeyHash = A0.j.f;
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
            v6.d_2.j(rowKeyHash, composer, rowKeyHash, applyKeyHash);
        }
        v6.d_2.k(0, rowContent, new t0_2(composer), composer, 2058660585);
        Date date = agendaDetail.event.getStartDate();
        composer.V(-1410692331);
        // Without a start date the whole badge is skipped, and the text column follows directly in
        // the row.
        if (date != null) {
            // bordered month and day badge
            l_2 fillHeight = androidx.compose.foundation.layout.d_2.b;
            long borderColor = C_2.b(getTheme().getAccentColor());
            float cornerRadius = 4;
            H.e_2 shape = f_2.a(cornerRadius);
            J_2 borderBrush = new J_2(borderColor);
            l_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(fillHeight.f(new g0.l_2.Element("border", 1,
                    borderBrush, shape)), m0.q_2.b(0.15F, m0.q_2.b), f_2.a(cornerRadius)), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            C.c_2 badgeArrangement = C.i_2.e;
            g0.b_2 badgeAlignment = g0.a_2.A;
            composer.V(-483455358);
            F_2 badgePolicy = w_2.a(badgeArrangement, badgeAlignment, composer);
            composer.V(-1323940314);
            int badgeKeyHash = composer.P;
            c0_2 badgeLocals = composer.p();
            b0.c_2 badgeContent = T_2.i(badgeModifier);
            if (!z) {
                q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.k0();
            }
            q_2.R(composer, badgePolicy, applyPolicy);
            q_2.R(composer, badgeLocals, applyLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(badgeKeyHash))) {
                v6.d_2.j(badgeKeyHash, composer, badgeKeyHash, applyKeyHash);
            }
            badgeContent.k(new t0_2(composer), composer, 0);
            composer.V(2058660585);
            // The month is formatted in the device locale, then upper-cased with Locale.ROOT so
            // the casing rule does not vary by locale. For example, a March start in an English
            // locale gives "Mar" and then "MAR".
            String strFormat = new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            String strToUpperCase = strFormat.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToUpperCase, "toUpperCase(...)");
            TextStyle monthStyle = getTheme().getBodyStyle().toTextStyle();
            W2_2.b(strToUpperCase, null, 0L, R2.G_2.D(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monthStyle, composer, 3072, 0, 65526);
            // Pattern d has no leading zero, so the 5th shows as "5", and the day is drawn at size
            // 21 against 13 for the month.
            String day = new SimpleDateFormat("d", Locale.getDefault()).format(date);
            TextStyle dayStyle = getTheme().getBodyStyle().toTextStyle();
            long daySize = R2.G_2.D(21);
            Intrinsics.checkNotNull(day);
            W2_2.b(day, null, 0L, daySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 3072, 0, 65526);
            v6.d_2.m(composer, false, true, false, false);
        }
        composer.t(false);
        l_2 textColumnModifier = androidx.compose.foundation.layout.a_2.m(companion, verticalPadding, 0.0F, 0.0F, 0.0F, 14);
        composer.V(-483455358);
        F_2 textColumnPolicy = w_2.a(C.i_2.c, g0.a_2.z, composer);
        composer.V(-1323940314);
        int textColumnKeyHash = composer.P;
        c0_2 textColumnLocals = composer.p();
        b0.c_2 textColumnContent = T_2.i(textColumnModifier);
        if (!z) {
            q_2.E();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.k0();
        }
        q_2.R(composer, textColumnPolicy, applyPolicy);
        q_2.R(composer, textColumnLocals, applyLocals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(textColumnKeyHash))) {
            v6.d_2.j(textColumnKeyHash, composer, textColumnKeyHash, applyKeyHash);
        }
        v6.d_2.k(0, textColumnContent, new t0_2(composer), composer, 2058660585);
        composer.V(693286680);
        F_2 timeRowPolicy = h0_2.a(horizontalArrangement, verticalAlignment, composer);
        composer.V(-1323940314);
        int timeRowKeyHash = composer.P;
        c0_2 timeRowLocals = composer.p();
        b0.c_2 timeRowContent = T_2.i(companion);
        if (!z) {
            q_2.E();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.k0();
        }
        q_2.R(composer, timeRowPolicy, applyPolicy);
        q_2.R(composer, timeRowLocals, applyLocals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(timeRowKeyHash))) {
            v6.d_2.j(timeRowKeyHash, composer, timeRowKeyHash, applyKeyHash);
        }
        v6.d_2.k(0, timeRowContent, new t0_2(composer), composer, 2058660585);
        // Single-day events show the time label with a CLOCK icon, and multi-day events show
        // getDateLabel(false) with a CALENDAR icon. isSingleDay is called twice, so it must give
        // the same answer both times.
        if (agendaDetail.isSingleDay()) {
            timeLabel = agendaDetail.getTimeLabel();
        } else {
            timeLabel = agendaDetail.getDateLabel(false);
        }
        ActionType icon = agendaDetail.isSingleDay() ? ActionType.CLOCK : ActionType.CALENDAR;
        composer.V(-1973609236);
        // A null label drops both the icon and the text, which leaves the time row empty.
        if (timeLabel != null) {
            long iconColor = C_2.b(getTheme().getCaptionStyle().color);
            ActionIcons.ActionIcon(icon, null, androidx.compose.foundation.layout.d_2.i(companion, 20), iconColor, composer, 432, 0);
            TextStyle captionStyle = getTheme().getCaptionStyle().toTextStyle();
            W2_2.b(timeLabel, androidx.compose.foundation.layout.a_2.m(companion, 4, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65532);
        }
        v6.d_2.m(composer, false, false, true, false);
        composer.t(false);
        String s = agendaDetail.getDescription();
        composer.V(-1410690423);
        // A null description draws nothing below the time row.
        if (s != null) {
            TextStyle descriptionStyle = getTheme().getBodyStyle().toTextStyle();
            W2_2.b(s, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 3, 0, null, descriptionStyle, composer, 48, 3072, 57340);
        }
        v6.d_2.m(composer, false, false, true, false);
        v6.d_2.m(composer, false, false, true, false);
        composer.t(false);
        // The divider is drawn after the row closes and uses the same accent color as the badge
        // border.
        if (getTheme().showsDividers()) {
            N6.a_2.a(null, C_2.b(getTheme().getAccentColor()), 0.0F, 0.0F, composer, 0, 13);
        }
        // No restart lambda is set when composer.v() returns null. The lambda stores itemModifier,
        // already resolved from the i3 default, along with i2 and i3, and switchId 0 routes it
        // back to this method.
        T.h0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(this, agendaDetail, itemModifier, i2, i3, 0);
        }
    }

    @Override
    public final String getReadMoreLabel() {
        return this.readMoreLabel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean hasReadMore() {
        return this.readMore;
    }

    @Override
    public final void Content(l_2 modifier, T.p_2 composer, int i2) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.W(-155629754);
        // When bits 4–6 of i2 are clear, bit 5 or bit 4 is set from composer.g(this). For example,
        // i2 = 0 with g false gives 16, and with B() true the next check then takes composer.P()
        // instead of drawing Container.
        int changedFlags = (i2 & 112) == 0 ? i2 | (composer.g(this) ? 32 : 16) : i2;
        if ((changedFlags & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            // The flags shift left by 3, keep bits 7–9 and are ORed with 48, so changedFlags 32
            // becomes 256 | 48 = 304.
            Container(null, h_2.b(composer, -1300010806, new ItemContentLambda(this, 0)), composer, ((changedFlags << 3) & 896) | 48, 1);
        }
        T.h0_2 restartScope = composer.v();
        if (restartScope != null) {
            // The restart uses ItemRestartLambda id 4 with the original modifier and i2.
            restartScope.d = new ItemRestartLambda(this, modifier, i2, 4);
        }
    }
}
