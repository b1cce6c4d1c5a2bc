/*
 * For a SettingsFragment, picks the toolbar title, publishes the toolbar config, refreshes or
 * reloads accounts, clears the handler's consumed flag and launches ConfigRefresher. The body has
 * no suspension point, so invokeSuspend finishes in a single call and returns Unit. The fragment's
 * viewModel must be set before the coroutine runs, or it throws.
 */
package app.settings;

import app.channel2.ServiceContext;
import app.json.MapValueReader;
import app.request.ViewModelKt;
import com.renmetix.androidcore.content.settings.SettingsFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.navigation.NavigationBarConfig;
import app.livedata.ContextProviders;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat.view.TopBarBuilder;

import java.util.Map;

public final class SettingsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFragment fragment;

    public SettingsLoadCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs it, so each invocation starts from new
        // state.
        return ((SettingsLoadCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new SettingsLoadCoroutine(this.fragment, continuation);
    }

    /** create, in the form the coroutine machinery calls it (the value first). */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the arguments into the order the overload above takes.
        return create(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        ChecksumSyncedModel checksumSyncedModel = this.fragment.viewModel;
        if (checksumSyncedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ItemActionHandler itemActionHandler = checksumSyncedModel.settings;
        Map<String, Object> map = checksumSyncedModel.params;
        // The "title" parameter wins; with no params map, or no title in it, the handler's default
        // title is used.
        String title = map != null ? (String) MapValueReader.read("title", map, true).getAs(String.class, true) : null;
        if (title == null) {
            title = itemActionHandler.getDefaultTitle();
        }
        NavigationBarConfig toolbarConfig = TopBarBuilder.buildToolbar$default(checksumSyncedModel.dataProvider, title, true, null, false, 28);
        ContextProviders.set(checksumSyncedModel.navigationConfig, toolbarConfig);
        ServiceContext serviceContext = checksumSyncedModel.profile;
        // A ready profile only refreshes its accounts; otherwise they are loaded again with
        // reload.
        if (serviceContext.ready) {
            serviceContext.getAccounts().refresh();
        } else {
            serviceContext.getAccounts().reload();
        }
        itemActionHandler.consumed = false;
        // Adding Dispatchers.getMain() to the scope's context keeps the scope's other elements but
        // runs ConfigRefresher on the main thread.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(checksumSyncedModel), ViewModelKt.getViewModelScope(checksumSyncedModel).getCoroutineContext().plus(Dispatchers.getMain()), 0, new ConfigRefresher(checksumSyncedModel, null), 2);
        return Unit.INSTANCE;
    }
}
