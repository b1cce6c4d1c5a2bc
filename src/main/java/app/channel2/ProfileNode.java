/*
 * A node for one profile. It builds the profile's list cell, choosing the cell class by the
 * parent's type; it works out the next birthday in UTC and takes its page header from a
 * display-name format in the provisioning settings. Two profile nodes count as the same context
 * when their profiles' basic-info checksums match. It parcels as a profile context that carries
 * the profile and the parent's parcel.
 */
package app.channel2;

import app.json.MapValueReader;
import app.generated.SwitchLambda;
import app.obvavex.cell.BroadcastSubtitleProvider;
import app.obvavex.cell.ProfileCell;
import app.profiles.ProfilesListConfig;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Profile;
import nb.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public final class ProfileNode extends ServiceContext {
    public final Profile profile;
    public final app.request.Z_2 picture;

    public ProfileNode(Profile profile, ServiceContext serviceContext) {
        super(serviceContext);
        Intrinsics.g(profile, "profile");
        Intrinsics.g(serviceContext, "parent");
        this.profile = profile;
        // Built once from the picture the profile had at construction and served by
        // getPictureEvents.
        this.picture = new app.request.Z_2(profile.getPicture());
    }

    /** The cell of this profile in the given list style, with no checked state and no click handler. */
    public final ProfileCell createCell(ProfilesListConfig style) {
        // Mask 12 sets bits 4 and 8, so the cell gets no checked state and no click handler, the
        // same as passing null for both.
        return createStyledView$default(this, style, null, null, 12);
    }

    /** {@link #createStyledView$default}, under the name the profile search makes its profile cells by. */
    public static ProfileCell withDefaults(ProfileNode profileNode, ProfilesListConfig profilesListConfig, SwitchLambda switchLambda, kotlin.jvm.functions.Function2 function2, int mask) {
        return createStyledView$default(profileNode, profilesListConfig, switchLambda, function2, mask);
    }

    /**
     * Mask bit 4 drops switchLambda and bit 8 drops function2, whatever was passed in; other bits
     * change nothing. Mask 4, for example, keeps function2 and uses the unchecked default.
     */
    public static ProfileCell createStyledView$default(ProfileNode profileNode, ProfilesListConfig profilesListConfig, SwitchLambda switchLambda, kotlin.jvm.functions.Function2 function2, int mask) {
        if ((mask & 4) != 0) {
            switchLambda = null;
        }
        if ((mask & 8) != 0) {
            function2 = null;
        }
        Intrinsics.g(profilesListConfig, "style");
        // Without a checked state of its own (mask bit 4) the cell takes the default one: unchecked.
        kotlin.jvm.functions.Function0<Object> checked = switchLambda != null ? switchLambda : () -> new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
        // Profiles under a birthdays collection or a conversation get the
        // BroadcastSubtitleProvider cell, checked in that order; every other parent gets a plain
        // ProfileCell.
        return profileNode.parent instanceof BirthdaysCollection ? new BroadcastSubtitleProvider(profileNode, null, profilesListConfig, checked, function2) : profileNode.parent instanceof ConversationItem ? new BroadcastSubtitleProvider(profileNode, null, profilesListConfig, checked, function2) : new ProfileCell(profileNode, null, profilesListConfig, checked, function2);
    }

    @Override
    public final app.request.T_2 getPictureEvents() {
        return this.picture;
    }

    /**
     * Returns null when the profile has no birthday. Otherwise it gives midnight UTC of the
     * birthday's month and day in this year or the coming one. Calendar field 2 is the month, 5
     * the day of the month and 1 the year.
     */
    public final Date getNextBirthday() {
        Date birthday = this.profile.getBirthday();
        if (birthday == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(birthday);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar2.setTime(new Date());
        // 0 when this year's birthday has already passed, so the next one falls in the coming year.
        int thisYear = (calendar.get(2) <= calendar2.get(2) && (calendar.get(2) != calendar2.get(2) || calendar.get(5) < calendar2.get(5))) ? 0 : 1;
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The default calendar is lenient, so a day 29 of February set in a year that is not a
        // leap year rolls over to March 1.
        calendar3.set(thisYear == 0 ? calendar2.get(1) + 1 : calendar2.get(1), calendar.get(2), calendar.get(5), 0, 0, 0);
        return calendar3.getTime();
    }

    /** The name a mention of the profile shows in a text, as the comment mentions show it: its full name; null without one. */
    public final String mentionName() {
        return this.profile.getFullName();
    }

    @Override
    public final String getPageHeader() {
        String str;
        // Settings can be missing, and the format key can be absent; both lead to the full-name
        // fallback.
        Map settings = getTimeWindow().getProvisioning().getSettings();
        if (settings != null) {
            str = (String) MapValueReader.read("profileDisplayNameFormat", settings, true).get(String.class, true);
        } else {
            str = null;
        }
        // The full name is also used when the profile yields no display name for the given format.
        if (str == null || (str = this.profile.getDiplayName(str)) == null) {
            str = this.profile.getFullName();
        }
        return str;
    }

    @Override
    public final boolean isSameContext(ServiceContext serviceContext) {
        // Only another ProfileNode can match, and the decision rests on the two profiles'
        // basic-info checksums, not on the node objects themselves.
        return (serviceContext instanceof ProfileNode) && Intrinsics.b(this.profile.getBasicInfoChecksum(), ((ProfileNode) serviceContext).profile.getBasicInfoChecksum());
    }

    @Override
    public final ContextParcelable toParcelable() {
        ContextType contextType = ContextType.PROFILE;
        ServiceContext serviceContext = this.parent;
        // Every parcel carries the profile and, when there is a parent, the parent's own parcel.
        return new ContextParcelable(contextType, this.profile, serviceContext != null ? serviceContext.toParcelable() : null, this.ready);
    }
}
