/*
 * An avatar row for the current user. It takes the current-user LiveData from the handler's
 * service context and sets up lazy loaders for the avatar and its fallback. It also fixes a
 * content description for the avatar.
 */
package app.profile.rows;

import kotlin.Lazy;

import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.settings2.TextProvider;
import app.settings.ItemActionHandler;
import app.version.Task;

import app.request.Z_2;

import localization.LocalizedStrings;
import localization.StringKey;

import java.util.Map;

import ud.l_2;

public final class UserAvatarQuestion extends AvatarRow {
    public final Lazy avatarLoader;
    public final androidx.lifecycle.MutableLiveData avatarState;
    public final String contentDescription;
    public final int layoutId;
    public final Lazy placeholderLoader;

    public UserAvatarQuestion(TextProvider avatarRowConfig0, ItemActionHandler itemActionHandler0, Map map0) {
        super(avatarRowConfig0, null, null, null, itemActionHandler0, map0);
        ServiceContext serviceContext0 = itemActionHandler0.context;
        // The row keeps the context's current-user LiveData itself, so it sees the same updates as
        // the context.
        this.avatarState = serviceContext0.getCurrentUserFlow();
        // Both loaders are Lazy, so nothing is built until the first time each one is read.
        this.avatarLoader = l_2.C(new Task(this, 4));
        this.placeholderLoader = l_2.C(AvatarFactory.fallbackAvatarFactory);
        LocalizedStrings localizedStrings0 = serviceContext0.getUserPolicy();
        StringKey stringKey0 = StringKey.OK;
        // The localized description is used when present. Otherwise the bundled resource string is
        // used.
        String s = localizedStrings0.lookupText("contentDescriptions.userAvatar");
        if(s == null) {
            // No localized text: use the bundled resource string.
            s = ((ScreenDependencies)serviceContext0.getScreenScope().dependencies.value).context.getString(2131820906);
        }
        this.contentDescription = s;
        this.layoutId = 2131428772;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
