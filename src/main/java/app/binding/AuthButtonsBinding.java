/*
 * Binds a login and register footer: a constraint layout holding two header text views and login
 * and register buttons, driven by two form state variables. setVariable stores a login form state
 * or a register form state and marks that state's dirty bit. executeBindings later snapshots and
 * clears the bits, then reapplies only the view groups whose inputs changed. The login form state
 * supplies texts, visibility and the click listeners' target. The register form state supplies
 * text case flags, colors, spacing, text styles and the login button's action type. The dirty
 * flags start with every bit set, so the first pass binds everything.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import app.login.LoginFormState;
import auth.RegisterFormState;
import app.ui.BackgroundColorBinder;
import app.json.MapValueReader;
import app.insert.Insert;
import localization.StringKey;
import app.channel2.ServiceContext;
import app.style.ActionType;
import app.style.ColorKey;
import app.style.SpacingEdge;
import app.style.SpacingStyle;
import app.style.TextStyle;
import app.ui.ViewUtils;
import text.DrawableUtils;

public final class AuthButtonsBinding extends HeaderBinding {
    /**
     * Maps a view id to slot 5 of the bindings array; the private constructor reads that slot as a
     * footer layout, which is never kept as a field.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Created lazily on the first bind that has a login form state and then reused;
     * executeBindings only changes the form state it points at.
     */
    public AuthClickListener loginListener;
    public AuthClickListener registerListener;
    // bit 0: login form state, bit 1: register form state, bit 2: full rebind requested
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final Button registerButton;
    public final Button loginButton;

    static {
        viewIdIndexes.put(2131230889, 5);
    }

    /**
     * The inflated views arrive as a six-slot array: 0 is the root layout, 1 and 2 are the header
     * text views, 3 is the register button, 4 is the login button and 5 is the footer layout.
     */
    public AuthButtonsBinding(View view) {
        this(view, F1.r_2.p(view, 6, null, viewIdIndexes));
    }

    private AuthButtonsBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout footerLayout = (LinearLayout) bindings[5];
        ((TextView) this.subtitleView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array.
        this.rootLayout.setTag(null);
        this.registerButton = (Button) bindings[3];
        this.registerButton.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        ((TextView) this.titleView).setTag(null);
        y(view);
        n();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and reset under the lock, so a variable set during binding marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginFormState loginFormState = (LoginFormState) this.originalFooterView;
        RegisterFormState registerFormState = (RegisterFormState) this.originalRegisterFormState;
        // Any of the three bits selects the title and subtitle text pass at the end, which needs
        // both states: the text comes from the login state and the case flags from the register
        // state.
        long changed = 7L & j;
        String title;
        AuthClickListener loginClickListener;
        String registerText;
        TextStyle subtitleStyle;
        String loginText;
        AuthClickListener registerClickListener;
        boolean titleLowercase;
        boolean subtitleLowercase;
        boolean subtitleUppercase;
        boolean titleUppercase;
        ActionType actionType;
        int backgroundColor;
        float top;
        TextStyle titleStyle;
        boolean showRegister;
        boolean showTitle;
        String subtitle;
        float left;
        boolean showSubtitle;
        float right;
        float bottom;
        int lightTextColor;
        int themeColor;
        if (changed != 0L) {
            if (loginFormState != null) {
                subtitle = loginFormState.getSubtitle();
                title = loginFormState.getTitle();
            } else {
                subtitle = null;
                title = null;
            }
            if (registerFormState != null) {
                titleLowercase = registerFormState.isTitleLowercase();
                subtitleLowercase = registerFormState.isSubtitleLowercase();
                subtitleUppercase = registerFormState.isSubtitleUppercase();
                titleUppercase = registerFormState.isTitleUppercase();
            } else {
                titleLowercase = false;
                subtitleLowercase = false;
                subtitleUppercase = false;
                titleUppercase = false;
            }
            // These are the login-driven values, selected by bit 0 or the full-rebind bit.
            if ((j & 5L) != 0L) {
                Insert insert;
                if (loginFormState != null) {
                    Map map = loginFormState.insert.getProperties();
                    // The register button is shown only when the insert properties hold a string
                    // under registerUrl; a missing map or no such string hides it.
                    if ((map != null ? (String) MapValueReader.lookup("registerUrl", map, true).asType(String.class, true) : null) != null) {
                        showRegister = true;
                    } else {
                        showRegister = false;
                    }
                    showTitle = loginFormState.showTitle();
                    showSubtitle = loginFormState.showSubtitle();
                    // Both listeners are created once and kept, and every pass points them at the
                    // current login form state, so the same objects stay attached to the buttons.
                    loginClickListener = this.loginListener;
                    if (loginClickListener == null) {
                        loginClickListener = new AuthClickListener(1);
                        this.loginListener = loginClickListener;
                    }
                    loginClickListener.formState = loginFormState;
                    insert = loginFormState.insert;
                    registerClickListener = this.registerListener;
                    if (registerClickListener == null) {
                        registerClickListener = new AuthClickListener(0);
                        this.registerListener = registerClickListener;
                    }
                    registerClickListener.formState = loginFormState;
                } else {
                    // With no login form state, both buttons get a null listener, and the register
                    // button, title and subtitle are hidden.
                    registerClickListener = null;
                    loginClickListener = null;
                    insert = null;
                    showRegister = false;
                    showTitle = false;
                    showSubtitle = false;
                }
                if (insert != null) {
                    Map map = insert.getProperties();
                    ServiceContext services = insert.services;
                    String loginKey;
                    // The login button label is the loginButton property passed through translate,
                    // or the default login string when the map or the key is missing.
                    if (map != null && (loginKey = (String) MapValueReader.lookup("loginButton", map, true).asType(String.class, true)) != null) {
                        loginText = services.getTranslations().translate(loginKey);
                    } else {
                        loginText = services.getTranslations().getString(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
                    }
                    Map map2 = insert.getProperties();
                    ServiceContext services2 = insert.services;
                    // The register label follows the same rule with the registerButton key and
                    // falls back to the REGISTER string.
                    if (map2 != null) {
                        String registerKey = (String) MapValueReader.lookup("registerButton", map2, true).asType(String.class, true);
                        if (registerKey != null) {
                            registerText = services2.getTranslations().translate(registerKey);
                        } else {
                            registerText = services2.getTranslations().getString(StringKey.REGISTER);
                        }
                    } else {
                        registerText = services2.getTranslations().getString(StringKey.REGISTER);
                    }
                } else {
                    loginText = null;
                    registerText = null;
                }
            } else {
                loginText = null;
                registerClickListener = null;
                registerText = null;
                loginClickListener = null;
                showRegister = false;
                showTitle = false;
                showSubtitle = false;
            }
            // These are the register-driven values, selected by bit 1 or the full-rebind bit;
            // without a register state the colors are 0 and the styles are null.
            if ((j & 6L) != 0L) {
                SpacingStyle spacing;
                if (registerFormState != null) {
                    spacing = registerFormState.getSpacing();
                    backgroundColor = registerFormState.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                    actionType = registerFormState.actionType;
                    subtitleStyle = registerFormState.getSubtitleStyle();
                    lightTextColor = registerFormState.getColor(ColorKey.LIGHT_TEXT_COLOR);
                    themeColor = registerFormState.getColor(ColorKey.THEME_COLOR);
                    titleStyle = registerFormState.getTitleStyle();
                } else {
                    lightTextColor = 0;
                    titleStyle = null;
                    spacing = null;
                    themeColor = 0;
                    subtitleStyle = null;
                    actionType = null;
                    backgroundColor = 0;
                }
                // Each padding edge falls back to 0 when no spacing is given.
                if (spacing != null) {
                    bottom = spacing.get(SpacingEdge.CELL_PADDING_BOTTOM);
                    left = spacing.get(SpacingEdge.CELL_PADDING_LEFT);
                    top = spacing.get(SpacingEdge.CELL_PADDING_TOP);
                    right = spacing.get(SpacingEdge.CELL_PADDING_RIGHT);
                } else {
                    bottom = 0.0F;
                    top = 0.0F;
                    left = 0.0F;
                    right = 0.0F;
                }
            } else {
                backgroundColor = 0;
                bottom = 0.0F;
                top = 0.0F;
                subtitleStyle = null;
                right = 0.0F;
                titleStyle = null;
                actionType = null;
                lightTextColor = 0;
                themeColor = 0;
                left = 0.0F;
            }
        } else {
            loginText = null;
            backgroundColor = 0;
            registerText = null;
            showTitle = false;
            showRegister = false;
            registerClickListener = null;
            bottom = 0.0F;
            top = 0.0F;
            loginClickListener = null;
            subtitleStyle = null;
            left = 0.0F;
            right = 0.0F;
            showSubtitle = false;
            title = null;
            subtitle = null;
            titleStyle = null;
            actionType = null;
            lightTextColor = 0;
            themeColor = 0;
            titleLowercase = false;
            subtitleUppercase = false;
            subtitleLowercase = false;
            titleUppercase = false;
        }
        // The login group is written only when its values were computed, so the defaults set above
        // never reach the views.
        if ((j & 5L) != 0L) {
            ViewUtils.setVisible((TextView) this.subtitleView, showSubtitle);
            ViewUtils.setOnClickListenerOrNull(this.registerButton, registerClickListener);
            DrawableUtils.setText(this.registerButton, registerText);
            ViewUtils.setVisible(this.registerButton, showRegister);
            ViewUtils.setOnClickListenerOrNull(this.loginButton, loginClickListener);
            DrawableUtils.setText(this.loginButton, loginText);
            ViewUtils.setVisible((TextView) this.titleView, showTitle);
        }
        if ((j & 6L) != 0L) {
            ViewUtils.applyTextAppearance((TextView) this.subtitleView, subtitleStyle);
            BackgroundColorBinder.setViewBackgroundColor(backgroundColor, this.rootLayout);
            ViewUtils.setPaddingDp(this.rootLayout, left, top, right, bottom);
            // Colors are crossed between the buttons: the register button uses the light text
            // color for its text and the theme color as its tint, and the login button does the
            // reverse. The login button's compound drawable for the action type is tinted with the
            // theme color.
            this.registerButton.setTextColor(lightTextColor);
            this.loginButton.setTextColor(themeColor);
            ViewUtils.setCompoundDrawable(this.loginButton, actionType, themeColor);
            ViewUtils.applyTextAppearance((TextView) this.titleView, titleStyle);
            if (F1.r_2.D >= 21) {
                this.registerButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                this.loginButton.setBackgroundTintList(ColorStateList.valueOf(lightTextColor));
            }
        }
        // Case flags reach the texts here; with no register state, both flags are false and the
        // text is set as given.
        if (changed != 0L) {
            ViewUtils.setCaseText((TextView) this.subtitleView, subtitle, subtitleUppercase, subtitleLowercase);
            ViewUtils.setCaseText((TextView) this.titleView, title, titleUppercase, titleLowercase);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit, even a single variable change, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them; bit 2 alone is enough, because both
            // masks 5 and 6 include it.
            this.dirtyFlags = 4L;
        }
        t();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Neither bound state is observed, so field changes never trigger a rebind; a new state
        // must be set through setVariable.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 1 is the login form state and id 6 is the register form state, and each sets
        // its own dirty bit; any other id is rejected with false.
        if (1 == i) {
            this.originalFooterView = (LoginFormState) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            h(1);
            t();
        } else if (6 == i) {
            this.originalRegisterFormState = (RegisterFormState) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            h(6);
            t();
        } else {
            return false;
        }
        return true;
    }
}
