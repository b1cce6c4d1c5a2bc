package app.request;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for ViewModel.viewModelScope under the renamed holder name {@code app.request.ViewModelScopes}: {@code
 * scopeOf} gives the view model's scope.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /** ViewModel.viewModelScope. */
    public static Ec.D_2 scopeOf(ViewModel viewModel) {
        return k0_2.k(viewModel);
    }
}
