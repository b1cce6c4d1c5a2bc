package app.remoteconfig;

import app.channelsource.sync.a0_2;

public final class ValueLookup {
    public final a0_2 storage;

    public ValueLookup(a0_2 storage) {
        this.storage = storage;
    }

    public final Object readValue(Class type, String key) {
        a0_2 storage = this.storage;
        // This key call must come before the read, which takes no key itself.
        storage.a(key);
        return storage.b().c(type);
    }
}
