/*
 * Builds the welcome-bar navigation item, a ConversationQuery tied to one service context. Three
 * Lazy fields each take the context's current-user flow together with a per-user function. One
 * tells whether the user should be marked as not available, one picks the greeting text, and one
 * renders a user label from a template. The greeting and the label both read the shared
 * WelcomeLayout settings, where a true HIDE_LABELS makes them empty. The constructor also looks up
 * an edit-profile content description and sets the layout id.
 */
package app.navigation;

import java.io.StringWriter;

import Ja.e_2;
import kotlin.Lazy;
import kotlin.Pair;
import ab.D_2;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.request.k0_2;
import localization.LocalizedStrings;
import localization.StringKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nb.Intrinsics;
import app.profile.AvailabilityStatus;
import app.style.ColorKey;
import ud.l_2;
import app.user.UserProfile;

public final class AccountNavItem extends ConversationQuery {
    /**
     * Welcome-bar settings for the same context. The greeting and label functions read them each
     * time they run, not once at construction.
     */
    public final WelcomeLayout prefs;
    public final Lazy availabilityCheck;
    public final Lazy greeting;
    public final ServiceContext appContext;
    public final Lazy userLabel;
    public final int layoutId;

    public AccountNavItem(ServiceContext context) {

        Intrinsics.g(context, "context");
        this.appContext = context;
        this.prefs = new WelcomeLayout(context);
        // Held as a kotlin.Lazy built from this function, which hands the current-user flow and a
        // per-user function to k0_2.m.
        this.availabilityCheck = l_2.C(new Function0() {
            @Override
            public final Object invoke() {
                final AccountNavItem accountNavItem = AccountNavItem.this;
                return k0_2.m(accountNavItem.appContext.getCurrentUserFlow(), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        UserProfile user = (UserProfile) obj;
                        if (accountNavItem.appContext.getTimeWindow().getFeatures().isAvailabilityEnabled()) {
                            // True only when the availability feature is on and a user exists
                            // whose status is not AVAILABLE; a null user or a disabled feature
                            // gives false.
                            if (user != null && user.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        });
        this.greeting = l_2.C(new Function0() {
            @Override
            public final Object invoke() {
                final AccountNavItem accountNavItem = AccountNavItem.this;
                return k0_2.m(accountNavItem.appContext.getCurrentUserFlow(), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        UserProfile user = (UserProfile) obj;
                        String greeting;
                        Boolean hideLabels = accountNavItem.prefs.getBoolean(ColorKey.HIDE_LABELS);
                        // A missing HIDE_LABELS setting counts as false, so the greeting shows
                        // unless the flag is set to true.
                        if (hideLabels != null && hideLabels.booleanValue()) {
                            greeting = "";
                        } else {
                            ServiceContext serviceContext = accountNavItem.appContext;
                            // On the user's birthday the GREET_BIRTHDAY text replaces the policy's
                            // usual greeting; with no user the usual greeting is used.
                            greeting = (user == null || !user.hasBirthdayToday()) ? serviceContext.getUserPolicy().getGreeting() : serviceContext.getUserPolicy().getText(StringKey.GREET_BIRTHDAY);
                        }
                        return greeting;
                    }
                });
            }
        });
        this.userLabel = l_2.C(new Function0() {
            @Override
            public final Object invoke() {
                final AccountNavItem accountNavItem = AccountNavItem.this;
                return k0_2.m(accountNavItem.appContext.getCurrentUserFlow(), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        UserProfile user = (UserProfile) obj;
                        // A null user, or HIDE_LABELS set to true, skips rendering and falls
                        // through to the empty string.
                        if (user != null) {
                            AccountNavItem accountNavItem2 = accountNavItem;
                            Boolean hideLabels = accountNavItem2.prefs.getBoolean(ColorKey.HIDE_LABELS);
                            if (hideLabels == null || !hideLabels.booleanValue()) {
                                ServiceContext serviceContext = accountNavItem2.appContext;
                                LocalizedStrings strings = serviceContext.getUserPolicy();
                                String str3 = accountNavItem2.prefs.getString(ColorKey.TEMPLATE);
                                // Without a TEMPLATE setting, the label uses a template that
                                // refers to the user's full name.
                                if (str3 == null) {
                                    str3 = "{{ user.fullName }}";
                                }
                                // The template text goes through the user policy's getProjectText
                                // before it reaches the root dependencies' event bus.
                                String s = strings.getProjectText(str3);
                                e_2 parse = ((ScreenDependencies) serviceContext.getRootContext().components.instance).eventBus.a(s);
                                StringWriter stringWriter = new StringWriter();
                                // The event bus result is written into a StringWriter along with
                                // the pair ("user", user), which matches the name the default
                                // template uses; the writer's text becomes the label.
                                parse.b(stringWriter, D_2.G(new Pair("user", user)));
                                String str2 = stringWriter.toString();
                                Intrinsics.d(str2);
                                return str2;
                            }
                        }
                        return "";
                    }
                });
            }
        });
        LocalizedStrings userPolicy = context.getUserPolicy();
        StringKey stringKey = StringKey.OK;
        // The edit-profile description is looked up by key in the user policy; only a null lookup
        // reads the string resource below.
        String lookupText = userPolicy.lookupText("contentDescriptions.welcomeBarEditProfile");
        if (lookupText == null) {
            // fallback string resource; the result is not kept
            String string = ((ScreenDependencies) context.getRootContext().components.instance).context.getString(2131820908);
            Intrinsics.f(string, "getString(...)");
        }
        // layout resource id
        this.layoutId = 2131427361;
    }
}
