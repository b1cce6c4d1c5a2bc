/*
 * Builds database Profile entities, either from profile JSON or from an already parsed content
 * map. Every field is read through stringField, which looks under "preferences.<key>" first and
 * then falls back to "attributes.<key>", so a preference value wins over an attribute with the
 * same key. The original content string is kept as the profile's stored JSON when one is given;
 * otherwise the map is serialized again.
 */
package app.inbox;

import Cc.u_2;
import ab.o_2;
import ab.p_2;
import ab.x_2;
import app.json.MapValueReader;
import app.docs.HtmlTextUtils;
import app.html.HtmlParser;
import app.profile.PreferenceKey;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import nb.Intrinsics;

public final class ProfileMapper {
	public static Profile fromProfileJson(com.renmetix.androidcore.engine.profiles.json.Profile profileJson, Long updatedAt) {
		Intrinsics.g(profileJson, "profileJson");
		String content = profileJson.content;
		Map map = HtmlParser.parseMap(content);
		// If the content does not parse to a map, x_2.o is used in its place, and the unparsed
		// content string is still passed on as contentJson.
		Map profileContent = map == null ? x_2.o : map;
		return createProfile(profileJson.uid, profileJson.ruid, profileContent, content, updatedAt);
	}

	public static Profile createProfile(String uid, String ruid, Map content, String contentJson, Long updatedAt) {
		String pref;
		Intrinsics.g(uid, "uid");
		Intrinsics.g(ruid, "ruid");
		Intrinsics.g(content, "content");
		// The name parts are taken in the order prefix, first, middle, last. Parts that are null,
		// or for which u_2.a0 is true, are dropped. With prefix null, first X, middle null and
		// last Y, values holds X then Y, which are passed to o_2.J0 with a single space as
		// separator.
		List parts = p_2.d0(new PreferenceKey[]{PreferenceKey.PREFIX, PreferenceKey.FIRST_NAME, PreferenceKey.MIDDLE_NAME, PreferenceKey.LAST_NAME});
		ArrayList values = new ArrayList();
		for (Object obj : parts) {
			String fieldValue = fieldValue((PreferenceKey) obj, content);
			boolean hasValue = false;
			if (fieldValue != null && !u_2.a0(fieldValue)) {
				hasValue = true;
			}
			if (hasValue) {
				values.add(fieldValue);
			}
		}
		String fullName = HtmlTextUtils.nullIfEmpty(o_2.J0(values, " ", null, null, null, 62));
		String firstName = fieldValue(PreferenceKey.FIRST_NAME, content);
		String middleName = fieldValue(PreferenceKey.MIDDLE_NAME, content);
		String lastName = fieldValue(PreferenceKey.LAST_NAME, content);
		String prefix = fieldValue(PreferenceKey.PREFIX, content);
		String jobTitle = fieldValue(PreferenceKey.JOB_TITLE, content);
		String company = fieldValue(PreferenceKey.COMPANY, content);
		String department = fieldValue(PreferenceKey.DEPARTMENT, content);
		String photo = fieldValue(PreferenceKey.PICTURE, content);
		String phoneMobile = fieldValue(PreferenceKey.PHONE_MOBILE, content);
		// The mobile phone takes precedence; the work phone is read only when the mobile value is
		// null.
		String phone = phoneMobile == null ? fieldValue(PreferenceKey.PHONE_WORK, content) : phoneMobile;
		String email = fieldValue(PreferenceKey.EMAIL, content);
		// A given contentJson is stored unchanged; only when it is null is the map written back to
		// JSON through HtmlParser.mapToJson.
		if (contentJson != null) {
			pref = contentJson;
		} else {
			pref = HtmlParser.mapToJson(content);
		}
		return new Profile(uid, ruid, fullName, firstName, middleName, lastName, prefix, jobTitle, company, department, photo, phone, email, null, null, pref, updatedAt);
	}

	public static MapValueReader attributeValue(String key, Map data) {
		Intrinsics.g(key, "key");
		Intrinsics.g(data, "data");
		return MapValueReader.read("attributes." + key, data, true);
	}

	public static MapValueReader preferenceValue(String key, Map data) {
		Intrinsics.g(key, "key");
		Intrinsics.g(data, "data");
		return MapValueReader.read("preferences." + key, data, true);
	}

	public static String fieldValue(PreferenceKey preferenceKey, Map data) {
		Intrinsics.g(preferenceKey, "field");
		Intrinsics.g(data, "data");
		return stringField(preferenceKey.getKey(), data);
	}

	public static String stringField(String field, Map data) {
		Intrinsics.g(field, "field");
		Intrinsics.g(data, "data");
		// The preference path is tried first, and the attribute path is read only when nullIfEmpty
		// returns null for the preference value.
		String nullIfEmpty = HtmlTextUtils.nullIfEmpty((String) preferenceValue(field, data).value(String.class, true));
		return nullIfEmpty != null ? nullIfEmpty : HtmlTextUtils.nullIfEmpty((String) attributeValue(field, data).value(String.class, false));
	}
}
