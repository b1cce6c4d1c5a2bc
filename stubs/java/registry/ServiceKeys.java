package registry;

/** Stand-in for the kind of executor asked of retrofit2.Platform (see ServiceRegistry): its default callback executor. */
public enum ServiceKeys {
    DEFAULT
}
