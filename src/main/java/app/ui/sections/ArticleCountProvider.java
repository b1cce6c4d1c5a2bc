/*
 * Reads one of two values from an AgendaListStyle when it is invoked as a no-argument Kotlin
 * function. The id fixed at construction picks which value, and super(0) declares that arity.
 */
package app.ui.sections;

import app.agenda.AgendaListStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.style.ColorKey;
public final class ArticleCountProvider extends Lambda implements Function0 {
    public final AgendaListStyle style;
    public final int id;

    public ArticleCountProvider(AgendaListStyle style, int id) {
        super(0);
        this.id = id;
        this.style = style;
    }

    @Override // mb.Function0
    public final Object invoke() {
        int i = this.id;
        AgendaListStyle agendaListStyle = this.style;
        switch (i) {
            case 0:
                return agendaListStyle.getInteger(ColorKey.NUMBER_OF_ARTICLES);
            // Any id other than 0 lands here. An unset SHOW_INDEX_TITLES counts as true.
            default:
                Boolean showIndexTitles = agendaListStyle.getBoolean(ColorKey.SHOW_INDEX_TITLES);
                return showIndexTitles != null ? showIndexTitles.booleanValue() : true;
        }
    }
}
