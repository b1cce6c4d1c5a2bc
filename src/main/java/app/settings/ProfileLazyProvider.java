/*
 * Supplies the values of UserProfileViewModel's lazy fields, one instance per kind. Kinds 0 and 2
 * pair the current-user flow with the image-URL and job-title selectors. Kind 1 builds a
 * WelcomeStyle from the context and availability. Other kinds build a ProfileSettingsTable from
 * the model's params, title, root context, read-only flag and availability.
 */
package app.settings;

import app.navigation.WelcomeStyle;

import app.request.k0_2;

public final class ProfileLazyProvider extends nb.l_2 implements mb.a_2 {
    public final int kind;
    public final UserProfileViewModel this$0;

    public ProfileLazyProvider(UserProfileViewModel userProfileViewModel, int i) {
        super(0);
        this.kind = i;
        this.this$0 = userProfileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return k0_2.m(this.this$0.profileAccessor.getCurrentUserFlow(), ProfileFieldSelector.IMAGE_URL);
            case 1:
                UserProfileViewModel userProfileViewModel = this.this$0;
                return new WelcomeStyle(userProfileViewModel.profileAccessor, userProfileViewModel.availability);
            case 2:
                return k0_2.m(this.this$0.profileAccessor.getCurrentUserFlow(), ProfileFieldSelector.JOB_TITLE);
            // UserProfileViewModel passes kind 3 to reach this branch.
            default:
                UserProfileViewModel userProfileViewModel2 = this.this$0;
                return new ProfileSettingsTable(userProfileViewModel2.params, userProfileViewModel2.title, userProfileViewModel2.profileAccessor.getRootContext(), userProfileViewModel2.readOnly, userProfileViewModel2.availability);
        }
    }
}
