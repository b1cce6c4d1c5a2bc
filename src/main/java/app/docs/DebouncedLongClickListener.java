/*
 * Long-click listener that forwards to the wrapped listener at most once per 200 ms window,
 * marking the view with a Boolean tag.
 */
package app.docs;

import android.view.View;

import app.binding.LongClickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedLongClickListener implements View.OnLongClickListener {
    public final View.OnLongClickListener $listener;
    public final View $view;

    public DebouncedLongClickListener(final View $view, final LongClickAdapter $listener) {
        this.$view = $view;
        this.$listener = $listener;
    }

    @Override
    public final boolean onLongClick(final View p0) {
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        Intrinsics.checkNotNullParameter(this.$listener, "$listener");
        // The view tag marks a long click that was handled less than 200 ms ago
        final Object tag = this.$view.getTag(2131231089);
        final boolean b = true;
        final Boolean b2 = tag instanceof Boolean ? (Boolean) tag : null;
        // A missing or non-Boolean tag counts as no recent long click.
        final boolean b3 = b2 == null || !b2;
        if (b3) {
            // The tag is set before the listener runs, so a long click raised from inside the
            // listener is dropped.
            this.$view.setTag(2131231089, (Object)true);
            this.$listener.onLongClick(this.$view);
            this.$view.postDelayed((Runnable)new app.docs.DelayedViewAction(this.$view, 0), 200L);
        }
        // Always returns true, so long clicks dropped inside the window are consumed as well.
        return b;
    }
}
