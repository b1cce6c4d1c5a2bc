package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.lifecycle.LiveData;
import app.binding.MultiClickListener;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.posttags.TagEditor;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_edit_post_tags, the screen that edits the tags of a post: the field that takes a new tag
 * (its text the editor's text, its focus the editor's saving state), the add button that adds it, and the screen's bar
 * (its save button among its buttons).
 */
public class FragmentEditPostTagsBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.post_tag, 1);
        sViewsWithIds.put(R.id.post_tag_add, 2);
        sViewsWithIds.put(R.id.post_tags_bar, 3);
    }

    public final EditText postTag;
    public final ImageButton postTagAdd;
    /** The screen's bar: a button for each of the bar's buttons. */
    public final LinearLayout postTagsBar;
    protected TagEditor mViewModel;
    private android.text.TextWatcher postTagWatcher;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the bar changed. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentEditPostTagsBinding(Object bindingComponent, View root, EditText postTag, ImageButton postTagAdd, LinearLayout postTagsBar) {
        super(1, root, bindingComponent);
        this.postTag = postTag;
        this.postTagAdd = postTagAdd;
        this.postTagsBar = postTagsBar;
    }

    /** Binds the inflated fragment_edit_post_tags layout: its root and the views it names are taken from the view tree. */
    public FragmentEditPostTagsBinding(View root) {
        this(root, r_2.p(root, 4, null, sViewsWithIds));
    }

    private FragmentEditPostTagsBinding(View root, Object[] bindings) {
        this(null, root, (EditText) bindings[1], (ImageButton) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_edit_post_tags layout and binds it. */
    public static FragmentEditPostTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_edit_post_tags, parent, attachToParent, null);
    }

    public TagEditor getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(TagEditor viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((TagEditor) variable);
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
        TagEditor viewModel = mViewModel;
        if ((flags & 3L) != 0 && postTagWatcher != null) {
            postTag.removeTextChangedListener(postTagWatcher);
            postTagWatcher = null;
        }
        if ((flags & 3L) != 0 && viewModel != null) {
            postTagWatcher = new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(android.text.Editable s) {
                    viewModel.text = s.toString();
                }
            };
            postTag.addTextChangedListener(postTagWatcher);
            postTag.setOnFocusChangeListener((view, hasFocus) -> viewModel.mutableSaving.setValue(hasFocus));
            postTagAdd.setContentDescription(viewModel.addButtonLabel);
            postTagAdd.setOnClickListener(new MultiClickListener(viewModel, 1));
        }
        if ((flags & 7L) != 0) {
            // The bar as the tags screen publishes it (navigationBarState, with the save button): each button in its
            // layout, its icon and its label read out; a tap runs its action.
            LiveData bar = viewModel != null ? viewModel.navigationBarState : null;
            updateLiveDataRegistration(0, bar);
            NavigationBarConfig config = bar != null ? (NavigationBarConfig) bar.getValue() : null;
            postTagsBar.removeAllViews();
            for (Object button : config != null ? config.buttons : java.util.Collections.emptyList()) {
                if (button instanceof ContactItem) {
                    ContactItem item = (ContactItem) button;
                    View cell = LayoutInflater.from(postTagsBar.getContext()).inflate(item.layoutId, postTagsBar, false);
                    ((ImageView) cell.findViewById(R.id.icon)).setImageDrawable(item.model != null ? item.model.loadIcon(cell.getContext()) : null);
                    cell.setContentDescription(item.label);
                    cell.setOnClickListener(item.onLongClick != null ? new MultiClickListener(item, 6) : null);
                    postTagsBar.addView(cell);
                }
            }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
