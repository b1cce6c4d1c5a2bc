/*
 * RecyclerView adapter whose items live in an AsyncListDiffer. submitList hands lists to it, diffs
 * run on a two-thread pool shared with PagedImageAdapter, and results reach the adapter through
 * AdapterListUpdateCallback. Counting, view types and binding all read the differ's current list.
 * Each binding gets a ClickBinder of type 1, which reads recyclerView and turns deferred rebinds
 * into item changes carrying payloadEmpty; f answers those by refreshing the binding only.
 * Attached holders are STARTED and set on their binding, while detached ones are DESTROYED and
 * unset.
 */
package app.docs;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import v2.l0_2;

public final class ListImageAdapter extends v2.N {
    public static final Object payloadEmpty = new Object();
    public final Function3 itemBinder;
    public RecyclerView recyclerView;
    public final AsyncListDiffer differ;
    public final Function2 viewTypeProvider;

    public ListImageAdapter(Function3 itemBinder, Function2 itemViewType, DiffCallback diffCallback) {
        super();
        Intrinsics.checkNotNullParameter(itemViewType, "itemViewType");
        this.itemBinder = itemBinder;
        this.viewTypeProvider = itemViewType;
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The shared pool is created on first use under the v2.b_2.a lock, so adapters built at
        // the same time create only one pool.
        synchronized (v2.b_2.a) {
            if (v2.b_2.b == null) {
                v2.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executorService = v2.b_2.b;
        AsyncDifferConfig dispatchConfig = new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(executorService).build();
        this.differ = new AsyncListDiffer(updateCallback, dispatchConfig);
    }

    @Override
    public final int a() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int c(int i) {
        // viewTypeProvider receives the item and its position and must return a Number, which is
        // unboxed to an int.
        return ((Number) this.viewTypeProvider.invoke(this.differ.getCurrentList().get(i), Integer.valueOf(i))).intValue();
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Kept only while attached. ClickBinder reads this field and posts no change while it is
        // null.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void e(l0_2 holder, int i) {
        bindItem((ImageViewHolder) holder, i);
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    @Override
    public final void j(l0_2 holder) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Attaching moves the holder to STARTED and sets it on the binding; k undoes both when the
        // view is detached.
        imageViewHolder.lifecycleRegistry.g(Lifecycle.State.STARTED);
        imageViewHolder.binding.x(imageViewHolder);
    }

    @Override
    public final void k(l0_2 holder) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.lifecycleRegistry.g(Lifecycle.State.DESTROYED);
        imageViewHolder.binding.x(null);
    }

    @Override
    public final void l(l0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public final <T> List<T> currentItems() {
        // AsyncListDiffer returns an empty list, never null, before any list is submitted.
        List list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        return ab.o_2.i1(list);
    }

    public final void bindItem(ImageViewHolder imageViewHolder, int i) {
        AsyncListDiffer listDiffer = this.differ;
        Object obj = listDiffer.getCurrentList().get(i);
        // The binder also gets the item before this one, or null at position 0. For position 3 it
        // gets items 3 and 2.
        Object previous = i > 0 ? listDiffer.getCurrentList().get(i - 1) : null;
        Function3 itemBinder2 = this.itemBinder;
        itemBinder2.invoke(imageViewHolder.binding, obj, previous);
        imageViewHolder.binding.k();
    }

    @Override
    public final void f(l0_2 holder, int i, List list) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The payloads decide the work. An empty list binds fully. A list holding only
        // payloadEmpty, such as [payloadEmpty, payloadEmpty], just refreshes. Any other payload
        // object binds fully, even one among payloadEmpty entries.
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (it.next() != payloadEmpty) {
                        bindItem(imageViewHolder, i);
                        return;
                    }
                }
            }
            // Only refresh payloads: rerun the pending bindings
            imageViewHolder.binding.k();
            return;
        }
        bindItem(imageViewHolder, i);
    }

    @Override
    public final l0_2 g(int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        F1.r_2 androidBindingUtil = F1.f_2.c(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false);
        // Type 1 makes the ClickBinder work against this adapter class.
        ClickBinder clickBinder = new ClickBinder(this, 1);
        androidBindingUtil.addOnRebindCallback(clickBinder);
        ImageViewHolder imageViewHolder = new ImageViewHolder(androidBindingUtil);
        androidBindingUtil.x(imageViewHolder);
        return imageViewHolder;
    }

    public final void submitList(List<Object> list) {
        // AsyncListDiffer.submitList: the same list instance again changes nothing; a null list
        // removes every item; the first list is inserted whole, as an unmodifiable view of the
        // caller's list; any other list is diffed on the shared executor.
        this.differ.submitList(list);
    }
}
