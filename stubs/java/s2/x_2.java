package s2;

import androidx.paging.PositionalDataSource;

/**
 * Stand-in for androidx.paging.PositionalDataSource.LoadInitialParams under its obfuscated name {@code s2.x_2}: a
 * real LoadInitialParams whose obfuscated fields hold the same values (a = requestedStartPosition, b =
 * requestedLoadSize, c = pageSize, d = placeholdersEnabled).
 */
public class x_2 extends PositionalDataSource.LoadInitialParams {
    /** requestedStartPosition. */
    public final int a;
    /** requestedLoadSize. */
    public final int b;
    /** pageSize. */
    public final int c;
    /** placeholdersEnabled. */
    public final boolean d;

    public x_2(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
        super(requestedStartPosition, requestedLoadSize, pageSize, placeholdersEnabled);
        this.a = requestedStartPosition;
        this.b = requestedLoadSize;
        this.c = pageSize;
        this.d = placeholdersEnabled;
    }
}
