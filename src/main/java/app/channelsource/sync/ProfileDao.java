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
import dbutil.ContextProviders;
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
 * What the fields hold depends on kind. kind 0 is the profile DAO over CoreDatabase. kind 1
 * assembles a Retrofit. kind 2 dispatches remember, forget and abandon callbacks. kind 3 describes
 * a font request. Use each method only with the kind whose constructor set up the fields it casts.
 */
public final class ProfileDao {
    public Object baseUrl;
    public Object callAdaptorFactories;
    public Object callFactory;
    public final Object converterFactories;
    public final Object platform;
    public final int kind;

    public ProfileDao() {
        this.kind = 1;
        Platform platform = Platform.instance;
        this.converterFactories = new ArrayList();
        this.callAdaptorFactories = new ArrayList();
        this.platform = platform;
    }

    public void setBaseUrl(String str) {
        // The URL must end in "/": a path ending ".../api/" has a trailing empty segment and is
        // accepted, while ".../api" is rejected.
        Objects.requireNonNull(str, "baseUrl == null");
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.parse(null, str);
        ParsedUrl build = httpUrlBuilder.build();
        List list = build.pathSegments;
        if ("".equals(list.get(list.size() - 1))) {
            this.baseUrl = build;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + build);
    }

    public Retrofit build() {
        if (this.baseUrl != null) {
            CallFactory callFactory2 = (CallFactory) this.callFactory;
            // With no call factory supplied, a default one is created here.
            CallFactory defaultCallFactory = callFactory2 == null ? new DefaultCallFactory(new CallFactoryBuilder()) : callFactory2;
            Platform platform2 = (Platform) this.platform;
            Executor defaultCallbackExecutor = platform2.defaultCallbackExecutor();
            // Copied so the defaults appended below do not end up in the builder's own list.
            ArrayList arrayList = new ArrayList((ArrayList) this.callAdaptorFactories);
            ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(defaultCallbackExecutor);
            int hasDefaultMethods = platform2.hasDefaultMethods ? 1 : 0;
            // The defaults go after the user-supplied factories.
            arrayList.addAll(hasDefaultMethods != 0 ? Arrays.asList(new CallAdapterFactory[]{DefaultAdapters.instance, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
            ArrayList arrayList2 = (ArrayList) this.converterFactories;
            // Exact capacity: the built-in converter, the user converters, and the optional
            // converter when the platform has default methods. Two user converters with default
            // methods give 2 + 1 + 1 = 4.
            int size = arrayList2.size() + 1 + hasDefaultMethods;
            ArrayList arrayList3 = new ArrayList(size);
            BuiltInConverters builtInConverters = new BuiltInConverters();
            builtInConverters.enabled = true;
            arrayList3.add(builtInConverters);
            arrayList3.addAll(arrayList2);
            arrayList3.addAll(hasDefaultMethods != 0 ? Collections.singletonList(OptionalConverterFactory.instance) : Collections.emptyList());
            return new Retrofit(defaultCallFactory, (ParsedUrl) this.baseUrl, Collections.unmodifiableList(arrayList3), Collections.unmodifiableList(arrayList));
        }
        // build() requires setBaseUrl to have run first.
        throw new IllegalStateException("Base URL required.");
    }

    /**
     * kind 2 only. Calls onAbandoned for every listener still in the set. Each one is removed
     * before its callback, so if one throws, the earlier ones are already out and the later ones
     * remain.
     */
    public void clearAbandoned() {
        Set<AuthClickListener> set = (Set) this.platform;
        if (!(!set.isEmpty())) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator<AuthClickListener> it = set.iterator();
            while (it.hasNext()) {
                AuthClickListener next = it.next();
                it.remove();
                next.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * kind 2 only. Listeners that get onForgotten, onReused or onRemembered are first removed from
     * the abandon set, so clearAbandoned will not also abandon them.
     */
    public void dispatchLifecycle() {
        ArrayList forgetting = (ArrayList) this.baseUrl;
        boolean z = !forgetting.isEmpty();
        Set<Object> set = (Set) this.platform;
        if (z) {
            Trace.beginSection("Compose:onForgotten");
            try {
                ReusableSet reusableSet = (ReusableSet) this.callAdaptorFactories;
                // Forgotten objects are visited last to first.
                for (int i2 = forgetting.size() - 1; -1 < i2; i2--) {
                    Object obj = forgetting.get(i2);
                    TypeIntrinsics.asMutableCollection((Collection) (Collection) set).remove(obj);
                    if (obj instanceof AuthClickListener) {
                        ((AuthClickListener) obj).onForgotten();
                    }
                    if (obj instanceof ReusableObserver) {
                        // The reuse set is null for a kind 2 instance unless it is assigned later;
                        // then every observer gets onForgotten.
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
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");
            try {
                int i4 = remembering.size();
                // Remembered objects are visited in insertion order.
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

    public Object getProfileUids(long j, Continuation continuation) {
        TreeMap treeMap = DatabaseCache.queries;
        // The argument count passed here must equal the number of '?' in the SQL.
        DatabaseCache acquire = e_2.c(1, "SELECT profile.uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=?");
        // The helper returns the cancellation signal that execute receives.
        CancellationSignal maybeBindLongAndSignal = Lifecycle.maybeBindLongAndSignal(acquire, 1, j);
        return CloseableKt.execute((RoomDatabase) this.platform, true, maybeBindLongAndSignal, new ProfileQueryCallable(this, acquire, 6), continuation);
    }

    public int countProfiles(long j) {
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(1, "SELECT COUNT() FROM collectionProfiles WHERE collectionProfiles.collectionId=?");
        acquire.bindLong(1, j);
        RoomDatabase roomDatabase = (RoomDatabase) this.platform;
        // This is blocking, so it must not be called inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        int i = 0;
        roomDatabase.beginTransaction();
        try {
            Cursor query = ContextProviders.query(roomDatabase, acquire, false);
            try {
                // With no row the count stays 0.
                if (query.moveToFirst()) {
                    i = query.getInt(0);
                }
                roomDatabase.setTransactionSuccessful();
                // The cursor is closed and the statement released on both the success and the
                // failure path.
                query.close();
                acquire.release();
                return i;
            } catch (Throwable th) {
                query.close();
                acquire.release();
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public ProfileQueryFactory getProfilesByLastName(long j, List list) {
        StringBuilder newStringBuilder = UrlUtils.newStringBuilder("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        DimensionUtils.appendPlaceholders(size, newStringBuilder);
        newStringBuilder.append(")");
        newStringBuilder.append(" ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)");
        String sb = newStringBuilder.toString();
        TreeMap treeMap = DatabaseCache.queries;
        // The collection id is bound at 1 and the excluded uids at 2 and up. Three excluded uids
        // give 4 arguments, at indices 2, 3 and 4.
        DatabaseCache acquire = e_2.c(size + 1, sb);
        acquire.bindLong(1, j);
        int i = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i, next);
            i++;
        }
        return new ProfileQueryFactory(this, acquire, 0);
    }

    public ProfileQueryFactory getProfilesByFirstName(long j, List list) {
        StringBuilder newStringBuilder = UrlUtils.newStringBuilder("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        DimensionUtils.appendPlaceholders(size, newStringBuilder);
        newStringBuilder.append(") ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC)");
        String sb = newStringBuilder.toString();
        TreeMap treeMap = DatabaseCache.queries;
        // Same binding layout as the last-name variant. Only the sort order and the factory kind
        // differ.
        DatabaseCache acquire = e_2.c(size + 1, sb);
        acquire.bindLong(1, j);
        int i = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i, next);
            i++;
        }
        return new ProfileQueryFactory(this, acquire, 5);
    }

    public QueryLiveData observeProfiles(long j) {
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(1, "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)");
        acquire.bindLong(1, j);
        // Re-runs the query whenever profile or collectionProfiles change. Any table added to the
        // query must also be added to this list.
        return ((RoomDatabase) this.platform).invalidationTracker.createLiveData(new String[]{"profile", "collectionProfiles"}, true, new ProfileQueryCallable(this, acquire, 10));
    }

    public Object getProfile(String str, Continuation continuation) {
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(1, "SELECT * FROM profile WHERE uid=?");
        CancellationSignal maybeBindStringAndSignal = Lifecycle.maybeBindStringAndSignal(acquire, 1, str);
        return CloseableKt.execute((RoomDatabase) this.platform, true, maybeBindStringAndSignal, new ProfileQueryCallable(this, acquire, 0), continuation);
    }

    public Object existsInCollection(long j, String str, Continuation continuation) {
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(2, "SELECT EXISTS(SELECT uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.profileId=? AND collectionProfiles.collectionId=?)");
        acquire.bindString(1, str);
        // The uid is bound first and the collection id second, matching the order of the
        // placeholders rather than the order of the parameters.
        CancellationSignal maybeBindLongAndSignal = Lifecycle.maybeBindLongAndSignal(acquire, 2, j);
        return CloseableKt.execute((RoomDatabase) this.platform, true, maybeBindLongAndSignal, new ProfileQueryCallable(this, acquire, 7), continuation);
    }

    public Object profileExists(String str, Continuation continuation) {
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(1, "SELECT EXISTS(SELECT * FROM profile WHERE uid=?)");
        CancellationSignal maybeBindStringAndSignal = Lifecycle.maybeBindStringAndSignal(acquire, 1, str);
        return CloseableKt.execute((RoomDatabase) this.platform, false, maybeBindStringAndSignal, new ProfileQueryCallable(this, acquire, 2), continuation);
    }

    public ProfileQueryFactory searchProfilesByLastName(long j, String str, List list) {
        StringBuilder newStringBuilder = UrlUtils.newStringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        DimensionUtils.appendPlaceholders(size, newStringBuilder);
        newStringBuilder.append(")");
        newStringBuilder.append(" AND profileFts MATCH ");
        newStringBuilder.append("?");
        newStringBuilder.append(" ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC");
        String sb = newStringBuilder.toString();
        // One for the collection id, one per excluded uid, one for the MATCH term. Two excluded
        // uids give 4 arguments, with the term at index 4.
        int i = size + 2;
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(i, sb);
        acquire.bindLong(1, j);
        int i2 = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i2, next);
            i2++;
        }
        // The MATCH term is always bound last, after the excluded uids.
        acquire.bindString(i, str);
        return new ProfileQueryFactory(this, acquire, 1);
    }

    public ProfileQueryFactory searchProfilesByFirstName(long j, String str, List list) {
        StringBuilder newStringBuilder = UrlUtils.newStringBuilder("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        DimensionUtils.appendPlaceholders(size, newStringBuilder);
        newStringBuilder.append(")");
        newStringBuilder.append(" AND profileFts MATCH ");
        newStringBuilder.append("?");
        newStringBuilder.append(" ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC");
        String sb = newStringBuilder.toString();
        // Same layout as the last-name search: the term goes at size + 2.
        int i = size + 2;
        TreeMap treeMap = DatabaseCache.queries;
        DatabaseCache acquire = e_2.c(i, sb);
        acquire.bindLong(1, j);
        int i2 = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i2, next);
            i2++;
        }
        acquire.bindString(i, str);
        return new ProfileQueryFactory(this, acquire, 6);
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Only kind 3 carries font request data. Other kinds fall back to Object.toString.
        if (i != 3) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.platform) + ", mProviderPackage: " + ((String) this.callFactory) + ", mQuery: " + ((String) this.baseUrl) + ", mCertificates:");
        for (int i2 = 0; i2 < ((List) this.converterFactories).size(); i2++) {
            sb.append(" [");
            List list = (List) ((List) this.converterFactories).get(i2);
            for (int i3 = 0; i3 < list.size(); i3++) {
                sb.append(" \"");
                // Flag 0 is Base64.DEFAULT, which can insert line breaks into long encodings.
                sb.append(Base64.encodeToString((byte[]) list.get(i3), 0));
                sb.append("\"");
            }
            sb.append(" ]");
        }
        sb.append("}");
        sb.append("mCertificatesArray: " + 0);
        return sb.toString();
    }

    public ProfileDao(CoreDatabase coreDatabase) {
        this.kind = 0;
        this.platform = coreDatabase;
        // ProfileListDeleteTask reaches these adapters through the callFactory and baseUrl fields.
        this.callFactory = new ProfileInsertionAdapter(coreDatabase, 19);
        new ProfileDeletionAdapter(coreDatabase, 18);
        this.baseUrl = new ProfileDeletionAdapter(coreDatabase, 19);
        // converterFactories and callAdaptorFactories hold DeleteQuery kinds 1 and 2: removing a
        // collection's links, then removing orphaned profiles.
        this.converterFactories = new DeleteQuery(coreDatabase, 1);
        this.callAdaptorFactories = new DeleteQuery(coreDatabase, 2);
    }

    public ProfileDao(String str, String str2, String str3, List list) {
        this.kind = 3;
        this.platform = str;
        this.callFactory = str2;
        this.baseUrl = str3;
        // The certificate list must not be null. toString reads it as a list of byte-array lists.
        Objects.requireNonNull(list);
        this.converterFactories = list;
        // Identifier joined with dashes: "a", "b", "c" give "a-b-c".
        this.callAdaptorFactories = new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }

    /**
     * platform is the abandon set, callFactory the remembering list and baseUrl the forgetting
     * list.
     */
    public ProfileDao(HashSet hashSet) {
        this.kind = 2;
        this.platform = hashSet;
        this.callFactory = new ArrayList();
        this.baseUrl = new ArrayList();
        this.converterFactories = new ArrayList();
    }
}
