package app.docs;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.request.T_2;
import app.request.Z_2;

import java.util.ArrayList;
import java.util.Objects;

public final class NavigationSetupCallback implements R1.F_2 {
    public final nb.r_2 isOnFirstFragment;
    public final androidx.fragment.app.d_2 fragmentManager;
    public final String selectedItemTag;
    public final BottomNavigationView bottomNav;
    public final nb.t_2 firstFragmentGraphId;
    public final Z_2 selectedNavController;

    public NavigationSetupCallback(nb.r_2 isOnFirstFragment, androidx.fragment.app.d_2 fragmentManager, String selectedItemTag, BottomNavigationView bottomNavigationView, nb.t_2 firstFragmentGraphId, Z_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.selectedItemTag = selectedItemTag;
        this.bottomNav = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    /**
     * Unless isOnFirstFragment.o is set, fragmentManager.d is searched for an entry whose i equals
     * selectedItemTag. When none matches, or the list is null, the bottom bar is switched to
     * firstFragmentGraphId.o.
     */
    @Override
    public final void a() {
        nb.r_2 isOnFirstFragment = this.isOnFirstFragment;
        androidx.fragment.app.d_2 fragmentManager = this.fragmentManager;
        BottomNavigationView bottomNav = this.bottomNav;
        nb.t_2 firstFragmentGraphId = this.firstFragmentGraphId;
        T_2 selectedNavController = this.selectedNavController;
        if (!isOnFirstFragment.o) {
            String str = this.selectedItemTag;
            ArrayList arrayList = fragmentManager.d;
            int size = arrayList != null ? arrayList.size() : 0;
            int index = 0;
            while (true) {
                if (index >= size) {
                    bottomNav.setSelectedItemId(firstFragmentGraphId.o);
                    break;
                } else if (Objects.equals(((R1.a_2) fragmentManager.d.get(index)).i, str)) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Returns without navigating when there is no controller or its g() is non-null.
        m2.n_2 navController = (m2.n_2) selectedNavController.d();
        if (navController == null || navController.g() != null) {
            return;
        }
        navController.m(navController.i().v, null, null, null);
    }
}
