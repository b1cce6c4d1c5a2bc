/*
 * Holds four shared one-argument functions. Index 0 tests whether any WorkInfo in a list is
 * running, and index 1 tests whether more than one is running. Indexes 2 and 3 return their
 * argument cast to Intent or to Boolean.
 */
package app.navigation2;

import android.content.Intent;

import R2.WorkInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadPredicate extends Lambda implements Function1 {
    public final int $caseIndex;
    public static final DownloadPredicate ANY_RUNNING = new DownloadPredicate(1, 0);
    public static final DownloadPredicate MULTIPLE_RUNNING = new DownloadPredicate(1, 1);
    public static final DownloadPredicate INTENT_CAST = new DownloadPredicate(1, 2);
    public static final DownloadPredicate BOOLEAN_IDENTITY = new DownloadPredicate(1, 3);

    public DownloadPredicate(int arity, int caseIndex) {
        this.$caseIndex = caseIndex;
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                List jobs = (List) obj;
                // A null list fails this check instead of counting as empty.
                Intrinsics.checkNotNull(jobs);
                boolean empty = jobs.isEmpty();
                boolean anyRunning = false;
                // Stops at the first RUNNING entry and returns true; an empty list, or reaching
                // the end without one, returns false.
                if (!empty) {
                    Iterator iterator = jobs.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return anyRunning;
                        }
                    } while (((WorkInfo) iterator.next()).state != WorkInfo.State.RUNNING);
                    anyRunning = true;
                }
                return anyRunning;
            case 1:
                Iterable allJobs = (List) obj;
                Intrinsics.checkNotNull(allJobs);
                // Collects every RUNNING job rather than stopping early, so the count can be
                // compared: two running gives true, one or none gives false.
                ArrayList running = new ArrayList<>();
                for (Object element : allJobs) {
                    if (((WorkInfo) element).state == WorkInfo.State.RUNNING) {
                        running.add(element);
                    }
                }
                return running.size() > 1;
            case 2:
                return (Intent) obj;
            default:
                Boolean it = (Boolean) obj;
                return it;
        }
    }
}
