/*
 * Back stack listener for a bottom-navigation host. After each change, it reselects the first tab
 * when the stack holds no entry named selectedItemTag, unless the first tab is already marked as
 * shown. It then makes sure the current NavController has a destination by navigating into its
 * graph. The Ref holders are read at each callback, so values stored into them after construction
 * take effect.
 */
package app.docs;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.request.T_2;
import app.request.Z_2;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class NavigationSetupCallback implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String selectedItemTag;
    public final BottomNavigationView bottomNav;
    public final Ref.IntRef firstFragmentGraphId;
    public final Z_2 selectedNavController;

    public NavigationSetupCallback(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String selectedItemTag, BottomNavigationView bottomNavigationView, Ref.IntRef firstFragmentGraphId, Z_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.selectedItemTag = selectedItemTag;
        this.bottomNav = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    /**
     * Unless isOnFirstFragment is set, the back stack is searched for an entry named
     * selectedItemTag. When none matches, or the stack is empty, the bottom bar is switched to
     * firstFragmentGraphId.
     */
    @Override
    public final void onBackStackChanged() {
        Ref.BooleanRef isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        BottomNavigationView bottomNav = this.bottomNav;
        Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        T_2 selectedNavController = this.selectedNavController;
        if (!isOnFirstFragment.element) {
            String str = this.selectedItemTag;
            int size = fragmentManager.getBackStackEntryCount();
            int index = 0;
            // A linear search by entry name, in which Objects.equals also handles entries with no
            // name. With entries named [null, "tab"] and the tag "tab", it stops at index 1 and
            // leaves the selection alone.
            while (true) {
                if (index >= size) {
                    // setSelectedItemId behaves like tapping the item, so the bar's item-selected
                    // listener also runs for the first graph.
                    bottomNav.setSelectedItemId(firstFragmentGraphId.element);
                    break;
                } else if (Objects.equals(fragmentManager.getBackStackEntryAt(index).getName(), str)) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Returns without navigating when there is no controller or it has a current destination.
        NavController navController = (NavController) selectedNavController.d();
        if (navController == null || navController.getCurrentDestination() != null) {
            return;
        }
        // Navigating to the graph's own id lands on the graph's start destination.
        navController.navigate(navController.getGraph().getId(), null, null, null);
    }
}
