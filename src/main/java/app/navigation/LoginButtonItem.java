package app.navigation;

import com.renmetix.androidcore.R;

import androidx.lifecycle.LiveData;

import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.style.ActionType;

import kotlin.jvm.functions.Function1;

/**
 * The nav bar's login button (the "login" item): its icon (the accounts icon when its params ask for one, else
 * none), its text, whether someone is signed in (signedIn, so the bar shows the button only to a signed-out user),
 * its style (the item's params read as a login button style) and what a tap does.
 */
public final class LoginButtonItem extends ConversationQuery {
    public final ActionType icon;
    public final String text;
    public final LiveData signedIn;
    public final ServiceContext context;
    public final TopBarBuilder style;
    public final Function1 onClick;
    public final int layoutId;

    public LoginButtonItem(ActionType icon, String text, LiveData signedIn, ServiceContext context, TopBarBuilder style,
                           Function1 onClick) {
        this.icon = icon;
        this.text = text;
        this.signedIn = signedIn;
        this.context = context;
        this.style = style;
        this.onClick = onClick;
        this.layoutId = R.layout.button_menu_item;
    }
}
