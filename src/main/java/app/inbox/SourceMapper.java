/*
 * Builds a Source entity from source JSON and resolves a SourceType from the JSON's type name,
 * using the optional map as an extra lookup table. The type name comes from type, then sourceType,
 * then kind. It is resolved by ItemTypeConstant.fromValue, then by a fixed alias list, then
 * through the map, and ends as NORMAL if all of these fail. The raw type name is stored together
 * with the resolved type's value.
 */
package app.inbox;

import app.source.SourceType;
import app.sourcetype.ItemTypeConstant;
import com.renmetix.androidcore.engine.conf.json.SourceJson;
import com.renmetix.androidcore.engine.database.entity.Source;
import java.util.Map;
import nb.Intrinsics;

public final class SourceMapper {
	public static Source fromJson(SourceJson jsonSource, Map map) {
		SourceType sourceType;
		Intrinsics.g(jsonSource, "json");
		String typeName = jsonSource.type;
		if (typeName == null || typeName.length() == 0) {
			typeName = null;
		}
		if (typeName == null) {
			typeName = jsonSource.sourceType;
			if (typeName == null || typeName.length() == 0) {
				typeName = null;
			}
			// kind is taken as it is, so an empty kind stays a non-null type name and goes through
			// the whole resolution below.
			if (typeName == null) {
				typeName = jsonSource.kind;
			}
		}
		if (typeName != null) {
			Source.Companion.getClass();
			SourceType.Companion.getClass();
			sourceType = ItemTypeConstant.fromValue(typeName);
			if (sourceType == null) {
				// Aliases catch names fromValue rejects; for example, "reporter-full" and
				// "socialwall" both resolve to REPORTER.
				switch (typeName) {
					case "socialwall":
						sourceType = SourceType.REPORTER;
						break;
					case "linkedin-group":
						sourceType = SourceType.LINKED_IN;
						break;
					case "twitter":
						sourceType = SourceType.TWEET;
						break;
					case "twitter-list":
						sourceType = SourceType.TWEET;
						break;
					case "yammer":
						sourceType = SourceType.YAMMER_POST;
						break;
					case "reporter":
						sourceType = SourceType.REPORTER;
						break;
					case "instagram":
						sourceType = SourceType.INSTAGRAM;
						break;
					case "reporter-full":
						sourceType = SourceType.REPORTER;
						break;
					case "yammer-group":
						sourceType = SourceType.YAMMER_POST;
						break;
					case "facebook":
						sourceType = SourceType.FACEBOOK_POST;
						break;
					case "facebook-page-feed":
						sourceType = SourceType.FACEBOOK_POST;
						break;
					case "facebook-ad":
						sourceType = SourceType.FACEBOOK_AD;
						break;
					case "linkedin":
						sourceType = SourceType.LINKED_IN;
						break;
					case "youtube-channel":
						sourceType = SourceType.YOUTUBE;
						break;
					default:
						sourceType = null;
						break;
				}
			}
			// The map is consulted only when both fromValue and the aliases fail. Its entry for
			// the type name is itself resolved by fromValue, so a name mapped to a string that
			// fromValue rejects still ends as NORMAL.
			if (sourceType == null && map != null && map.containsKey(typeName)) {
				String str = (String) map.get(typeName);
				if (str != null) {
					sourceType = ItemTypeConstant.fromValue(str);
				}
			}
			if (sourceType == null) {
				sourceType = SourceType.NORMAL;
			}
		} else {
			sourceType = SourceType.NORMAL;
		}
		// A null or empty name falls back to title, which is used even if it is itself null or
		// empty.
		String title = jsonSource.name;
		if (title != null) {
			if (title.length() == 0) {
				title = null;
			}
			if (title == null) {
				title = jsonSource.title;
			}
		} else {
			title = jsonSource.title;
		}
		Source source = new Source(jsonSource.id, title, typeName, sourceType.value);
		source.setSort(jsonSource.sort);
		return source;
	}
}
