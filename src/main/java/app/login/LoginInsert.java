package app.login;

import app.channel2.ServiceContext;
import app.insert.Insert;
import app.swipe.CellItem;

import java.util.Map;

/**
 * The login insert of a list (its "type" is "login"): a cell that asks a signed-out user to log in, with the title,
 * subtitle, button texts and register url its params give.
 */
public final class LoginInsert extends Insert {

    public LoginInsert(Map data, ServiceContext context) {
        super(data, context);
    }

    /** The insert's params (getParams), which hold the register url and the button texts. */
    public final Map asMap() {
        return getParams();
    }

    @Override
    public final CellItem createItem() {
        // The params are the cell's style map as well, as the header insert gives them to its cell.
        return new LoginFormState(this, this.context, getParams());
    }
}
