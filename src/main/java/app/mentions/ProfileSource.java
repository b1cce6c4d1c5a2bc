/*
 * Answers the mention tokenizer's query callbacks. It ignores the token and returns a single
 * bucket named "profiles" for every query, checking only that the model is not null.
 */
package app.mentions;

import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileSource implements QueryTokenReceiver {
    public final MentionsModel model;

    public ProfileSource(MentionsModel model) {
        this.model = model;
    }

    @Override
    public final List<String> onQueryReceived(QueryToken query) {
        Intrinsics.checkNotNullParameter(this.model, "this$0");
        return java.util.Collections.singletonList("profiles");
    }
}
