package I0;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import app.content.AgendaItemArticle;
import app.insert.Insert;

/**
 * The app's comparator, compiled under a Compose package name, that orders the (insert, item) pairs of a channel
 * list by the insert's index, so that each insert is placed in index order. kind is the compiled lambda's case.
 */
public final class IndexComparator implements Comparator<Object> {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 19:
                return ComparisonsKt.compareValues(((Insert) ((Pair) a).getFirst()).getIndex(),
                        ((Insert) ((Pair) b).getFirst()).getIndex());
            case 12:
                // Agenda articles by their start.
                return ComparisonsKt.compareValues(((AgendaItemArticle) a).getStart(), ((AgendaItemArticle) b).getStart());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
