/*
 * Recomposition callbacks bound to an EditPostFragment, each taking a Composer and an int. Variant
 * 0 re-runs the fragment's EditPostContent, and any other variant re-runs its TopBar. Both pass
 * the saved changed flags ORed with 1 and put through updateChangedFlags.
 */
package app.reporter.editpost;

import T.Composer;
import T.RecomposeScopeImplKt;

import Za.Unit;

import com.renmetix.androidcore.content.reporter.EditPostFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EditPostComposeLambda extends Lambda implements Function2 {

    public final int variant;
    public final EditPostFragment fragment;
    /**
     * Flags captured at construction and reused on every invocation.
     */
    public final int changed;

    public EditPostComposeLambda(EditPostFragment fragment, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int $force;
        switch (variant) {
            case 0:
                $composer  = (Composer) p1;
                ((Number) p2).intValue();
                $force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                this.fragment.EditPostContent($force, $composer);

                return Unit.INSTANCE;

            default:
                $composer = (Composer) p1;
                ((Number) p2).intValue();
                $force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                this.fragment.TopBar($force, $composer);
        }

        return Unit.INSTANCE;
    }
}
