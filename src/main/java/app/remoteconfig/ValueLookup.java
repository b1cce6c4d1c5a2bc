package app.remoteconfig;

import retrofit2.Retrofit;

public final class ValueLookup {
    public final Retrofit.Builder storage;

    public ValueLookup(Retrofit.Builder storage) {
        this.storage = storage;
    }

    /** The API service of type at baseUrl (readValue), as the search asks its API through it. */
    @SuppressWarnings("unchecked")
    public final <T> T create(Class<T> type, String baseUrl) {
        return (T) readValue(type, baseUrl);
    }

    public final Object readValue(Class type, String key) {
        Retrofit.Builder storage = this.storage;
        // This key call must come before the read, which takes no key itself.
        storage.baseUrl(key);
        return storage.build().create(type);
    }
}
