package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import app.binding.MultiClickListener;
import app.posttags.TagEditor;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_edit_post_tags, the screen that edits the tags of a post: the field that takes a new tag
 * (its text the editor's text, its focus the editor's saving state) and the add button that adds it.
 */
public class FragmentEditPostTagsBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.post_tag, 1);
        sViewsWithIds.put(R.id.post_tag_add, 2);
    }

    public final EditText postTag;
    public final ImageButton postTagAdd;
    protected TagEditor mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentEditPostTagsBinding(Object bindingComponent, View root, EditText postTag, ImageButton postTagAdd) {
        super(0, root, bindingComponent);
        this.postTag = postTag;
        this.postTagAdd = postTagAdd;
    }

    /** Binds the inflated fragment_edit_post_tags layout: its root and the views it names are taken from the view tree. */
    public FragmentEditPostTagsBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private FragmentEditPostTagsBinding(View root, Object[] bindings) {
        this(null, root, (EditText) bindings[1], (ImageButton) bindings[2]);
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
        if ((flags & 3L) != 0 && viewModel != null) {
            postTag.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(android.text.Editable s) {
                    viewModel.text = s.toString();
                }
            });
            postTag.setOnFocusChangeListener((view, hasFocus) -> viewModel.mutableSaving.setValue(hasFocus));
            postTagAdd.setContentDescription(viewModel.addButtonLabel);
            postTagAdd.setOnClickListener(new MultiClickListener(viewModel, 1));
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
        return false;
    }
}
