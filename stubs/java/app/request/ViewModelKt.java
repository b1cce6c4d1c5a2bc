package app.request;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the merged lifecycle *Kt helpers under the renamed name {@code app.request.ViewModelKt}, whose members
 * kept their real names or were given plain ones: each hands on to the androidx.lifecycle function it stands for,
 * through {@link k0_2} where that holds it.
 */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewModel.viewModelScope, as {@link #getViewModelScope}. */
    public static CoroutineScope scope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    /** Transformations.map(source, transform). */
    public static MappedLiveData map(LiveData source, Function1 transform) {
        return MappedLiveData.of(Transformations.map(source, transform));
    }

    /** Transformations.distinctUntilChanged(source). */
    public static MappedLiveData distinctUntilChanged(LiveData source) {
        return MappedLiveData.of(Transformations.distinctUntilChanged(source));
    }

    /** Transformations.distinctUntilChanged(source), as {@link #distinctUntilChanged}. */
    public static MappedLiveData distinct(LiveData source) {
        return distinctUntilChanged(source);
    }

    /** liveData$default(context, timeout, block, mask), as {@link k0_2#l}. */
    public static j2.n_2 runAsync(CoroutineContext context, Function2 block, int defaultsMask) {
        return k0_2.l(context, block, defaultsMask);
    }

    /** liveData$default(context, timeout, block, mask), as {@link Requests#create}. */
    public static RequestController liveData(CoroutineContext context, Function2 block, int defaultsMask) {
        return Requests.create(context, block, defaultsMask);
    }

    /** Launches block in the lifecycleScope of the fragment's view, as j2.k0_2.s does. */
    public static Job runWithLifecycle(Fragment fragment, Function2 block) {
        return Ec.F_2.w(k0_2.j(fragment.getViewLifecycleOwner()), null, null, block, 3);
    }
}
