package relations;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.room.util.RelationUtil.recursiveFetchArrayMap under the name
 * {@code relations.RelationBatches} that the Kotlin DAO code gives it: it loads a relation's keys in chunks of
 * at most 999 through fetch.
 */
public final class RelationBatches {
    private RelationBatches() {
    }

    /** Hands the map to fetch in chunks that fit SQLite's parameter limit. */
    public static <K, V> void fetchInBatches(ArrayMap<K, V> map, boolean isRelationCollection,
                                             Function1<? super ArrayMap<K, V>, Unit> fetch) {
        RelationUtil.recursiveFetchArrayMap(map, isRelationCollection, fetch);
    }
}
