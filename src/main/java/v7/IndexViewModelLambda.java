/*
 * One-argument callbacks for IndexViewModel, selected by variant: 0 flattens sectioned query rows,
 * 1 rebuilds and posts the item list, and any other variant launches an insert refresh.
 */
package v7;

import Ec.BuildersKt;
import Ec.Dispatchers;

import kotlin.Pair;
import kotlin.Unit;

import ab.o_2;
import ab.q_2;
import ab.u_2;

import androidx.lifecycle.MediatorLiveData;
import app.request.k0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.channel2.ChannelContent;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.ContextProviders;

public final class IndexViewModelLambda extends Lambda implements Function1 {
	public final int variant;
	public final IndexViewModel viewModel;

	public IndexViewModelLambda(IndexViewModel indexViewModel, int i) {
		super(1);
		this.variant = i;
		this.viewModel = indexViewModel;
	}

	@Override // mb.Function1
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				List<Pair> it = (List) obj;
				Intrinsics.checkNotNullParameter(it, "it");
				IndexViewModel indexViewModel = this.viewModel;
				ArrayList arrayList = new ArrayList(q_2.collectionSizeOrDefault(it, 10));
				for (Pair pair : it) {
					// The pairs' first elements become the view model's channels, which
					// buildItemList reads to mark section headers. They are set here, before the
					// flattened list is returned and reaches buildItemList.
					arrayList.add((ChannelContent) pair.getFirst());
				}
				indexViewModel.channels = arrayList;
				ArrayList arrayList2 = new ArrayList();
				for (Pair pair2 : it) {
					// Each pair adds a_2.J of its first element followed by the items of its
					// second, in pair order.
					u_2.addAll(arrayList2, o_2.plus(a.a_2.J(pair2.getFirst()), (Iterable) pair2.getSecond()));
				}
				return arrayList2;
			case 1:
				List sections = (List) obj;
				IndexViewModel indexViewModel2 = this.viewModel;
				MediatorLiveData mappedLiveData = indexViewModel2.liveSections;
				// A null items value fails here rather than reaching buildItemList.
				Intrinsics.checkNotNull(sections);
				ContextProviders.setValueOnMain(mappedLiveData, IndexViewModel.buildItemList(indexViewModel2, sections));
				return Unit.INSTANCE;
			default:
				Map map = (Map) obj;
				IndexViewModel indexViewModel3 = this.viewModel;
				// The changed map itself is not read; any change reloads the inserts on
				// Dispatchers.c.
				BuildersKt.launch$default(k0_2.getViewModelScope(indexViewModel3), Dispatchers.c, 0, new RefreshItemsCoroutine(indexViewModel3, null), 2);
				return Unit.INSTANCE;
		}
	}
}
