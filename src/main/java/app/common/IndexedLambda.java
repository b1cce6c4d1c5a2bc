package app.common;

import android.view.View;

import app.articledetail.FullscreenChromeClient;
import app.channel2.RootNode;
import app.forms.QuizModel;
import app.section.TaxonomyItem;
import app.settings.TaxonomySectionViewModel;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

import java.lang.ref.Reference;
import java.util.List;

import host.HostActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One zero-argument function whose body is picked by index; first (and second, where a case takes it) are the
 * captured objects each case casts to its own types. Also named app.lambdas. and app.dispatch3.IndexedLambda.
 */
public final class IndexedLambda extends Lambda implements Function0 {
    public final Object first;
    public final int index;
    public final Object second;

    public IndexedLambda(Object first, int index) {
        this(first, index, null);
    }

    public IndexedLambda(Object first, int index, Object second) {
        super(0);
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 11: {
                // Whether the quiz has results to show (its "results" entry is a non-empty list).
                List results = ((QuizModel) this.first).fetchResults();
                return results != null && !results.isEmpty();
            }
            case 17:
                // A preference options step's model (TaxonomyItem's handlerLazy): first is the step, second the root
                // of its wizard.
                return new TaxonomySectionViewModel((TaxonomyItem) this.first, (RootNode) this.second);
            case 29: {
                // Back while a web page's video is full screen: the full-screen view (first) is hidden, if the
                // fragment still shows it, and back is handed to the activity again.
                ArticleDetailFragment fragment = (ArticleDetailFragment) this.second;
                Reference<View> shown = fragment.customViewRef;
                if (shown != null && shown.get() == this.first) {
                    ((FullscreenChromeClient) fragment.getWebChromeClientRef().getValue()).onHideCustomView();
                }
                HostActivityKt.hostActivity(fragment).setBackPressCallback(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("IndexedLambda has no case " + this.index);
        }
    }
}
