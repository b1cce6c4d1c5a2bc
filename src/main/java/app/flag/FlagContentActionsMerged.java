package app.flag;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the case of FlagContentActions that nothing constructs (its former default: open the source's
 * router, which no ServiceContext has), kept as it was. It is not built.
 */
public final class FlagContentActionsMerged extends Lambda implements Function0 {
    public final int variant;
    public final FlagUserGeneratedContentFragment fragment;

    public FlagContentActionsMerged(FlagUserGeneratedContentFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            default:
                {
                    FlagContentViewModel flagContentViewModel = fragment.viewModel;
                    if (flagContentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    flagContentViewModel.source.getRouter().open();
                    return Unit.INSTANCE;
                }
        }
    }
}
