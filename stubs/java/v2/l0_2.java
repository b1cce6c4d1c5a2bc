package v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its obfuscated name {@code v2.l0_2}: a
 * real ViewHolder; {@code o} is itemView.
 */
public abstract class l0_2 extends RecyclerView.ViewHolder {
    /** itemView. */
    public final View o;

    public l0_2(View itemView) {
        super(itemView);
        this.o = itemView;
    }
}
