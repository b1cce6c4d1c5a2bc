package app.mentions;

import app.util.Helpers;

import mentions.query.QuerySource;

import mentions.token.Query;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileSource implements QuerySource {
    public final MentionsModel model;

    public ProfileSource(MentionsModel model) {
        this.model = model;
    }

    /**
     * The query is ignored. The same single "profiles" source is always returned.
     */
    @Override
    public final List getSource(Query query) {
        Intrinsics.checkNotNullParameter(this.model, "this$0");
        return Helpers.listOf("profiles");
    }
}
