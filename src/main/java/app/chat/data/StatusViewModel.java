/*
 * Holds loading and saving flags, both starting as FALSE, for one conversation at a position. Its
 * tasks are handed to F_2.w together with the given scope and that scope's context combined with
 * N.c. applyValue hands off a ConversationFirstMessageLoader for the given cell. reset hands off a
 * ConversationLoadingResetTask and keeps the returned Job, so that another reset cannot overlap
 * it.
 */
package app.chat.data;

import kotlinx.coroutines.CoroutineScope;
import Ec.F_2;
import kotlinx.coroutines.Job;
import Ec.N;

import app.livedata.ContextProviders;

import app.channel2.ConversationItem;
import app.sync2.ConversationSyncManager;
import app.swipe.CellItem;
import app.ui.ViewUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViewModel extends ViewUtils {
    public final ConversationItem context;
    public final int position;
    public final ConversationSyncManager cache;
    public Job loadJob;
    public final MutableLiveData saving;
    public final MutableLiveData loading;
    public final CoroutineScope scope;

    public StatusViewModel(ConversationItem context, CoroutineScope coroutineScope, int position) {
        super(21);
        // A null context or scope throws NullPointerException here, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.context = context;
        this.scope = coroutineScope;
        this.position = position;
        this.cache = context.getComponents().getSyncManager().getConversationSyncManager();
        this.loading = new MutableLiveData(Boolean.FALSE);
        this.saving = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void applyValue(Object value) {
        CellItem item = (CellItem) value;
        Intrinsics.checkNotNullParameter(item, "itemAtEnd");
        // saving is set before the loader is handed off. applyValue has no guard like reset's, so
        // each call hands off another loader.
        ContextProviders.setValue(saving, Boolean.TRUE);
        CoroutineScope scope = this.scope;
        F_2.w(scope, scope.getCoroutineContext().plus(N.c), 0, new ConversationFirstMessageLoader(this, item, null), 2);
    }

    @Override
    public final void reset() {
        Job job = this.loadJob;
        // Returning while the previous Job is active keeps one reset running at a time. Once that
        // Job finishes or is cancelled, isActive is false and a new reset starts.
        if (job != null && job.isActive()) {
            return;
        }
        ContextProviders.setValue(loading, Boolean.TRUE);
        CoroutineScope scope = this.scope;
        this.loadJob = F_2.w(scope, scope.getCoroutineContext().plus(N.c), 0, new ConversationLoadingResetTask(this, null), 2);
    }
}
