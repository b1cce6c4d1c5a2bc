/*
 * Keeps the values passed to its constructor in final fields, along with an AtomicInteger counter
 * that starts at zero.
 */
package app.json;

import core.InterceptorChain;
import app.core.StreamHolder;

import holders.AppHolder;

import executors.ExecutorProvider;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClientConfig {
    public final boolean debug;
    public final Locale locale;
    public final int maxRetries;
    public final AppHolder converter;
    public final ExecutorProvider executor;
    public final ExecutorService callbackExecutor;
    public final AtomicInteger counter = new AtomicInteger();
    public final List factories;
    public final Map typeMap;
    public final StreamHolder moshiFactory;
    public final JsonAdapterBuilder adapterFactory;
    public final InterceptorChain interceptors;

    public ClientConfig(AdapterNode forAuthor, boolean z, Locale locale, int i, AppHolder appHolder, ExecutorProvider executorProvider, ExecutorService executorService, List list, Map map, StreamHolder streamHolder, JsonAdapterBuilder adapterBuilder, InterceptorChain interceptorChain) {
        // Without a given builder, a new JsonAdapterBuilder is made holding forAuthor as its only
        // entry at position 0. When a builder is given, forAuthor is not used at all.
        JsonAdapterBuilder chain = adapterBuilder == null ? new JsonAdapterBuilder(forAuthor) : adapterBuilder;
        this.debug = z;
        this.locale = locale;
        this.maxRetries = i;
        this.converter = appHolder;
        this.executor = executorProvider;
        this.callbackExecutor = executorService;
        this.factories = list;
        this.typeMap = map;
        this.moshiFactory = streamHolder;
        this.adapterFactory = chain;
        this.interceptors = interceptorChain;
    }
}
