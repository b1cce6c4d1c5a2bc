package R1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.fragment.app.Fragment under its obfuscated name {@code R1.s_2}: a real Fragment whose
 * obfuscated members hand on to the real ones. The lifecycle callbacks the app overrides under their short names
 * (x = onCreateView, y = onDestroyView, D = onPause, F = onSaveInstanceState, G = onStart, H = onStop,
 * J = onViewStateRestored) are called from the real callbacks.
 */
public class s_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        y();
    }

    /** setArguments. */
    public void S(Bundle args) {
        setArguments(args);
    }

    /** onDestroyView. */
    public void y() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        D();
    }

    /** onPause. */
    public void D() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        F(outState);
    }

    /** onSaveInstanceState. */
    public void F(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        G();
    }

    /** onStart. */
    public void G() {
        super.onStart();
    }

    @Override
    public void onStop() {
        H();
    }

    /** onStop. */
    public void H() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    /** onViewStateRestored. */
    public void J(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /** getChildFragmentManager. */
    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    /** getViewLifecycleOwner, under the name the article screen's setup calls it by. */
    public final LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    /** requireArguments. */
    public final Bundle N() {
        return requireArguments();
    }

    /** requireParentFragment. */
    public final Fragment P() {
        return requireParentFragment();
    }

    /** requireView. */
    public final View Q() {
        return requireView();
    }

    /** The mRemoving field (isRemoving), read by Kotlin callers as {@code z}. */
    public final boolean getZ() {
        return isRemoving();
    }
}
