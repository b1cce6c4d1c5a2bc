/*
 * Resolves one value from a captured Lazy on each call, and kind chooses both the expected type
 * and what is read. Each call goes through getValue, so the first call forces the Lazy and later
 * calls reuse its value. Kinds 0 to 22 expect an m2.j and kind 23 a ProfileState. Kinds 24 and
 * above, and negative kinds, expect a ViewModelStoreOwner. A Lazy holding any other type fails
 * with ClassCastException.
 */
package app.group.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.profiles.ProfileState;
import app.profiles.ProfileStateHolder;

import com.renmetix.androidcore.CoreApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateAccessor extends Lambda implements Function0 {
    public final int kind;
    public final Lazy viewModel;

    public StateAccessor(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        // Starts as null, so an owner that lacks the default-factory interface leaves it null and
        // selects the fallback value.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        switch (this.kind) {
            case 0:
                // Among kinds 0 to 22, f() serves 0, 2, 4 and the odd kinds 7 to 21. e() serves 1,
                // 3, 5 and the even kinds 8 to 22. Kind 6 alone reads the field z.
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 1:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 2:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 3:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 4:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 5:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 6:
                value = ((m2.j) this.viewModel.getValue()).z;
                break;
            case 7:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 8:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 9:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 10:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 11:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 12:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 13:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 14:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 15:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 16:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 17:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 18:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 19:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 20:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 21:
                value = ((m2.j) this.viewModel.getValue()).f();
                break;
            case 22:
                value = ((m2.j) this.viewModel.getValue()).e();
                break;
            case 23:
                int initState = CoreApplication.initState;
                // A new ProfileStateHolder is built around the lazy ProfileState on every call, so
                // callers never share one holder.
                value = new ProfileStateHolder((ProfileState) this.viewModel.getValue());
                break;
            case 24:
                // Kinds 24 and 26 both return the owner's ViewModelStore.
                value = ((ViewModelStoreOwner) this.viewModel.getValue()).getViewModelStore();
                break;
            case 25:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.viewModel.getValue();
                // Kind 25 and the default share this logic. Owners that do not implement
                // HasDefaultViewModelProviderFactory get k2.a_2.b instead of the owner's e()
                // result.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                value = factoryOwner != null ? factoryOwner.e() : k2.a_2.b;
                break;
            case 26:
                value = ((ViewModelStoreOwner) this.viewModel.getValue()).getViewModelStore();
                break;
            default:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.viewModel.getValue();
                if (storeOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner2;
                }
                value = factoryOwner != null ? factoryOwner.e() : k2.a_2.b;
                break;
        }
        return value;
    }
}
