package app.adapters;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The library page change callback that R8 merged into PageChangeDispatcher (type 1: the page change callback of
 * FragmentStateAdapter's FragmentMaxLifecycleEnforcer, N2.c_2, whose b is its package-private
 * updateFragmentMaxLifecycle), moved here unchanged. It reaches that internal class and is not built.
 */
public final class PageChangeDispatcherMerged extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Object target;

    public PageChangeDispatcherMerged(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            // Type 1 reacts the same way to scroll state changes and to page selection, and
            // ignores scrolling.
            case 1:
                ((N2.c_2) this.target).b(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.type) {
            case 1:
                ((N2.c_2) this.target).b(false);
                return;
            default:
                return;
        }
    }
}
