/*
 * Keeps several unrelated builders and dispatchers in one class whose untyped fields are reused
 * per kind. Kind 1 gathers a base URL, an optional call factory and converter and adapter
 * factories, and build turns them into a Retrofit. Kind 2 holds a set of abandoned observers plus
 * lists of forgetting and remembering ones, and the two dispatch methods drain them. Kind 3 holds
 * font request strings and certificate lists that only toString reads. Each method casts fields to
 * the types one constructor puts there, so calling it on another kind fails with
 * ClassCastException or NullPointerException.
 */
package app.channelsource.sync;

import compose.AuthClickListener;
import compose.ReusableObserver;
import collection.ReusableSet;
import intrinsics.TypeIntrinsics;
import http.ParsedUrl;
import http.HttpUrlBuilder;
import http.CallFactory;
import http.DefaultCallFactory;
import http.CallFactoryBuilder;
import rest.Platform;
import rest.Retrofit;
import rest.CallAdapterFactory;
import rest.DefaultAdapters;
import rest.ExecutorCallAdapterFactory;
import rest.BuiltInConverters;
import rest.OptionalConverterFactory;
import storage.RoomDatabase;
import storage.DatabaseCache;
import storage.QueryLiveData;
import app.livedata.ContextProviders;
import text.UrlUtils;
import profile.actions.DimensionUtils;
import coroutines.Lifecycle;
import dbasync.CloseableKt;
import db.Continuation;
import adapters.ProfileDeletionAdapter;
import adapters.ProfileInsertionAdapter;
import com.bumptech.glide.e_2;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Trace;
import android.util.Base64;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * The parts of ProfileDao that are not the profile DAO: code of libraries (Retrofit's builder,
 * Compose's remember-observer dispatch, a font request) that R8 merged into that class. It reaches
 * those libraries' internals, so it stays out of the build.
 *
 * What the fields hold depends on kind. kind 0 is the profile DAO over CoreDatabase. kind 1
 * assembles a Retrofit. kind 2 dispatches remember, forget and abandon callbacks. kind 3 describes
 * a font request. Use each method only with the kind whose constructor set up the fields it casts.
 */
public final class ProfileDaoMerged {
    /**
     * Kind 1 keeps the parsed base URL here, kind 2 the forgetting list and kind 3 the query
     * string; callFactory likewise holds an optional CallFactory, the remembering list or the
     * package name.
     */
    public Object baseUrl;
    /**
     * Kind 1 keeps its adapter factories here and kind 2 an optional ReusableSet. Kind 3 keeps the
     * joined "authority-package-query" string.
     */
    public Object callAdaptorFactories;
    public Object callFactory;
    public final Object converterFactories;
    /**
     * Kind 1 keeps the Platform here, kind 2 the abandoned set and kind 3 the provider authority.
     */
    public final Object platform;
    public final int kind;

    /**
     * Both factory lists start empty and callFactory stays null, so build falls back to a default
     * call factory unless one is set.
     */
    public ProfileDaoMerged() {
        this.kind = 1;
        Platform platform = Platform.instance;
        this.converterFactories = new ArrayList();
        this.callAdaptorFactories = new ArrayList();
        this.platform = platform;
    }

    /**
     * The null check runs before parsing, so a null URL fails with the "baseUrl == null" message
     * rather than inside the parser.
     */
    public void setBaseUrl(String str) {
        Objects.requireNonNull(str, "baseUrl == null");
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.parse(null, str);
        ParsedUrl build = httpUrlBuilder.build();
        List list = build.pathSegments;
        // Accepted only when the last path segment is empty, which is what a path ending in "/"
        // leaves; otherwise baseUrl keeps its earlier value and the call throws.
        if ("".equals(list.get(list.size() - 1))) {
            this.baseUrl = build;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + build);
    }

    public Retrofit build() {
        if (this.baseUrl != null) {
            CallFactory callFactory2 = (CallFactory) this.callFactory;
            // The default call factory is made fresh on each build when none was set.
            CallFactory defaultCallFactory = callFactory2 == null ? new DefaultCallFactory(new CallFactoryBuilder()) : callFactory2;
            Platform platform2 = (Platform) this.platform;
            Executor defaultCallbackExecutor = platform2.defaultCallbackExecutor();
            ArrayList arrayList = new ArrayList((ArrayList) this.callAdaptorFactories);
            ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(defaultCallbackExecutor);
            int hasDefaultMethods = platform2.hasDefaultMethods ? 1 : 0;
            // User adapter factories come first, followed by the defaults; with default methods
            // that is DefaultAdapters and then the executor factory.
            arrayList.addAll(hasDefaultMethods != 0 ? Arrays.asList(new CallAdapterFactory[]{DefaultAdapters.instance, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
            ArrayList arrayList2 = (ArrayList) this.converterFactories;
            // Capacity counts the user converters, the built-in one and, with default methods, the
            // Optional one: two user converters with default methods give 4.
            int size = arrayList2.size() + 1 + hasDefaultMethods;
            ArrayList arrayList3 = new ArrayList(size);
            BuiltInConverters builtInConverters = new BuiltInConverters();
            builtInConverters.enabled = true;
            // BuiltInConverters always comes first, ahead of the user converters, and
            // OptionalConverterFactory comes last.
            arrayList3.add(builtInConverters);
            arrayList3.addAll(arrayList2);
            arrayList3.addAll(hasDefaultMethods != 0 ? Collections.singletonList(OptionalConverterFactory.instance) : Collections.emptyList());
            // Both lists are fresh copies wrapped read-only, so later changes to this builder's
            // lists never reach the built Retrofit.
            return new Retrofit(defaultCallFactory, (ParsedUrl) this.baseUrl, Collections.unmodifiableList(arrayList3), Collections.unmodifiableList(arrayList));
        }
        // Reached whenever setBaseUrl has not succeeded.
        throw new IllegalStateException("Base URL required.");
    }

    public void clearAbandoned() {
        Set<AuthClickListener> set = (Set) this.platform;
        // An empty set returns before a trace section is opened.
        if (!(!set.isEmpty())) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator<AuthClickListener> it = set.iterator();
            while (it.hasNext()) {
                AuthClickListener next = it.next();
                // Each listener is removed before its onAbandoned runs, so a normal pass empties
                // the set. A listener that throws leaves the rest in place, and finally still
                // closes the trace section.
                it.remove();
                next.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
    }

    public void dispatchLifecycle() {
        ArrayList forgetting = (ArrayList) this.baseUrl;
        boolean z = !forgetting.isEmpty();
        Set<Object> set = (Set) this.platform;
        if (z) {
            Trace.beginSection("Compose:onForgotten");
            try {
                ReusableSet reusableSet = (ReusableSet) this.callAdaptorFactories;
                // Forgetting objects are handled from last added to first, and each is first
                // dropped from the abandoned set so clearAbandoned will not also abandon it.
                for (int i2 = forgetting.size() - 1; -1 < i2; i2--) {
                    Object obj = forgetting.get(i2);
                    TypeIntrinsics.asMutableCollection((Collection) (Collection) set).remove(obj);
                    if (obj instanceof AuthClickListener) {
                        ((AuthClickListener) obj).onForgotten();
                    }
                    if (obj instanceof ReusableObserver) {
                        // An object that is both listener types gets two calls; when the
                        // ReusableSet is null every ReusableObserver is forgotten, not reused.
                        if (reusableSet != null && reusableSet.contains(obj)) {
                            ((ReusableObserver) obj).onReused();
                        } else {
                            ((ReusableObserver) obj).onForgotten();
                        }
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        ArrayList remembering = (ArrayList) this.callFactory;
        // Remembering entries run in insertion order and are also taken out of the abandoned set;
        // each entry must be an AuthClickListener or the cast throws.
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");
            try {
                int i4 = remembering.size();
                for (int i5 = 0; i5 < i4; i5++) {
                    AuthClickListener authClickListener = (AuthClickListener) remembering.get(i5);
                    set.remove(authClickListener);
                    authClickListener.onRemembered();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Only kind 3 builds a description; other kinds use Object's default.
        if (i != 3) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.platform) + ", mProviderPackage: " + ((String) this.callFactory) + ", mQuery: " + ((String) this.baseUrl) + ", mCertificates:");
        // Each certificate list prints in brackets, each byte array as Base64 with flags 0
        // (DEFAULT).
        for (int i2 = 0; i2 < ((List) this.converterFactories).size(); i2++) {
            sb.append(" [");
            List list = (List) ((List) this.converterFactories).get(i2);
            for (int i3 = 0; i3 < list.size(); i3++) {
                sb.append(" \"");
                sb.append(Base64.encodeToString((byte[]) list.get(i3), 0));
                sb.append("\"");
            }
            sb.append(" ]");
        }
        sb.append("}");
        sb.append("mCertificatesArray: " + 0);
        return sb.toString();
    }

    /**
     * A null certificate list throws here at construction. The joined key uses "-" between parts:
     * authority "a", package "b" and query "c" give "a-b-c".
     */
    public ProfileDaoMerged(String str, String str2, String str3, List list) {
        this.kind = 3;
        this.platform = str;
        this.callFactory = str2;
        this.baseUrl = str3;
        Objects.requireNonNull(list);
        this.converterFactories = list;
        this.callAdaptorFactories = new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }

    /**
     * The caller's set is stored, not copied, so dispatching removes from it directly.
     * callAdaptorFactories stays null until assigned.
     */
    public ProfileDaoMerged(HashSet hashSet) {
        this.kind = 2;
        this.platform = hashSet;
        this.callFactory = new ArrayList();
        this.baseUrl = new ArrayList();
        this.converterFactories = new ArrayList();
    }
}
