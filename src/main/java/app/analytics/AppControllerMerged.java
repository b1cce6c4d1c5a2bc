/*
 * Bundles several unrelated small helpers into one object whose int kind picks its role, with the
 * three Object slots holding that role's state. Each constructor sets kind and fills the slots,
 * and each method casts the slots to the types its own role expects, so a method called on an
 * instance built for another role fails with a ClassCastException. The roles cover collecting
 * files from zip archives, caching the platform locale list, per-thread values, a deep link
 * request's text form, encoding values by class, building a backend context, tracking animators,
 * parallel string and int tables, and unregistering a value provider. Several methods also queue
 * event messages onto the Queue held in third.
 */
package app.analytics;

import app.core.StreamHolder;

import image.ImageCache;
import image.ImageSource;

import frame.FrameCallbackImpl;

import animation.AnimatorListenerImpl;

import transition.AnimatorEntry;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.LocaleList;
import android.view.Choreographer;

import com.google.firebase.encoders.EncodingException;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.preferences.AppPreferences;
import com.renmetix.androidcore.engine.preferences.MagazineConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import collect.Callback;

import codec.TypeEncoder;
import codec.ValueEncoder;
import cursors.CursorUtils;
import dao.DispatchRunner;
import dao.EntityAdapter;
import delegates.LazyFactory;
import encoding.EncoderContext;
import events.EventHandler;
import functions.ValueProvider;
import json.JsonCodec;
import lang.Checks;
import lazy.LazyValue;
import locale.LocaleItem;
import locale.LocaleListWrapper;
import locale.PlatformLocale;
import locking.SyncLock;
import messages.EventMessage;
import persistence.SqlDatabase;
import persistence.DatabaseCache;
import runtime.MainThread;
import saveable.ProviderRegistry;
import scheduling.RequestPriority;
import settings.PreferenceFactory;
import settings.PreferenceStore;
import splits.FileCollector;
import splits.FileScanner;
import splits.ZipSource;
import app.livedata.ContextProviders;
import support.EventTarget;
import threads.ThreadValueMap;
import threads.ThreadValueMaps;
import transform.ImageTransform;
import transport.BackendContext;

/**
 * The library parts that R8 merged into AppController (play-core split file scanning, Glide, data
 * binding IncludedLayouts, Choreographer frames, per-thread values, animators, the navigation deep
 * link request, Firebase encoders and transport context, Compose locale list and saveable registry
 * helpers), moved here unchanged. It names library internals under renamed packages and is not built.
 */
public final class AppControllerMerged implements FileCollector, EventHandler {
    // Selects the role of this instance; the three slots hold that role's state.
    public int kind;
    /**
     * Meaning varies by role: for kind 13 the slots are uri, action and mime type; for kind 3 they
     * are three parallel arrays; for kind 7 the thread map, its lock and the value set from the
     * MainThread.id thread.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * The char argument only selects this overload; all three slots stay null.
     */
    public AppControllerMerged(char c, int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 creates three tables of nb rows each, with every row null until setArrays fills it.
     */
    public AppControllerMerged(int nb) {
        this.kind = 3;
        this.first = new String[nb][];
        this.second = new int[nb][];
        this.third   = new int[nb][];

    }

    /**
     * Kind 1 is the role collectFiles uses: the result set in first, the zip source in second, the
     * scanner in third.
     */
    public AppControllerMerged(FileScanner scanner, HashSet hashSet, ZipSource zipSource) {
        this.kind = 1;
        this.third = scanner;
        this.first = hashSet;
        this.second = zipSource;
    }

    /**
     * The byte argument only selects this overload. Kind 7 keeps the thread map reference in first
     * and a lock in second. Kind 12 keeps an empty animator list and a listener bound to this.
     * Every other kind gets a SyncLock in third, which getLocaleList locks on.
     */
    public AppControllerMerged(int z, byte b) {
        this.kind = z;
        switch (z) {
            case 7:
                this.first = new AtomicReference<>(ThreadValueMaps.EMPTY);
                this.second =  new Object();
                return;
            case 12:
                this.first = new ArrayList<>();
                this.second = null;
                this.third = new AnimatorListenerImpl(this, 3);
                return;
            default:
                this.third = new SyncLock();
                return;
        }
    }
    public AppControllerMerged(ImageCache cache, ImageTransform transform, ImageSource source) {
        this.kind = 2;
        this.third = cache;
        this.second = transform;
        this.first = source;
    }
    /**
     * Kind 5 pairs the stream with the Choreographer instance of the calling thread and a frame
     * callback bound to this.
     */
    public AppControllerMerged(StreamHolder stream) {
        this.kind = 5;
        this.first = stream;
        this.second = Choreographer.getInstance();
        this.third = new FrameCallbackImpl(this, 1);
    }

    @Override
    public String getName() {
        return (String) this.first;
    }
    /**
     * Each message targets the EventTarget in second and carries objArr as its payload, and is
     * appended to the Queue in third.
     */
    public void enqueue(Object[] objArr) {
        EventMessage event =  new EventMessage();
        System.currentTimeMillis();
        event.target = (EventTarget) this.second;
        event.payload = objArr;
        Thread.currentThread().getName();
        ((Queue) this.third).add(event);

    }

    /**
     * Both error reports queue a message with a null payload; the string argument is not passed
     * on.
     */
    @Override
    public void reportError(String username) {
        enqueue(null);

    }
    @Override
    public void reportFailure(String s) {
        enqueue(null);
    }
    /**
     * Rejecting null here means build reports a missing priority only when setPriority was never
     * called.
     */
    public void setPriority(RequestPriority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * Returns the cached wrapper unless nothing is cached yet or the default LocaleList is a
     * different object than the one last seen; the comparison is by reference, not equals.
     */
    public LocaleListWrapper getLocaleList() {

        LocaleList localeList = LocaleList.getDefault();
        LocaleListWrapper cached;
            // The lock keeps a rebuild from interleaving its writes to first and second with
            // another thread's.
            synchronized ((SyncLock) this.third) {

                cached = (LocaleListWrapper) this.second;
                if (cached == null || localeList != this.first) {
                    int size = localeList.size();
                    ArrayList listItem = new ArrayList(size);
                    for (int index = 0; index < size; ++index) {
                        Locale locale = localeList.get(index);
                        listItem.add(new LocaleItem(new PlatformLocale(locale)));
                    }
                    LocaleListWrapper wrapper = new LocaleListWrapper(listItem);
                    cached = wrapper;
                    this.first = localeList;
                    this.second = cached;

                    return cached;
                }
            }

        return cached;
    }

    @Override
    public void dispatch(Object obj, String st) {
        enqueue(new Object[]{obj});

    }

    /**
     * The thread whose id equals MainThread.id stores into third with no locking. Other threads
     * update under the lock in second: an existing entry is overwritten in place, and a new thread
     * gets a map from withValue that replaces the one in the AtomicReference.
     */
    public void setThreadValue(Object obj) {
        long threadid = Thread.currentThread().getId();
        if (threadid == MainThread.id) {
            this.third = obj;
            return;
        }
        synchronized (this.second) {
            ThreadValueMap test = (ThreadValueMap) ((AtomicReference) this.first).get();
            int entryPosition = test.indexOf(threadid);
            if (entryPosition >= 0) {
                test.values[entryPosition] = obj;
            } else {
                ((AtomicReference) this.first).set(test.withValue(threadid, obj));
            }
        }

    }
    /**
     * Reads take no lock; a thread that never set a value gets null.
     */
    public Object getThreadValue() {
        Object objectvalue;
        long threadid = Thread.currentThread().getId();
        if ((threadid == MainThread.id)) {
            objectvalue = this.third;
        } else {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.first).get();
            int valuePosition = map.indexOf(threadid);
            if (valuePosition >= 0) {
                return map.values[valuePosition];
            }
            objectvalue = null;
        }
        return objectvalue;
    }

    /**
     * Kind 13 takes the intent's data URI, action and MIME type.
     */
    public AppControllerMerged(Intent r1) {
        this(r1.getData(), r1.getAction(), r1.getType(), 13);

    }

    @Override
    public String toString() {
        // For example, a uri with a null action and the MIME type text/plain gives
        // "NavDeepLinkRequest{ uri=<uri> mimetype=text/plain }".
        switch (this.kind) {
            case 13:

                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.first;

                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }

                String action = (String) this.second;
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                String mimeType = (String) this.third;
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                Object obj = sb.toString();
                return (String) obj;
            default:
                return super.toString();
        }
    }
    /**
     * The encoder is looked up by the target's exact runtime class in the map in first. A null
     * target writes nothing, and a class with no entry throws EncodingException.
     */
    public void encode(Object target, ByteArrayOutputStream outputstream) throws IOException {
        EncoderContext context = new EncoderContext(outputstream, (Map) this.first, (Map) this.second, (TypeEncoder) this.third);
        if (target != null) {
            ValueEncoder encoder = (TypeEncoder) ((Map) this.first).get(target.getClass());
            if (encoder != null) {
                encoder.encode(target, context);
            } else {
                throw new EncodingException("No encoder for " + String.valueOf(target.getClass()));
            }
        }
    }

    /**
     * The scanner reports through the callback into a fresh set, which is merged into first only
     * after scan returns without throwing.
     */
    @Override
    public void collectFiles(ZipFile zf, HashSet fileSet) throws IOException {
        HashSet hashSet = new HashSet<>();
        ZipSource zipSource;
        Callback callback = new Callback(hashSet, zipSource = (ZipSource) this.second, zf);
        ((FileScanner) this.third).scan(zipSource, fileSet, callback);
        ((Set) this.first).addAll(hashSet);

    }
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = str;

    }
    /**
     * Every missing required property is named; with neither set the message is "Missing required
     * properties: backendName priority". The byte array in second is optional and may be null.
     */
    public BackendContext build() {

        String string = "";
        if ((String) this.first == null) {
            string = string + " backendName";
        }
        if ((RequestPriority) this.third == null) {
            string = string.concat(" priority");
        }
        if (!string.isEmpty()) {
            string = "Missing required properties:".concat(string);
            throw new IllegalStateException(string);
        }
        return new BackendContext((String) this.first, (byte[]) this.second, (RequestPriority) this.third);
    }

    /**
     * All animators share the single listener in third, and each call adds one entry to the list
     * in first.
     */
    public void attachAnimator(int[] ar, ValueAnimator objectanimor) {

        AnimatorEntry data = new AnimatorEntry(ar, objectanimor);
        objectanimor.addListener((AnimatorListenerImpl) this.third);
        ((ArrayList) this.first).add(data);

    }

    /**
     * Argument order differs from slot order: Sf goes to first, Cf to second and Wf to third.
     * position must be below the nb given at construction.
     */
    public void setArrays(int position, int[] Cf, int[] Wf, String[] Sf) {
        ((String[][]) this.first)[position] = Sf;
        ((int[][]) this.second)[position] = Cf;
        ((int[][]) this.third)[position] = Wf;
    }

    /**
     * Takes the list for the key in second out of the map and drops the provider in third. The
     * list is put back only if providers remain, so a key left with none disappears.
     */
    public void removeListener() {
        ProviderRegistry registry = (ProviderRegistry) this.first;
        List remoevvv = (List) registry.listeners.remove((String) this.second);

        if (remoevvv != null) {
            remoevvv.remove((ValueProvider) this.third);
        }
        if (remoevvv != null && (true ^ remoevvv.isEmpty())) {
            registry.listeners.put((String) this.second, remoevvv);
        }

    }

    /**
     * Stores the three values as given under any kind; the Intent constructor uses it with kind
     * 13.
     */
    public AppControllerMerged(Object a, Object b, Object c, int kind) {
        this.kind = kind;

        this.first = a;
        this.second = b;
        this.third = c;

    }



}
