/*
 * One class stands in for many single-method callbacks: each instance keeps an id that picks the
 * behaviour and two captured values, receiver and argument, that the chosen branch casts to what
 * it needs. The database function with id 10 loads a batch of stored events across priorities and
 * attaches each event's metadata. The task continuation releases a request-deduplicator key, and
 * the component factory builds either version info or a traced component. The converter writes a
 * value as JSON, and the critical section either deletes events or records drop counts. The
 * remaining callbacks pass a result to two listeners, finish a messaging intent, or end an
 * animator.
 */
package app.dispatch;

import app.channel2.ProfileCollectionNode;
import app.channel2.ProfileNode;

import app.mentions.MentionsModel;
import app.mentions.ProfileClickAction;

import app.messaging2.MessagingService;
import app.messaging2.RequestDeduplicator;

import app.obvavex.ObvaVexViewModel;

import app.obvavex.cell.ProfileCell;

import app.profiles.ProfilesListConfig;

import app.quiz.callback.Result;
import app.quiz.callback.ResultListener;

import app.request.MutableState;

import app.swipe.CellItem;

import arch.Function;

import collection.ArrayMap;

import common.Converter;

import components.Component;
import components.ComponentFactory;

import components.container.ComponentContainer;

import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;

import eventstore.sync.CriticalSection;

import fragment.Operation;

import health.DropReason;

import network.ResponseConverter;

import network.json.JsonConverterFactory;

import os.CancelListener;

import kotlin.jvm.internal.Intrinsics;
import runtime.ObjectRef;

import state.StateUtils;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.Task;

import text.Strings;

import transport.EventContext;
import transport.EventRecord;

import transport.builder.EventBuilder;

import transport.priority.Priority;

import upload.Uploader;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * The library parts that R8 merged into ActionDispatcher (datatransport's event store: its batch load with the
 * events' metadata, deletes and dropped-event counts; Firebase components' factories; the Tasks continuation of
 * firebase-messaging's request deduplicator; a Moshi request-body converter; a fragment animator's cancel; a pair
 * of deferred result listeners), moved here unchanged. It names library internals under renamed names that exist
 * nowhere, and nothing constructs it, so it is not built.
 */
public final class ActionDispatcherMerged implements ComponentFactory, Function, CancelListener, ResultListener, Converter, ResponseConverter, CriticalSection, DatabaseFunction, OnCompleteListener, Continuation {
    /**
     * Picks the branch in apply, create and execute; the other callbacks ignore it.
     */
    public final int id;
    /**
     * First captured value; its type depends on the callback and id, for example the event store,
     * uploader, factory or animator.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * General constructor; the caller must pair receiver and argument with the types the branch
     * for this id casts them to.
     */
    public ActionDispatcherMerged(Object receiver, int id, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Continuation for the deduplicator: then reads the deduplicator from argument and the key
     * from receiver, so the two are stored in that order.
     */
    public ActionDispatcherMerged(RequestDeduplicator deduplicator, String key) {
        this.id = 13;
        this.argument = deduplicator;
        this.receiver = key;
    }

    @Override
    public final Object apply(Object obj) {
        // Only id 10 is here; ids 1 and 3 and the search-result mapping of every other id are in
        // ActionDispatcher.
        switch (this.id) {
            // Builds one batch of events for a context, at most the store's batch size plus
            // metadata.
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventStore store = (EventStore) this.receiver;
                StoreConfig config = store.config;
                int batchSize = config.batchSize;
                EventContext eventContext = (EventContext) this.argument;
                // The context's own priority is loaded first, so its events lead the batch.
                ArrayList events = store.loadEvents(database, eventContext, batchSize);
                // Other priorities fill only the room left, in enum order. For example, with batch
                // size 50 and 30 events from the first load, the next priority gets a limit of 20;
                // if it returns 20, remaining reaches 0 and the loop stops.
                for (Priority priority : Priority.values()) {
                    if (priority != eventContext.priority) {
                        int size = events.size();
                        int remaining = config.batchSize - size;
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.loadEvents(database, eventContext.withPriority(priority), remaining));
                    }
                }
                HashMap map = new HashMap<>();
                // Builds the selection from the loaded ids, so events 5 and 7 give "event_id IN
                // (5,7)".
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((PersistedEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                StringBuilder closedSelection = selection.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        closedSelection.toString(), null, null, null, null);
                try {
                    // Groups metadata rows by event id into a set per event, so rows that are the
                    // same pair are kept once.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        String name = cursor.getString(1);
                        String value = cursor.getString(2);
                        set.add(new Metadata(name, value));
                    }
                } finally {
                    cursor.close();
                }
                // Each event with metadata is rebuilt with it and replaced in place, keeping its
                // id, context and position in the batch; events without metadata stay as loaded.
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) iterator.next();
                    if (!map.containsKey(event.id)) {
                        continue;
                    }
                    EventBuilder builder = event.event.toBuilder();
                    long eventId = event.id;
                    for (Metadata metadata : (Set<Metadata>) map.get(eventId)) {
                        builder.addMetadata(metadata.name, metadata.value);
                    }
                    EventRecord record = builder.build();
                    EventContext context = event.context;
                    iterator.set(new PersistedEvent(eventId, context, record));
                }
                return events;
            }
            default:
                throw new IllegalArgumentException("id " + this.id);
        }
    }

    /**
     * Drops the finished request's key under the deduplicator's lock, so a later call with the
     * same key starts a new request; the task is returned unchanged so its result still reaches
     * the caller.
     */
    @Override
    public final Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.argument;
        String key = (String) this.receiver;
        synchronized (deduplicator) {
            ((ArrayMap) deduplicator.requests).remove(key);
        }
        return task;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.id) {
            // Id 0 builds version info from the name in receiver and the version the extractor
            // reads from the container's Context.
            case 0: {
                Context context = (Context) container.get(Context.class);
                String version = ((VersionExtractor) this.argument).extract(context);
                return new VersionInfo((String) this.receiver, version);
            }
            // Any other id runs the component's own factory inside a trace section named by
            // receiver; ending it in finally closes the section even when the factory throws.
            default: {
                String name = (String) this.receiver;
                Component component = (Component) this.argument;
                try {
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final Object convert(Object value) {
        // Serializes the value as JSON with the adapter of the captured type from the factory's
        // adapters.
        JsonConverterFactory factory = (JsonConverterFactory) this.receiver;
        Intrinsics.checkNotNullParameter(factory, "this$0");
        Type type = (Type) this.argument;
        Intrinsics.checkNotNullParameter(type, "$type");
        return factory.adapters.adapter(type).toJson(value);
    }

    @Override
    public final Object execute() {
        switch (this.id) {
            // Id 8 deletes the given event rows from the uploader's store; with no ids no
            // statement is run.
            case 8: {
                EventStore store = (EventStore) ((Uploader) this.receiver).eventStore;
                store.getClass();
                Iterable ids = (Iterable) this.argument;
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            // Any other id records each entry of the map as dropped events: the key is its name,
            // the Integer value its count, with reason INVALID_PAYLOD.
            default: {
                Uploader uploader = (Uploader) this.receiver;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.argument).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) uploader.healthStore).recordDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Both listeners get the same result, receiver first.
     */
    @Override
    public final void onResult(Result result) {
        ((ResultListener) this.receiver).onResult(result);
        ((ResultListener) this.argument).onResult(result);
    }

    /**
     * Runs when the task completes, whatever its outcome, and finishes the intent's work on the
     * messaging service.
     */
    @Override
    public final void onComplete(Task task) {
        ((MessagingService) this.receiver).finishTask((Intent) this.argument);
    }

    /**
     * Cancelling ends the animator, which jumps it to its end values.
     */
    @Override
    public final void onCancel() {
        Operation operation = (Operation) this.argument;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        ((Animator) this.receiver).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }
}
