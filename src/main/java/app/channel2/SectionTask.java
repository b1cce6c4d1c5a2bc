package app.channel2;

import app.core2.MainViewModel;
import app.coroutines.CoroutineLauncher;
import app.docs.CoreActivityCallback;
import app.settings2.TableBase;

import com.renmetix.androidcore.CoreActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * A settings table's step that runs once CoreActivity takes it from the events hub (ServiceContext.getEvents). Kind 1
 * is the account table's logout button (DispatchLambda case 19): the account model's logout (MainViewModel.logout)
 * runs in the app's global scope on the main thread, so it outlives the settings screen.
 */
public final class SectionTask implements CoreActivityCallback {
    public final TableBase table;
    public final int kind;

    public SectionTask(TableBase table, int kind) {
        this.table = table;
        this.kind = kind;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity coreActivity) {
        MainViewModel accounts = table.context.getSyncManager();
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), 0,
                (scope, continuation) -> accounts.logout((Continuation) continuation), 2);
    }
}
