package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.navigation2.ContentViewModel;
import app.ui.ViewUtils;
import com.renmetix.androidcore.android.CustomSwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_content, the screen that hosts the bottom navigation and the fragments of its tabs: the
 * pull-to-refresh around the tabs shows viewModel.isRefreshing and runs viewModel.refresh() (the config's reload,
 * RefreshCoroutine); the progress bar above the bar shows while a download runs (downloadState), at the running
 * download's progress (runningDownloadProgress); the bar shows when the tabs are valid for it (tabsValid).
 */
public class FragmentContentBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_navigation, 1);
        sViewsWithIds.put(R.id.content_refresh, 2);
        sViewsWithIds.put(R.id.download_progress, 3);
    }

    public final BottomNavigationView bottomNavigation;
    public final CustomSwipeRefreshLayout contentRefresh;
    public final ProgressBar downloadProgress;
    protected ContentViewModel mViewModel;
    /** The refresh listener handed to the pull-to-refresh, calling the current view model's refresh(). */
    private OnRefreshListenerImpl mRefreshListener;
    /**
     * Bits 0-3: the view model's isRefreshing, downloadState, runningDownloadProgress, tabsValid changed; bit 4: the
     * viewModel variable changed; bit 5: a full rebind is pending.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentContentBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
            CustomSwipeRefreshLayout contentRefresh, ProgressBar downloadProgress) {
        super(4, root, bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.contentRefresh = contentRefresh;
        this.downloadProgress = downloadProgress;
    }

    /** Binds the inflated fragment_content layout: its root and the views it names are taken from the view tree. */
    public FragmentContentBinding(View root) {
        this(root, r_2.p(root, 4, null, sViewsWithIds));
    }

    private FragmentContentBinding(View root, Object[] bindings) {
        this(null, root, (BottomNavigationView) bindings[1], (CustomSwipeRefreshLayout) bindings[2],
                (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_content layout and binds it. */
    public static FragmentContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_content, parent, attachToParent, null);
    }

    public ContentViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ContentViewModel) variable);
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
        ContentViewModel viewModel = mViewModel;
        boolean refreshing = false;
        boolean downloading = false;
        int progress = 0;
        boolean tabsValid = false;
        OnRefreshListenerImpl refreshListener = null;
        if ((flags & 0x31L) != 0L) {
            ObservableBoolean isRefreshing = viewModel != null ? viewModel.isRefreshing() : null;
            updateRegistration(0, isRefreshing);
            refreshing = isRefreshing != null && isRefreshing.get();
        }
        if ((flags & 0x32L) != 0L) {
            LiveData<Boolean> downloadState = viewModel != null ? viewModel.getDownloadState() : null;
            updateLiveDataRegistration(1, downloadState);
            downloading = downloadState != null && Boolean.TRUE.equals(downloadState.getValue());
        }
        if ((flags & 0x34L) != 0L) {
            LiveData<Object> running = viewModel != null ? viewModel.getRunningDownloadProgress() : null;
            updateLiveDataRegistration(2, running);
            Object value = running != null ? running.getValue() : null;
            progress = value instanceof Integer ? (Integer) value : 0;
        }
        if ((flags & 0x38L) != 0L) {
            LiveData<Object> valid = viewModel != null ? viewModel.getTabsValid() : null;
            updateLiveDataRegistration(3, valid);
            tabsValid = valid != null && Boolean.TRUE.equals(valid.getValue());
        }
        if ((flags & 0x30L) != 0L && viewModel != null) {
            if (mRefreshListener == null) {
                mRefreshListener = new OnRefreshListenerImpl();
            }
            refreshListener = mRefreshListener.setValue(viewModel);
        }
        if ((flags & 0x31L) != 0L) {
            contentRefresh.setRefreshing(refreshing);
        }
        if ((flags & 0x30L) != 0L) {
            contentRefresh.setOnRefreshListener(refreshListener);
        }
        if ((flags & 0x32L) != 0L) {
            ViewUtils.setVisible(downloadProgress, downloading);
        }
        if ((flags & 0x34L) != 0L) {
            downloadProgress.setProgress(progress);
        }
        if ((flags & 0x38L) != 0L) {
            ViewUtils.setVisible(bottomNavigation, tabsValid);
        }
        if ((flags & 0x30L) != 0L) {
            // The config's ActionHandler, tagged on the main container, where CoreActivityCallbackAdapter reads it.
            t.setTag(R.id.main_context, viewModel != null ? viewModel.getRootNode().getValue() : null);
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The pull-to-refresh's listener: reloads the content of the view model it holds. */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private ContentViewModel value;

        public OnRefreshListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
}
