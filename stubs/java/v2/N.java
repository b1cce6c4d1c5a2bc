package v2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its obfuscated name {@code v2.N}: a real
 * Adapter whose methods hand on to the obfuscated ones, which a subclass overrides; those not overridden hand on to
 * the real Adapter's own behaviour.
 */
public abstract class N extends RecyclerView.Adapter<l0_2> {
    public N() {
        super();
    }

    /** getItemCount. */
    public abstract int a();

    /** getItemViewType. */
    public int c(int position) {
        return super.getItemViewType(position);
    }

    /** onAttachedToRecyclerView. */
    public void d(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /** onBindViewHolder. */
    public abstract void e(l0_2 holder, int position);

    /** onBindViewHolder with payloads. */
    public void f(l0_2 holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /** onCreateViewHolder; the parent is the RecyclerView. */
    public abstract l0_2 g(int viewType, RecyclerView parent);

    /** onDetachedFromRecyclerView. */
    public void h(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** onViewAttachedToWindow. */
    public void j(l0_2 holder) {
        super.onViewAttachedToWindow(holder);
    }

    /** onViewDetachedFromWindow. */
    public void k(l0_2 holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /** onViewRecycled. */
    public void l(l0_2 holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        d(recyclerView);
    }

    @Override
    public void onBindViewHolder(l0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public void onBindViewHolder(l0_2 holder, int position, List<Object> payloads) {
        f(holder, position, payloads);
    }

    @Override
    public l0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(viewType, (RecyclerView) parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(l0_2 holder) {
        j(holder);
    }

    @Override
    public void onViewDetachedFromWindow(l0_2 holder) {
        k(holder);
    }

    @Override
    public void onViewRecycled(l0_2 holder) {
        l(holder);
    }
}
