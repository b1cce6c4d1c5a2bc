/*
 * Coroutine body for a UserProfileFragment that loads the profile screen's chrome. It asks the
 * accounts to refresh, reads the current user, and builds a toolbar from the profile layout with
 * the user's full name and the model's WelcomeStyle. It adds an edit button when allowed,
 * publishes the toolbar to state, and finally publishes the user's availability. l builds a fresh
 * copy through o and runs r once with unit.
 */
package app.settings;

import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.style.ActionType;
import app.style.ColorKey;
import app.config.ConfigHolder;
import app.group.ui.DispatchLambda;
import app.livedata.ContextProviders;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.navigation.WelcomeStyle;
import app.profile.AvailabilityStatus;
import app.user.UserProfile;
import com.renmetix.androidcore.content.settings.UserProfileFragment;

import app.request.Z_2;

import java.util.List;

public final class UserProfileLoadContinuation extends fb.i_2 implements mb.n_2 {
    public final UserProfileFragment fragment;

    public UserProfileLoadContinuation(UserProfileFragment userProfileFragment, db.d_2 continuation) {
        super(2, continuation);
        this.fragment = userProfileFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        UserProfileLoadContinuation continuation = (UserProfileLoadContinuation) o((db.d_2) obj2, (Ec.D_2) obj);
        Za.w_2 unit = Za.w_2.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object obj) {
        return new UserProfileLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s2.C_2.D(obj);
        UserProfileViewModel userProfileViewModel = this.fragment.getViewModel();
        AvailabilityStatus availabilityStatus = null;
        // A fragment without a view model stops the body with an exception before any refresh.
        if (userProfileViewModel == null) {
            nb.j.o("viewModel");
            throw null;
        }
        ServiceContext serviceContext = userProfileViewModel.profileAccessor;
        serviceContext.getAccounts().refresh();
        // The name comes from the current-user flow's value; with no user there, the title is
        // null.
        UserProfile userProfile = (UserProfile) serviceContext.getCurrentUserFlow().getValue();
        String fullName = userProfile != null ? userProfile.getFullName() : null;
        // Reading lazyUi builds the WelcomeStyle on first use, from ProfileLazyProvider kind 1.
        WelcomeStyle value = (WelcomeStyle) userProfileViewModel.lazyUi.getValue();
        NavigationBarConfig navigationBarConfigBuildToolbar$default = TopBarBuilder.buildToolbar$default(userProfileViewModel.profile, fullName, true, value, false, 20);
        ConfigHolder configHolder = userProfileViewModel.profile;
        // An unset key gives null, and both null and TRUE take the edit branch; only FALSE
        // publishes the plain toolbar.
        Boolean boolH = configHolder.getBoolean(ColorKey.USER_CAN_EDIT_PROFILE);
        // Editing is allowed unless the configuration explicitly forbids it.
        if (boolH != null ? boolH.booleanValue() : true) {
            Z_2 eventChannel = userProfileViewModel.state;
            ContactItem contactItem = new ContactItem(ActionType.EDIT, null, "edit", null, false, null, false, new DispatchLambda(1, userProfileViewModel, UserProfileViewModel.class, "editButtonHandler", "editButtonHandler(Landroid/view/View;)V", 0, 9), 122);
            // listV0, built from the toolbar's buttons and the edit button, becomes the published
            // button list.
            List listV0 = ab.o_2.V0(navigationBarConfigBuildToolbar$default.buttons, contactItem);
            ContextProviders.update(eventChannel, NavigationBarConfig.copy$default(navigationBarConfigBuildToolbar$default, null, null, listV0, false, 2031));
        } else {
            ContextProviders.update(userProfileViewModel.state, navigationBarConfigBuildToolbar$default);
        }
        Z_2 eventChannel2 = userProfileViewModel.availability;
        // Availability is read from getCurrentUser, not the flow; with no user, null is published.
        UserProfile currentUser = serviceContext.getCurrentUser();
        if (currentUser != null) {
            availabilityStatus = currentUser.getAvailabilityStatus();
        }
        ContextProviders.update(eventChannel2, availabilityStatus);
        return Za.w_2.a;
    }
}
