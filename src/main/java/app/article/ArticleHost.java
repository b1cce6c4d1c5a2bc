package app.article;

import android.content.Context;

/**
 * Where an article page's link that leaves the app is opened from (ActivityLauncher kind 3): the Android context
 * whose package manager tells whether some app can open the link.
 */
public final class ArticleHost {
    public final Context context;

    public ArticleHost(Context context) {
        this.context = context;
    }
}
