package timezonespi;

import net.time4j.base.ResourceLoader;

/**
 * Stand-in for Time4J's ResourceLoader.getInstance() holder: the loader Time4J chose, read on first use, so the
 * "net.time4j.base.ResourceLoader" system property must be set before this class is first touched.
 */
public final class LoaderHolder {
    public static final ResourceLoader loader = ResourceLoader.getInstance();

    private LoaderHolder() {
    }
}
