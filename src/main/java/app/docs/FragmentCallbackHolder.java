package app.docs;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import app.request.Z_2;

import kotlin.jvm.internal.Ref;

/**
 * The bottom navigation's item listener. Its six references are final and set only in the constructor; a
 * selection changes what two of them hold (the selected tag and whether the first tab shows) and the controller
 * that navController publishes.
 */
public final class FragmentCallbackHolder implements NavigationBarView.OnItemSelectedListener {
    public final FragmentManager fragmentManager;
    /** The selected host's tag. */
    public final Ref.ObjectRef<String> callbackRef;
    /** Whether the first tab's host is the selected one. */
    public final Ref.BooleanRef flag;
    public final Z_2 navController;
    /** The first tab's tag, the name of the back-stack entry that leaving it adds. */
    public final String tag;
    /** Each graph's id mapped to the tag of its host. */
    public final SparseArray<String> resultViews;

    public FragmentCallbackHolder(FragmentManager fragmentManager, SparseArray<String> resultViews, Ref.ObjectRef<String> callbackRef, String tag, Ref.BooleanRef flag, Z_2 navController) {
        this.fragmentManager = fragmentManager;
        this.resultViews = resultViews;
        this.callbackRef = callbackRef;
        this.tag = tag;
        this.flag = flag;
        this.navController = navController;
    }

    /**
     * Shows the host of the item's graph. Nothing changes once the state is saved, for an item without a graph, or
     * for the tab already shown. The back stack is popped to the first tab, which stays at its bottom; another tab
     * is attached over it, with the other hosts detached, in an entry named after the first tab.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        String newTag = resultViews.get(item.getItemId());
        if (fragmentManager.isStateSaved() || newTag == null || newTag.equals(callbackRef.element)) {
            return false;
        }
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
        if (!newTag.equals(tag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int i = 0; i < resultViews.size(); i++) {
                String otherTag = resultViews.valueAt(i);
                if (!otherTag.equals(newTag)) {
                    Fragment other = fragmentManager.findFragmentByTag(otherTag);
                    if (other != null) {
                        transaction.detach(other);
                    }
                }
            }
            transaction.addToBackStack(tag)
                    .setReorderingAllowed(true)
                    .commit();
        }
        callbackRef.element = newTag;
        flag.element = newTag.equals(tag);
        navController.setValue(selectedFragment.getNavController());
        return true;
    }
}
