package app.ui.widgets

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.ui.text.TextStyle
import app.style.ActionType
import app.ui.content.ContentLambda
import app.ui.content.ContentWithArgsLambda

/**
 * Two small composables of the decompiled Java screens, on the composer stand-in (T.Composer): [render], a divider
 * line, and [renderLabeled], a time range under its label and icon. Each hands its restart scope its restart lambda
 * (app.ui.content.ContentLambda, ContentWithArgsLambda), which composes it again with the same arguments.
 */
object DrawableUtils {

    /**
     * A divider line across the width, in the theme's onSurface at 12% alpha (as material's Divider draws it). Bit 1
     * of [defaults] leaves the [modifier] plain.
     */
    @JvmStatic
    fun render(modifier: g0.l_2?, composer: T.Composer, changed: Int, defaults: Int) {
        val base = if (defaults and 1 != 0 || modifier == null) g0.i_2.b else modifier
        composer.W(-1209548711)
        val color = m0.q_2.b(0.12f, (composer.m(L.I_2.a) as L.G_2).e())
        N6.a_2.a(base, color, 0f, 0f, composer, 0, 12)
        composer.v().d = ContentLambda(base, changed, defaults)
    }

    /**
     * A row with the [icon] (in the content color), the [label] and the time from [start] to [end] (milliseconds),
     * its dates and times as the device's locale writes a range (DateUtils.formatDateRange). Bit 16 of [defaults]
     * leaves the [modifier] plain.
     */
    @JvmStatic
    fun renderLabeled(
        label: String?,
        icon: ActionType?,
        start: Long,
        end: Long,
        modifier: g0.l_2?,
        composer: T.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val base = if (defaults and 16 != 0 || modifier == null) g0.i_2.b else modifier
        composer.W(1675327043)
        composer.Y()
        composer.o(A0.j.b)
        T.q_2.R(composer, base, A0.j.c)
        if (icon != null) {
            app.icons.DrawableUtils.icon(icon, null, g0.i_2.b, 0L, composer, 0, 8)
        }
        val style = composer.m(L.TextKt.LOCAL_TEXT_STYLE) as TextStyle
        if (label != null) {
            text(label, style, composer)
        }
        val context = composer.m(B0.X_2.b) as Context
        text(DateUtils.formatDateRange(context, start, end, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME), style, composer)
        composer.endNode()
        composer.v().d = ContentWithArgsLambda(label, icon, start, end, base, changed, defaults)
    }

    private fun text(text: String, style: TextStyle, composer: T.Composer) {
        L.W2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
    }
}
