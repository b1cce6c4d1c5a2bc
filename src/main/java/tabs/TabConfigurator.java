package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renmetix.androidcore.content.search.SearchFragment;

/**
 * Names the tabs of the search page's pager (kind 7 of the search screen's callbacks): each tab shows its engine's
 * label and result count, as SearchFragment.formatTabTitle builds it.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final SearchFragment fragment;
    public final int kind;

    public TabConfigurator(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(SearchFragment.formatTabTitle(this.fragment, position));
    }
}
