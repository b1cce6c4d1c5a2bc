/*
 * Serves two map steps over the same SearchDestination, chosen by mode. Mode 0 turns an
 * ArticleWithAuthors into an article list and records its author id in profileIds. Any other mode
 * passes a list through unchanged and, when profileIds holds ids missing from newProfileIds,
 * launches LoadAuthorsCoroutine. Ids collected in mode 0 reach an author request only on a later
 * pass through the other mode.
 */
package app.magazine;

import Ec.Dispatchers;
import Ec.F_2;

import app.request.k0_2;

import androidx.arch.core.util.Function;

import app.content.ArticleWithAuthors;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArticleTransform implements Function<Object, Object> {
    public final int mode;
    public final SearchDestination viewModel;

    public ArticleTransform(SearchDestination channelItemLabel, int mode) {
        this.mode = mode;
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ArticleWithAuthors articleWithAuthors = (ArticleWithAuthors) obj;
                SearchDestination channelItemLabel = this.viewModel;
                String authorId = articleWithAuthors.getArticle().getAuthorId();
                // Articles without an author add nothing, and profileIds is a LinkedHashSet, so a
                // repeated id is kept once.
                if (authorId != null) {
                    channelItemLabel.getProfileIds().add(authorId);
                }
                return channelItemLabel.createArticleList(articleWithAuthors, channelItemLabel.getMagazineSection());
            default:
                List list = (List) obj;
                SearchDestination channelItemLabel2 = this.viewModel;
                Set set = channelItemLabel2.getNewProfileIds();
                LinkedHashSet linkedHashSet = channelItemLabel2.getProfileIds();
                // Request authors only once for each new set of ids
                if (!set.containsAll(linkedHashSet)) {
                    // Example: profileIds {a, b} and newProfileIds {a} launch a load and make
                    // newProfileIds {a, b}; the same sets again launch nothing.
                    set.addAll(linkedHashSet);
                    F_2.w(k0_2.k(channelItemLabel2), Dispatchers.c, 0, new LoadAuthorsCoroutine(channelItemLabel2, (Continuation) null), 2);
                }
                return list;
        }
    }
}
