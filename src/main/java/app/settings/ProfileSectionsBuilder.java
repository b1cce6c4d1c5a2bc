/*
 * Supplies the profile detail screen's sections. A non-empty SECTIONS setting is parsed into
 * sections. Otherwise a fixed four-section layout is used: the picture alone; a Work section of
 * job title and department; a Personal section of first and last name, email, work and mobile
 * phone, and date of birth; and the biography alone.
 */
package app.settings;

import app.channel2.RootNode;
import app.style.ColorKey;
import app.profile.PreferenceKey;
import profile.config.ProfileDetailSectionConfiguration;
import profile.config.ProfileDetailStyle;
import profile.config.ProfileFieldItemConfiguration;

import java.util.List;
import java.util.Map;

public final class ProfileSectionsBuilder extends ProfileDetailStyle {
    public ProfileSectionsBuilder(RootNode rootNode, Map map, int i) {
        super(rootNode, map, i);
    }

    @Override
    public final List getSections() {
        // Each list entry is one section's configuration map.
        List list = getSetting(ColorKey.SECTIONS).asList(Map.class);
        // A present but empty list also falls through to the defaults, so an emptied setting gives
        // the built-in layout.
        if (!list.isEmpty()) {
            return parseSections(list);
        }
        // No configured sections: use the default profile layout.
        return ab.p_2.d0(new ProfileDetailSectionConfiguration[]{
                new ProfileDetailSectionConfiguration(3, null, a.a_2.J(new ProfileFieldItemConfiguration(PreferenceKey.PICTURE, null, null, null, null, 62))),
                new ProfileDetailSectionConfiguration(2, "Work", ab.p_2.d0(new ProfileFieldItemConfiguration[]{new ProfileFieldItemConfiguration(PreferenceKey.JOB_TITLE, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.DEPARTMENT, null, null, null, null, 62)})),
                new ProfileDetailSectionConfiguration(2, "Personal", ab.p_2.d0(new ProfileFieldItemConfiguration[]{new ProfileFieldItemConfiguration(PreferenceKey.FIRST_NAME, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.LAST_NAME, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.EMAIL, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.PHONE_WORK, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.PHONE_MOBILE, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.DATE_OF_BIRTH, null, null, null, null, 62)})),
                new ProfileDetailSectionConfiguration(3, null, a.a_2.J(new ProfileFieldItemConfiguration(PreferenceKey.BIOGRAPHY, null, null, null, null, 62)))});
    }
}
