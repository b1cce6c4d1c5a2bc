package D;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Stand-in for com.google.android.material.tabs.TabLayoutMediator under its obfuscated name {@code D.t_2}: it hands
 * on to a real mediator of the tab layout and the pager; {@code a} is attach.
 */
public final class t_2 {
    private final TabLayoutMediator mediator;

    public t_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach(): links the tabs to the pager's pages and selection. */
    public final void a() {
        mediator.attach();
    }
}
