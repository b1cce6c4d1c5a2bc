/*
 * Holds callbacks bound to one ContentViewModel and chosen by $caseIndex. Case 0 routes a Config
 * into a RootNode, publishes it as the tab bar style and returns an ActionHandler. Case 1 reacts
 * to a remote-config refresh by either navigating or creating a RefreshNavigationAction, then
 * records the result in pendingNavigation. Case 2 gates a flag on there being at least two tabs.
 * The default tracks running downloads, subscribing each new job's WorkInfo to events through
 * CallbackLambda case 0, and returns a progress value.
 */
package app.navigation2;

import androidx.work.WorkInfo;
import app.channel.Config;
import app.channel2.RootNode;
import app.coroutines.SwitchDelegate;
import app.navigation.NavBarStyle;
import app.remoteconfig.FullRefreshResult;
import app.core2.ScreenDependencies;
import app.livedata.ContextProviders;
import androidx.lifecycle.LiveData;
import app.request.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class DownloadStateLambda extends Lambda implements Function1 {
    public final int $caseIndex;
    public final ContentViewModel this$0;

    public DownloadStateLambda(ContentViewModel contentViewModel, int i) {
        this.$caseIndex = i;
        this.this$0 = contentViewModel;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                Config cb = (Config) obj;
                // A null Config yields null and leaves mutableTabs untouched.
                if (cb != null) {
                    ContentViewModel contentViewModel = this.this$0;
                    RootNode rootNode = new RootNode(contentViewModel.router.route(cb));
                    ContextProviders.setValue(contentViewModel.mutableTabs, new NavBarStyle(rootNode));
                    return new ActionHandler(rootNode);
                }
                return null;
            case 1:
                FullRefreshResult result = (FullRefreshResult) obj;
                // Proceeds only for results that carry a remote-config checksum while a current
                // account Config exists; anything else returns null and leaves pendingNavigation
                // unchanged.
                boolean hasChecksum = (result != null ? result.remoteConfigChecksum : null) != null;
                ContentViewModel contentViewModel2 = this.this$0;
                if (hasChecksum && (Config) contentViewModel2.accountRepository.getCurrent() != null) {
                    // Read before pendingNavigation is overwritten below, so maybeSync runs only
                    // for the first accepted result.
                    boolean firstRun = contentViewModel2.pendingNavigation == null;
                    ScreenDependencies screenDependencies = contentViewModel2.appComponents;
                    Collection collection;
                    // A result that differs from the stored one, while tabs are already loaded,
                    // navigates to a fixed destination. Otherwise (the same result, or null or
                    // empty tabs) a RefreshNavigationAction is created for the current Config.
                    if (!Intrinsics.areEqual(result, contentViewModel2.pendingNavigation)
                            && (collection = (Collection) contentViewModel2.tabState.value) != null
                            && !collection.isEmpty()) {
                        screenDependencies.outer.navigate(2131230781);
                    } else {
                        Config config = (Config) contentViewModel2.accountRepository.getCurrent();
                        if (config != null) {
                            Ec.F_2.w(ViewModelKt.getViewModelScope(contentViewModel2), null, 0, new RefreshNavigationAction(contentViewModel2, config, null), 3);
                        }
                    }
                    contentViewModel2.pendingNavigation = result;
                    if (firstRun) {
                        contentViewModel2.maybeSync();
                    }
                    return result;
                }
                return null;
            case 2:
                Boolean valid = (Boolean) obj;
                List list = (List) this.this$0.tabState.value;
                Intrinsics.checkNotNull(list);
                // With fewer than two tabs the answer is false whatever the input; otherwise the
                // input passes through. A null input with two or more tabs throws on unboxing.
                return Boolean.valueOf(list.size() < 2 ? false : valid.booleanValue());
            default:
                Iterable jobs = (List) obj;
                Intrinsics.checkNotNull(jobs);
                ArrayList running = new ArrayList<>();
                for (Object element : jobs) {
                    if (((WorkInfo) element).getState() == WorkInfo.State.RUNNING) {
                        running.add(element);
                    }
                }
                for (WorkInfo download : (ArrayList<WorkInfo>) running) {
                    UUID jobId = download.getId();
                    ContentViewModel contentViewModel3 = this.this$0;
                    // tabsById keeps one LiveData per job id, so a job already seen is not added
                    // to events a second time.
                    if (!contentViewModel3.tabsById.containsKey(jobId)) {
                        LiveData workInfoLiveData = S2.t_2.f0(contentViewModel3.appComponents.context).g0(jobId);
                        contentViewModel3.tabsById.put(jobId, workInfoLiveData);
                        contentViewModel3.events.addSource(workInfoLiveData, new SwitchDelegate(17, new CallbackLambda(contentViewModel3, 0, jobId)));
                    }
                }
                // Progress is reported only when exactly one job runs; with zero or several it is
                // 0. DOWNLOAD_PROGRESS reads as 0 when the job has not set it.
                return running.size() == 1 ? ((WorkInfo) ab.o_2.C0(running)).getProgress().getInt("DOWNLOAD_PROGRESS", 0) : 0;
        }
    }
}
