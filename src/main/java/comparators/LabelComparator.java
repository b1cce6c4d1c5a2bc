package comparators;

import app.settings.PreferenceOption;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's comparator of a compiled sortedBy lambda: kind picks what is compared. Kind 6 orders the options of a
 * preference options step (PreferenceOption) by their label, as PreferenceOptions.sortOptions sorts them on
 * "sortOnLabel".
 */
public final class LabelComparator implements Comparator<Object> {
    public final int kind;

    public LabelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 6:
                return ComparisonsKt.compareValues(((PreferenceOption) a).label, ((PreferenceOption) b).label);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
