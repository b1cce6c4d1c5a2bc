/*
 * Immutable value holding one profile detail section, an optional title and intro plus its field
 * configurations, with value equality over all three.
 */
package profile.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailSectionConfiguration {
	public final String title;
	public final String intro;
	public final List fields;
	// Bit 1 of flags drops the title
	public ProfileDetailSectionConfiguration(int flags, String title, List fields) {
		// Intro is always null through this constructor; flags 2 keeps a title such as "Work",
		// flags 3 drops it.
		this((flags & 1) != 0 ? null : title, null, fields);
	}
	public ProfileDetailSectionConfiguration(String title, String intro, List fields) {
		// Only fields is required; title and intro may be null.
		Intrinsics.checkNotNullParameter(fields, "fields");
		this.title = title;
		this.intro = intro;
		this.fields = fields;
	}
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProfileDetailSectionConfiguration)) {
			return false;
		}
		ProfileDetailSectionConfiguration other = (ProfileDetailSectionConfiguration) obj;
		String otherTitle = other.title;
		if (!Intrinsics.areEqual(this.title, otherTitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(intro, other.intro)) {
			return false;
		}
		if (!Intrinsics.areEqual(fields, other.fields)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		String title = this.title;
		int i = (title == null ? 0 : title.hashCode()) * 31;
		String str2 = intro;
		// Combines title, intro and fields with the usual 31 multiplier, with null parts counting
		// as 0, consistent with equals.
		return fields.hashCode() + ((i + (str2 != null ? str2.hashCode() : 0)) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("ProfileDetailSectionConfiguration(title=");
		sb.append(title);
		sb.append(", intro=");
		sb.append(intro);
		sb.append(", fields=");
		sb.append(fields);
		sb.append(')');
		String str = sb.toString();
		return str.toString();
	}
}
