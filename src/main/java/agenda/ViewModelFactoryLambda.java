/*
 * Yields a view-model provider factory. It prefers the one supplied by the lazily resolved owner
 * when that owner is an x_2 with a non-null d(); otherwise it falls back to owner.d(), which is
 * checked under the name defaultViewModelProviderFactory. Case 0 and the default branch run
 * identical code, so caseId never changes the result.
 */
package agenda;

import R1.s_2;

import app.request.t0_2;
import app.request.x0_2;
import app.request.x_2;

public final class ViewModelFactoryLambda extends nb.l_2 implements mb.a_2 {
    public final int caseId;
    /**
     * The fallback source of the factory, used when the lazy value supplies none.
     */
    public final s_2 owner;
    /**
     * Its value is fetched on every invoke and cast to x0_2. Any other type fails with
     * ClassCastException.
     */
    public final Za.f_2 viewModelLazy;
    @Override public final Object invoke() {
        x0_2 owner2;
        t0_2 factory2;
        x_2 viewModelOwnerInterface;

        switch (caseId) {
            case 0: {
                owner2 = (x0_2) viewModelLazy.getValue();
                // A null value also fails this test and leads to the fallback.
                if (owner2 instanceof x_2) {
                    viewModelOwnerInterface = (x_2) owner2;
                } else {
                    viewModelOwnerInterface = null;
                }
                // The x_2 factory wins only when d() returns non-null; a null result still falls
                // through to owner.
                if (viewModelOwnerInterface != null && (factory2 = viewModelOwnerInterface.d()) != null) {
                    return factory2;
                }
                factory2 = owner.d();
                nb.j.f(factory2, "defaultViewModelProviderFactory");

                return factory2;
            }
            // Duplicates case 0 step for step.
            default: {
                owner2 = (x0_2) viewModelLazy.getValue();
                if (owner2 instanceof x_2) {
                    viewModelOwnerInterface = (x_2) owner2;
                } else {
                    viewModelOwnerInterface = null;
                }
                if (viewModelOwnerInterface != null && (factory2 = viewModelOwnerInterface.d()) != null) {
                    return factory2;
                }
                factory2 = owner.d();
                nb.j.f(factory2, "defaultViewModelProviderFactory");

                return factory2;
            }
        }
    }

    /**
     * Unlike EventHandlerLambda, caseId comes last here, after the owner and the lazy value.
     */
    public ViewModelFactoryLambda(s_2 owner, Za.f_2 viewModelLazy, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }
}
