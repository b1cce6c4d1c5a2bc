package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates next to the app's
 * bindings: it would hand out the objects that hold instance (non-static) binding adapters. The
 * app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
