package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui2.AuthViewModel;
import com.jallemex.videffects.view.VideoSurfaceView;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_video_login, the welcome screen over a looping video: the video, the title and text, the
 * login buttons and the button that skips the login.
 */
public class FragmentVideoLoginBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.text_label, 3);
        sViewsWithIds.put(R.id.login_button_layout, 4);
        sViewsWithIds.put(R.id.skip_login_button, 5);
    }

    public final VideoSurfaceView videoView;
    public final TextView titleLabel;
    public final TextView textLabel;
    public final LinearLayout loginButtonLayout;
    public final Button skipLoginButton;
    protected AuthViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentVideoLoginBinding(Object bindingComponent, View root, VideoSurfaceView videoView, TextView titleLabel, TextView textLabel, LinearLayout loginButtonLayout, Button skipLoginButton) {
        super(0, root, bindingComponent);
        this.videoView = videoView;
        this.titleLabel = titleLabel;
        this.textLabel = textLabel;
        this.loginButtonLayout = loginButtonLayout;
        this.skipLoginButton = skipLoginButton;
    }

    /** Binds the inflated fragment_video_login layout: its root and the views it names are taken from the view tree. */
    public FragmentVideoLoginBinding(View root) {
        this(root, r_2.p(root, 6, null, sViewsWithIds));
    }

    private FragmentVideoLoginBinding(View root, Object[] bindings) {
        this(null, root, (VideoSurfaceView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_video_login layout and binds it. */
    public static FragmentVideoLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_video_login, parent, attachToParent, null);
    }

    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(AuthViewModel viewModel) {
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
            setViewModel((AuthViewModel) variable);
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
        // The layout binds no expression: only the pending flags are cleared.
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
