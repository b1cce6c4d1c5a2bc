package E;

import T.V_2;

import android.content.Context;

import app.core2.ScreenDependencies;

import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import localization.LocalizedStrings;

/**
 * A composable lambda of the app that R8 merged under E.s_2 (scope, composer, changed), picked by kind. Kind 2 is the
 * menu of the edit-post screen's location dropdown (EditGroupContent2's default variant), for the composer stand-in
 * T.Composer: one clickable row per source of the sources state, titled by the source's title in the user's
 * language; a click hands the source to onSelect and closes the menu. A kind that has no case here is rejected.
 */
public final class s_2 extends Lambda implements Function3 {
    public final V_2 items;
    public final Context context;
    public final Function1 onSelect;
    public final V_2 expanded;
    public final int kind;

    public s_2(V_2 items, Context context, mb.k onSelect, V_2 expanded, int kind) {
        super(3);
        this.items = items;
        this.context = context;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        switch (this.kind) {
            case 2: {
                T.Composer composer = (T.Composer) composerArg;
                LocalizedStrings strings = ScreenDependencies.from(this.context).strings();
                List sources = (List) this.items.getValue();
                if (sources != null) {
                    for (Object item : sources) {
                        Source source = (Source) item;
                        String title = source.localizedTitle(strings);
                        Function0<Unit> onClick = () -> {
                            this.onSelect.invoke(source);
                            this.expanded.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        };
                        // One keyed group per source, holding its clickable row.
                        composer.X(source);
                        composer.Y();
                        composer.o(A0.j.b);
                        T.q_2.R(composer, g0.i_2.b.then("clickable", onClick, true), A0.j.c);
                        composer.emitText(title != null ? title : "");
                        composer.endNode();
                        composer.w();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("E.s_2 has no case " + this.kind);
        }
    }
}
