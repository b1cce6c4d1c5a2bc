/*
 * Coroutine body that prepares the index screen from its fragment's view model. It takes a title
 * and a collapsible flag from the view model's arguments, posts a toolbar built from them to the
 * view model's state, matches the accounts view to the host's ready flag, and launches
 * IndexStartCoroutine in the view model's scope. invoke makes a fresh copy through create and runs
 * it at once. The body never suspends, so it finishes in one pass.
 */
package v7;

import Ec.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import Ec.Dispatchers;

import app.navigation.NavigationBarConfig;

import kotlin.Unit;

import com.renmetix.androidcore.content.index.IndexFragment;

import app.request.k0_2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.channel2.ServiceContext;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import app.ui.sections.ChannelsGridSection;

import app.json.MapValueReader;

import app.chat.view.TopBarBuilder;

import app.livedata.ContextProviders;

public final class IndexFragmentSetup extends SuspendBlock implements Function2 {
	public final IndexFragment fragment;

	public IndexFragmentSetup(IndexFragment indexFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = indexFragment;
	}

	@Override // mb.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((IndexFragmentSetup) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override // fb.BaseContinuationImpl
	public final Continuation create(Continuation continuation, Object obj) {
		return new IndexFragmentSetup(this.fragment, continuation);
	}

	@Override // fb.BaseContinuationImpl
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		IndexViewModel indexViewModel = this.fragment.viewModel;
		if (indexViewModel != null) {
			ChannelsGridSection channelsGridSection = indexViewModel.styleHelper;
			ServiceContext hostContext = indexViewModel.host;
			Map map = indexViewModel.arguments;
			// The title comes from the arguments' "title" entry when there is one; with null
			// arguments or a null result, the host's account label is used.
			String accountLabel = map != null ? (String) MapValueReader.read("title", map, true).getAs(String.class, true) : null;
			if (accountLabel == null) {
				accountLabel = hostContext.getAccountLabel();
			}
			// Absent arguments or a missing collapsibleNavBar value leave the bar non-collapsible.
			boolean booleanValue = false;
			if (map != null) {
				Boolean bool = MapValueReader.read("collapsibleNavBar", map, true).getBoolean();
				if (bool != null) {
					booleanValue = bool.booleanValue();
				}
			}
			NavigationBarConfig buildToolbar = TopBarBuilder.buildToolbar(channelsGridSection, accountLabel, booleanValue, null, false, 28);
			ContextProviders.setValueOnMain(indexViewModel.state, buildToolbar);
			// This is the same show/hide rule the view model applies at construction, repeated
			// here so the accounts view follows the host's current ready flag.
			if (hostContext.ready) {
				hostContext.getAccounts().show();
			} else {
				hostContext.getAccounts().hide();
			}
			BuildersKt.launch$default(k0_2.getViewModelScope(indexViewModel), k0_2.getViewModelScope(indexViewModel).getCoroutineContext().plus(Dispatchers.c), 0, new IndexStartCoroutine(indexViewModel, null), 2);
			return Unit.INSTANCE;
		}
		// Reached only while the fragment's viewModel is still null;
		// throwUninitializedPropertyAccessException always throws, so the throw null after it
		// never runs.
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
