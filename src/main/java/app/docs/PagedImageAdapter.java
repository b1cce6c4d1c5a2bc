/*
 * RecyclerView adapter like ListImageAdapter, but backed by an s2.c_2 differ with an s2.r_2
 * listener added. The differ is built from an AdapterListUpdateCallback on this adapter and a
 * config whose diffs run on the same shared two-thread pool. Count, view type and binding all read
 * the differ: c takes the PagedList from a(), and bindItem fetches items with b. Holders get a
 * ClickBinder of type 0, so deferred rebinds come back as payloadEmpty changes. On recycle, the
 * item's image view has its Glide request cleared and its transition name removed.
 */
package app.docs;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.renmetix.androidcore.android.CircularImageView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import v2.l0_2;

public final class PagedImageAdapter extends v2.N {
    public static final Object payloadEmpty = new Object();
    public final Function3 itemBinder;
    public RecyclerView recyclerView;
    public final s2.c_2 differ;
    public final Function2 viewTypeProvider;

    public PagedImageAdapter(Function3 itemBinder, Function2 itemViewType, DiffCallback diffCallback) {
        super();
        Intrinsics.checkNotNullParameter(itemViewType, "itemViewType");
        // The pool is created once under the v2.b_2.a lock and shared with ListImageAdapter.
        synchronized (v2.b_2.a) {
            if (v2.b_2.b == null) {
                v2.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executorService = v2.b_2.b;
        AsyncDifferConfig dispatchConfig = new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(executorService).build();
        s2.r_2 listener = new s2.r_2(this);
        s2.c_2 pagedDiffer = new s2.c_2(new AdapterListUpdateCallback(this), dispatchConfig);
        pagedDiffer.addPagedListListener(listener);
        this.differ = pagedDiffer;
        this.itemBinder = itemBinder;
        this.viewTypeProvider = itemViewType;
    }

    /** The paged list shown (the differ's current list), read and submitted as a page of cells. */
    public final PagedCells getPagedList() {
        return new PagedCells(this.differ);
    }

    @Override
    public final int a() {
        return this.differ.c();
    }

    @Override
    public final int c(int i) {
        PagedList pagedList = this.differ.a();
        // Throws when a() has no PagedList, so view types can only be asked for after a list is
        // set.
        Intrinsics.checkNotNull(pagedList);
        return ((Number) this.viewTypeProvider.invoke(pagedList.get(i), Integer.valueOf(i))).intValue();
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void e(l0_2 holder, int i) {
        bindItem((ImageViewHolder) holder, i);
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Cleared on detach; ClickBinder then posts no item change.
        this.recyclerView = null;
    }

    @Override
    public final void j(l0_2 holder) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.lifecycleRegistry.g(Lifecycle.State.STARTED);
        // Attached holders are STARTED and set on their binding; k sets DESTROYED and removes the
        // holder from the binding.
        imageViewHolder.binding.x(imageViewHolder);
    }

    @Override
    public final void k(l0_2 holder) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.lifecycleRegistry.g(Lifecycle.State.DESTROYED);
        imageViewHolder.binding.x(null);
    }

    // Cancels any pending image load of the recycled item
    @Override
    public final void l(l0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CircularImageView findViewById = holder.o.findViewById(2131231012);
        // Holders without a view of that id are skipped. Clearing the transition name keeps a
        // reused view from carrying the old item's name, since transition names must be unique
        // within a view hierarchy.
        if (findViewById != null) {
            RequestManager e = Glide.with(findViewById.getContext());
            e.getClass();
            e.clear(findViewById);
            findViewById.setTransitionName(null);
        }
    }

    public final void bindItem(ImageViewHolder imageViewHolder, int i) {
        s2.c_2 pagedDiffer = this.differ;
        Object snapshot = pagedDiffer.b(i);
        // When b returns null, nothing is bound and the holder keeps whatever it showed before.
        if (snapshot != null) {
            // The binder also gets the previous item, or null at position 0. Position 5 gets items
            // 5 and 4.
            this.itemBinder.invoke(imageViewHolder.binding, snapshot, i > 0 ? pagedDiffer.b(i - 1) : null);
            imageViewHolder.binding.k();
        }
    }

    @Override
    public final void f(l0_2 holder, int i, List list) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads made only of payloadEmpty just refresh the binding. Any other payload object,
        // or an empty payload list, runs bindItem.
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
        // Type 0 makes the ClickBinder work against this adapter class.
        ClickBinder clickBinder = new ClickBinder(this, 0);
        androidBindingUtil.addOnRebindCallback(clickBinder);
        ImageViewHolder imageViewHolder = new ImageViewHolder(androidBindingUtil);
        androidBindingUtil.x(imageViewHolder);
        return imageViewHolder;
    }
}
