/*
 * Supplies values for ArticleCommentsModel, chosen by kind. Kind 0 builds a MentionsModel from the
 * model's context and k0_2.k(model), and any other kind returns the post-comment content
 * description text. Each invoke builds a fresh result.
 */
package app.comments;

import app.core2.ScreenDependencies;
import app.mentions.MentionsModel;

import app.request.k0_2;

import localization.LocalizedStrings;
import localization.StringKey;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CommentsLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final ArticleCommentsModel viewModel;

    public CommentsLazyProvider(ArticleCommentsModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override  // mb.Function0
    public final Object invoke() {
        ArticleCommentsModel model = this.viewModel;
        switch (this.kind) {
            case 0:
                return new MentionsModel(model.context, k0_2.k(model));
            default: {
                LocalizedStrings localizedStrings = model.context.getStrings();
                StringKey okKey = StringKey.OK;
                String text = localizedStrings.lookupText("contentDescriptions.postComment");
                // A null lookup means there is no localized entry, so the bundled resource is used
                // instead. getString does not return null, so the returned text is never null.
                if (text == null) {
                    // fall back to the bundled string resource
                    text = ((ScreenDependencies) model.context.getComponents().dependencies.value).context.getString(2131820874);
                    Intrinsics.f(text, "getString(...)");
                }
                return text;
            }
        }
    }
}
