package N2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter under its obfuscated name {@code N2.d_2}: a real
 * FragmentStateAdapter whose obfuscated members are the ones its subclasses write, a() for getItemCount and q for
 * createFragment.
 */
public abstract class d_2 extends FragmentStateAdapter {
    public d_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** getItemCount: the number of pages. */
    public abstract int a();

    /** createFragment: the fragment of the page at that position. */
    public abstract Fragment q(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return q(position);
    }
}
