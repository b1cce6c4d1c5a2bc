package s2;

import androidx.paging.DataSource;

/**
 * Stand-in for androidx.paging.DataSource.InvalidatedCallback under its obfuscated name {@code s2.j}: the type is
 * a real InvalidatedCallback.
 */
public interface j extends DataSource.InvalidatedCallback {
}
