/*
 * Builds Moshi adapters for a polymorphic base type whose JSON names its subtype in a
 * discriminator field. withSubtype returns a new factory each time, with one more label and
 * subtype appended at matching indices. create answers only for baseType with an empty annotation
 * set. It gets an adapter for each subtype and passes everything, plus the fallback adapter, to
 * PolymorphicJsonAdapter.
 */
package app.json3;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import na.JsonAdapter;
import na.JsonAdapterFactory;
import com.squareup.moshi.Moshi;
import na.Types;

public final class PolymorphicJsonAdapterFactory implements JsonAdapterFactory {

    public final Class baseType;
    public final String discriminator;
    public final List labels;
    public final List subtypes;
    public final JsonAdapter fallbackAdapter;

    public PolymorphicJsonAdapterFactory(Class baseType, String str, List list, List list2, JsonAdapter jsonAdapter) {
        this.baseType = baseType;
        this.discriminator = str;
        this.labels = list;
        this.subtypes = list2;
        this.fallbackAdapter = jsonAdapter;
    }

    @Override // na.JsonAdapterFactory
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Any other type, or any non-empty set, returns null so Moshi keeps looking at other
        // factories.
        if (Types.d(type) != this.baseType || !set.isEmpty()) {
            return null;
        }
        List list2 = this.subtypes;
        // adapters is filled in the same order as subtypes, so index i lines up with labels[i] and
        // subtypes[i].
        List adapters = new ArrayList(list2.size());
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            adapters.add(moshi.a((Type) list2.get(i)));
        }
        return new PolymorphicJsonAdapter(this.discriminator, this.labels, this.subtypes, adapters, this.fallbackAdapter).d();
    }

    public final PolymorphicJsonAdapterFactory withSubtype(Class subtype, String label) {
        // A null label is rejected before the duplicate check.
        if (label == null) {
            throw new NullPointerException("label == null");
        }
        List list = this.labels;
        // Adding the same label twice, such as "text", throws; duplicate subtypes are not checked.
        if (list.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // The lists are copied, so this factory stays unchanged and the new one holds the extended
        // lists.
        ArrayList newLabels = new ArrayList(list);
        newLabels.add(label);
        ArrayList newSubtypes = new ArrayList(this.subtypes);
        newSubtypes.add(subtype);
        return new PolymorphicJsonAdapterFactory(this.baseType, this.discriminator, newLabels, newSubtypes, this.fallbackAdapter);
    }
}
