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

    /** Whether someone is signed in, from the session's access token (null while nobody is): the login button's state. */
    public static final Function1<String, Boolean> INSTANCE = token -> token != null;

    /**
     * The welcome bar's status mark from whether the user's availability status is shown (AvailabilityColorLambda 1):
     * the visibility of the mark, VISIBLE when it is shown, else GONE; no value yet counts as not shown.
     */
    public static final Function1<Boolean, Integer> LABEL_MAPPER =
            shown -> Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE;

    private ConversationApi() {
    }
}
