package app.navigation;

import android.view.View;
import androidx.navigation.Navigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared callbacks of the nav bars: the defaults a wizard nav bar takes for the callbacks it isn't given.
 */
public final class ConversationApi {
    /** Forward on a nav bar that has no forward action of its own: the bar stays where it is. */
    public static final Function1<View, Unit> FORWARD_DEFAULT = view -> Unit.INSTANCE;

    /** Back on a nav bar that has no back action of its own: up in the nav graph the view is shown in. */
    public static final Function1<View, Unit> BACKWARD_DEFAULT = view -> {
        Navigation.findNavController(view).navigateUp();
        return Unit.INSTANCE;
    };

    private ConversationApi() {
    }
}
