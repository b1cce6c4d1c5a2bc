/*
 * One-argument callbacks bound to an EditPostFragment. Variant 0 takes a MediaItem, requires it
 * non-null and, while the fragment has a view, requires its viewModel to be set, then returns
 * Unit. Any other variant takes a Source, builds a list from it with CollectionUtils.toSourceList,
 * and hands that list to the view model's updateDraftSources.
 */
package app.reporter.editpost;

import kotlin.Unit;

import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.engine.database.entity.Source;
import app.article.media.MediaItem;

import java.util.List;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class EditPostMediaLambda extends Lambda implements Function1 {

    public final int variant;
    public final EditPostFragment fragment;

    public EditPostMediaLambda(EditPostFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        EditPostViewModel viewModel;
        switch (variant) {
            case 0:
                MediaItem it = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(it, "mediaItem");
                // Without a view, the viewModel is not checked at all.
                if (this.fragment.getView() != null) {
                    if (fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                }

                return Unit.INSTANCE;
            default:
                Source source = (Source) p1;

                Intrinsics.checkNotNullParameter(source, "it");
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                // The draft's sources are replaced by whatever list toSourceList builds from this
                // one source; a null source fails checkNotNullParameter first.
                List<Source> sourceList = CollectionUtils.toSourceList(source);

                viewModel.updateDraftSources(sourceList);
        }
        return Unit.INSTANCE;
    }
}
