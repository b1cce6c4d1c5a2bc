/*
 * Rebind callback that each image adapter adds to the bindings it creates: type 0 serves
 * PagedImageAdapter and any other value serves ListImageAdapter. Under the data binding
 * OnRebindCallback contract, onPreBind lets a pending rebind run only while the adapter's
 * RecyclerView is computing a layout. Otherwise the rebind is canceled, and onCanceled asks the
 * adapter to report the item as changed. The adapter then receives payloadEmpty, and its payload
 * path calls k on the binding instead of rebinding the item.
 */
package app.docs;

import androidx.databinding.OnRebindCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickBinder extends OnRebindCallback<F1.r_2> {
    public final int type;
    public final v2.N adapter;

    public ClickBinder(v2.N adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    // Asks the adapter to rebind the item unless a layout pass is running
    public final void bindClick(F1.r_2 androidBindingUtil) {
        // The adapter field is cast according to type, so a type that doesn't match the adapter's
        // class throws ClassCastException.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                PagedImageAdapter pagedImageAdapter = (PagedImageAdapter) this.adapter;
                RecyclerView recyclerView = pagedImageAdapter.recyclerView;
                if (recyclerView != null) {
                    // Notifying the adapter during a layout pass is not allowed, so a busy
                    // RecyclerView is treated like a missing one and no change is posted.
                    if (recyclerView.isComputingLayout()) {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        int e = recyclerView.getChildAdapterPosition(androidBindingUtil.t);
                        // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the
                        // binding's view has no adapter position, for example after its item was
                        // removed; nothing is notified in that case.
                        if (e != -1) {
                            pagedImageAdapter.notifyItemRangeChanged(e, 1, PagedImageAdapter.payloadEmpty);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                ListImageAdapter listImageAdapter = (ListImageAdapter) this.adapter;
                RecyclerView recyclerView2 = listImageAdapter.recyclerView;
                if (recyclerView2 != null) {
                    if (recyclerView2.isComputingLayout()) {
                        recyclerView2 = null;
                    }
                    if (recyclerView2 != null) {
                        int e2 = recyclerView2.getChildAdapterPosition(androidBindingUtil.t);
                        if (e2 != -1) {
                            listImageAdapter.notifyItemRangeChanged(e2, 1, ListImageAdapter.payloadEmpty);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Returns false when the adapter has no RecyclerView; otherwise whether it is computing a
     * layout.
     */
    public final boolean isBusy(F1.r_2 androidBindingUtil) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                RecyclerView recyclerView = ((PagedImageAdapter) this.adapter).recyclerView;
                if (recyclerView != null) {
                    return recyclerView.isComputingLayout();
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                RecyclerView recyclerView2 = ((ListImageAdapter) this.adapter).recyclerView;
                if (recyclerView2 != null) {
                    return recyclerView2.isComputingLayout();
                }
                return false;
        }
    }

    @Override
    public final boolean onPreBind(F1.r_2 binding) {
        // Returning false here cancels the rebind, which leads to onCanceled.
        return isBusy(binding);
    }

    @Override
    public final void onCanceled(F1.r_2 binding) {
        bindClick(binding);
    }
}
