/*
 * Coroutine body that reloads inserts from the host's analytics. Only if their keyed data differs
 * from the view model's sectionsKey does it store the new inserts and key and rebuild the posted
 * item list. invoke makes a fresh copy through create and runs it at once, and the body has no
 * suspension point.
 */
package v7;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import ab.D_2;
import ab.q_2;

import app.remoteconfig.DateFormats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import app.insert.Insert;

import app.livedata.ContextProviders;

public final class RefreshItemsCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
	public final IndexViewModel viewModel;

	public RefreshItemsCoroutine(IndexViewModel indexViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = indexViewModel;
	}

	@Override // mb.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((RefreshItemsCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override // fb.BaseContinuationImpl
	public final Continuation create(Continuation continuation, Object obj) {
		return new RefreshItemsCoroutine(this.viewModel, continuation);
	}

	@Override // fb.BaseContinuationImpl
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		IndexViewModel indexViewModel = this.viewModel;
		List<Insert> loadInserts = indexViewModel.host.getAnalytics().loadInserts(indexViewModel.host);
		// The key is built exactly as in the IndexViewModel constructor, so unchanged insert data
		// in any key order gives the same hash.
		ArrayList arrayList = new ArrayList(q_2.collectionSizeOrDefault(loadInserts, 10));
		for (Insert insert : loadInserts) {
			TreeMap treeMap = null;
			Map map = insert != null ? insert.data : null;
			if (map != null) {
				treeMap = D_2.toSortedMap(map);
			}
			arrayList.add(treeMap);
		}
		// Only rebuild the list when the inserts actually changed.
		String hash = DateFormats.hash(arrayList.toString());
		if (!Intrinsics.areEqual(hash, indexViewModel.sectionsKey)) {
			// The key is stored before the rebuild, so a later run with the same inserts does
			// nothing.
			indexViewModel.sectionsKey = hash;
			indexViewModel.sections = loadInserts;
			// If items has no value yet, only sections and the key change; the first items value
			// later triggers buildItemList with these new sections.
			List list = (List) indexViewModel.items.getValue();
			if (list != null) {
				ContextProviders.setValueOnMain(indexViewModel.liveSections, IndexViewModel.buildItemList(indexViewModel, list));
			}
		}
		return Unit.INSTANCE;
	}
}
