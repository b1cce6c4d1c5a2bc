package I;

import androidx.paging.PositionalDataSource;

/**
 * Stand-in for androidx.paging.PositionalDataSource.LoadRangeParams under its obfuscated name {@code I.A0_2}: a
 * real LoadRangeParams whose obfuscated fields hold the same values (a = startPosition, b = loadSize).
 */
public class A0_2 extends PositionalDataSource.LoadRangeParams {
    /** startPosition. */
    public final int a;
    /** loadSize. */
    public final int b;

    public A0_2(int startPosition, int loadSize) {
        super(startPosition, loadSize);
        this.a = startPosition;
        this.b = loadSize;
    }
}
