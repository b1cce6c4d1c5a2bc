package app.login;

import android.view.View;

import com.renmetix.androidcore.R;

import app.channel2.ServiceContext;
import app.insert.InsertItem;
import app.json.MapValueReader;
import app.style.CellStyle;
import auth.RegisterFormState;

import java.util.Map;

/**
 * The cell of a login insert (layout cell_login_insert, bound by AuthButtonsBinding as variable 1): the insert's
 * title and subtitle, a login button that brings the login screen and, when the params hold a "registerUrl", a
 * register button that opens that url (AuthClickListener kind 0, OpenRegisterUrlBlock). Its style is a
 * RegisterFormState of the params.
 */
public final class LoginFormState extends InsertItem {
    /** The login insert, whose params (asMap) the register button reads its url from. */
    public final LoginInsert settings;

    public LoginFormState(LoginInsert insert, ServiceContext context, Map params) {
        super(insert, context, params);
        this.settings = insert;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cell_login_insert;
    }

    @Override
    public final CellStyle createStyle() {
        return new RegisterFormState(getContext(), getStyleMap());
    }

    /** The insert's title (its "title" param, else its channel's title), resolved by the context's texts. */
    @Override
    public final String getTitle() {
        return this.insert.getTitle();
    }

    /** The insert's "subtitle" param, resolved by the context's texts; null when the params give none. */
    @Override
    public final String getSubtitle() {
        Map params = this.insert.getParams();
        String subtitle = params != null ? (String) MapValueReader.read("subtitle", params, true).asType(String.class, true) : null;
        return subtitle != null ? getContext().getTextResolver().resolve(subtitle) : null;
    }

    public final boolean showTitle() {
        return getTitle() != null;
    }

    public final boolean showSubtitle() {
        return getSubtitle() != null;
    }

    /** The login button: brings the login screen, as the navigation bar's login button does. */
    public final void handleClick(View view) {
        getContext().getAccounts().getToolbarState().show(R.id.reauthenticate);
    }
}
