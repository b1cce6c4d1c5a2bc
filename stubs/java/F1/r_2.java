package F1;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding.ViewDataBinding under its obfuscated name {@code F1.r_2}: a real
 * ViewDataBinding whose obfuscated members hand on to the real ones; {@code t} is the root view.
 */
public abstract class r_2 extends ViewDataBinding {
    /** The root view (getRoot). */
    public final View t;

    protected r_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.t = root;
    }

    /** executePendingBindings. */
    public void k() {
        executePendingBindings();
    }

    /** setLifecycleOwner. */
    public void x(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** SDK_INT: the build's SDK level (the real field is package-private). */
    public static final int D = getBuildSdkInt();

    /** SDK_INT under its real name, readable from the app's bindings. */
    public static final int SDK_INT = getBuildSdkInt();

    /** mapBindings(component, root, numBindings, includes, viewsWithIds) with no binding component. */
    public static Object[] p(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings in the form the app calls it: with no binding component. */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent). */
    public static <T extends ViewDataBinding> T m(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** setRootTag, open to the mapper that builds the bindings. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** setRootTag(view). */
    public void y(View view) {
        setRootTag(view);
    }

    /** setContainedBinding, open to the mapper that links an included binding to this one. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    /** invalidateAll. */
    public void n() {
        invalidateAll();
    }

    /** invalidateAll, under the name ChannelOrderSectionItem calls it by (DimensionUtils.controllerFor). */
    public void refresh() {
        invalidateAll();
    }

    /** requestRebind, under the name RowItemBinding calls it by. */
    public void bindIfNeeded() {
        super.requestRebind();
    }

    /** requestRebind, under the name ItemDetailBinding calls it by. */
    public void scheduleRebind() {
        // The real requestRebind: ItemDetailBinding overrides requestRebind as its invalidateAll, which calls this.
        super.requestRebind();
    }

    /** notifyPropertyChanged(fieldId), under the name RowItemBinding and ContentBindingImpl call it by. */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration(localFieldId, liveData), under the name ItemDetailBinding calls it by. */
    public boolean observeLiveData(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** requestRebind. */
    public void t() {
        requestRebind();
    }

    /** notifyPropertyChanged(fieldId). */
    public void h(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** onFieldChange in the order the app's bindings write it: (localFieldId, fieldId, object); no observed field by default. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** onFieldChange(localFieldId, object, fieldId), handed on to the form the app's bindings write. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** updateLiveDataRegistration(localFieldId, liveData), under its obfuscated name. */
    public boolean A(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** updateRegistration(localFieldId, observable), under its obfuscated name. */
    public boolean B(int localFieldId, androidx.databinding.Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** updateLiveDataRegistration(localFieldId, liveData), under the name the row bindings call it by. */
    public boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** setVariable(variableId, value), under the name the section bindings call it by. */
    public boolean setVariableInternal(int variableId, Object value) {
        return setVariable(variableId, value);
    }
}
