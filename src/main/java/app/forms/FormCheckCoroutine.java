/*
 * Checks whether the analytics event store holds a form event for this form. It parses every
 * stored event's JSON, keeps the maps whose "msgtype" is "form", and returns true at the first one
 * whose "formId" matches the form's itemId. invoke and create follow the two-argument suspend
 * lambda pattern, each call making a fresh instance bound to the given continuation.
 */
package app.forms;

import app.analytics.AnalyticsEventData;
import json.JsonMaps;
import app.json.MapValueReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FormCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InsertFormState quiz;

    public FormCheckCoroutine(InsertFormState insertFormState, Continuation continuation) {
        super(2, continuation);
        this.quiz = insertFormState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormCheckCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormCheckCoroutine(this.quiz, continuation);
    }

    /**
     * Returns whether a stored "form" event carries this form's id.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in on resume is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Object next : this.quiz.context.getDatabase().getEventStore().getAll()) {
            Map map = JsonMaps.parse(((AnalyticsEventData) next).jsonValue);
            // Events whose JSON does not parse into a map are skipped.
            if (map != null) {
                arrayList.add(map);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            if (Intrinsics.areEqual(MapValueReader.readValue("msgtype", (Map) next2, true).cast(String.class, false), "form")) {
                arrayList2.add(next2);
            }
        }
        if (!arrayList2.isEmpty()) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Integer num = null;
                Double asDouble2 = MapValueReader.readValue("formId", (Map) it2.next(), true).asDouble();
                if (asDouble2 != null) {
                    // formId is read as a double and truncated, so 12.0 and 12.7 both become 12
                    // before the equality check with itemId.
                    num = new Integer((int) asDouble2.doubleValue());
                }
                if (Intrinsics.areEqual(num, this.quiz.itemId)) {
                    return true;
                }
            }
            // Form events exist, but none carries this form's id.
            return false;
        }
        // Without any form event the answer is false.
        return false;
    }
}
