package I4;

import androidx.paging.PositionalDataSource;

import java.util.List;

/**
 * Stand-in for the obfuscated class {@code I4.r_2}. As a type it is androidx.paging.PositionalDataSource.
 * LoadRangeCallback (the callback of s2.z_2.y, loadRange): {@code Z} is onResult, and onResult hands on to it.
 * R8 also moved static helpers of other libraries into it, and each of those hands on to the library member it
 * stands for.
 */
public abstract class r_2 extends PositionalDataSource.LoadRangeCallback<Object> {
    /** onResult(data). */
    public abstract void Z(List data);

    @Override
    public void onResult(List<Object> data) {
        Z(data);
    }
}
