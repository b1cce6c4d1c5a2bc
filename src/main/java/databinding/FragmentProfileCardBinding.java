package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.card.CardState;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_profile_card, the user's own profile card: its table shows the card's rows (the card view
 * model's item provider, CardItemProvider).
 */
public class FragmentProfileCardBinding extends r_2 {

    /** The table of the card's rows. */
    public final TableView table;
    protected CardState mCard;
    /** Bit 0: the table's sections changed; bit 1: the card variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentProfileCardBinding(Object bindingComponent, View root, TableView table) {
        super(1, root, bindingComponent);
        this.table = table;
    }

    /** Binds the inflated fragment_profile_card layout: its root and table are taken from the view tree. */
    public FragmentProfileCardBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentProfileCardBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.table.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_profile_card layout and binds it. */
    public static FragmentProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_profile_card, parent, attachToParent, null);
    }

    public CardState getCard() {
        return mCard;
    }

    /** Sets the card variable. */
    public void setCard(CardState card) {
        this.mCard = card;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setCard((CardState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CardState card = this.mCard;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the table's sections; a new card re-points it.
            LiveData sections = card != null ? ((app.card.CardItemProvider) card.itemLazy.getValue()).getItemsLiveData() : null;
            updateLiveDataRegistration(0, sections);
            this.table.setSections(sections != null ? (List) sections.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
