/*
 * Immutable description of one profile field row: which key or profile path supplies the value,
 * its item type, whether the value is translated, and an optional renderer, parameters and default
 * value. The flag constructor fills in missing arguments bit by bit, deriving type and path from
 * the key through resolveType and resolvePath before the full constructor runs and sets
 * translateValue. equals, hashCode and toString cover every field except translateValue, which
 * follows from type and params.
 */
package profile.config;

import app.profile.PreferenceKey;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.json.MapValueReader;

public final class ProfileFieldItemConfiguration {
	public final PreferenceKey field;
	public final TableItemType tableItemType;
	public final boolean translateValue;
	public final String profilePath;
	public final Map params;
	public final String renderer;
	public final MapValueReader defaultValue;


	// Each set bit of flags replaces the matching argument by its default
	public ProfileFieldItemConfiguration(final PreferenceKey field, final TableItemType tableItemType, final String profilePath, final String renderer, final MapValueReader defaultValue, int flags) {
		// Worked example: flags 62 is 0x2 | 0x4 | 0x8 | 0x10 | 0x20, so type and path are derived
		// from the key and renderer and default value become null; params is always null here, so
		// translateValue is true unless the type is NUMBER.
		this(resolveField(field, flags), resolveType(field, tableItemType, flags), resolvePath(field, profilePath, flags), null, (flags & 0x10) != 0 ? null : renderer, (flags & 0x20) != 0 ? null : defaultValue);
	}

	private static PreferenceKey resolveField(final PreferenceKey field, final int n) {
		return (n & 0x1) != 0x0 ? null : field;
	}

	// The default item type follows from the field's ordinal
	private static TableItemType resolveType(final PreferenceKey preferenceKey, final TableItemType tableItemType, final int n) {
		// The type is derived only when bit 0x2 is set, and then the key must be non-null or
		// checkNotNull throws NullPointerException; the listed ordinals map to their own types and
		// all others to TEXT_FIELD.
		final PreferenceKey resolveField = resolveField(preferenceKey, n);
		TableItemType textField = tableItemType;
		if ((n & 0x2) != 0x0) {
			Intrinsics.checkNotNull(resolveField);
			switch (resolveField.ordinal()) {
				default: {
					textField = TableItemType.TEXT_FIELD;
					break;
				}
				case 14: {
					textField = TableItemType.DATE;
					break;
				}
				case 15: {
					textField = TableItemType.TEXT_AREA;
					break;
				}
				case 16: {
					textField = TableItemType.SINGLE_SELECT;
					break;
				}
				case 19: {
					textField = TableItemType.BOOLEAN;
					break;
				}
				case 12: {
					textField = TableItemType.PROFILE_PICTURE;
					break;
				}
			}
		}
		return textField;
	}

	private static String resolvePath(final PreferenceKey preferenceKey, String defaultPath, final int n) {
		final PreferenceKey resolveField = resolveField(preferenceKey, n);
		// Bit 0x4 likewise needs a key and replaces any given path with the key's getDefaultPath.
		if ((n & 0x4) != 0x0) {
			Intrinsics.checkNotNull(resolveField);
			defaultPath = resolveField.getDefaultPath();
		}
		return defaultPath;
	}

	public ProfileFieldItemConfiguration(PreferenceKey preferenceKey, TableItemType tableItemType, String ph, Map map, String str, MapValueReader mapValue) {
		// Both tableItemType and profilePath must be non-null, so a key-less entry needs an
		// explicit path.
		Intrinsics.checkNotNullParameter(tableItemType, "tableItemType");
		Intrinsics.checkNotNullParameter(ph, "profilePath");
		this.field = preferenceKey;
		this.tableItemType = tableItemType;
		this.profilePath = ph;
		this.params = map;
		this.renderer = str;
		this.defaultValue = mapValue;
		// NUMBER items are never translated; otherwise translateValue defaults to true, and a
		// Boolean "translateValue" in params overrides it.
		boolean z = true;
		if (tableItemType == TableItemType.NUMBER) {
			z = false;
		} else {
			if (map != null) {
				Boolean b = (Boolean) MapValueReader.read("translateValue", map, true).asBoolean();
				if (b != null) {
					z = b.booleanValue();
				}
			}
		}
		this.translateValue = z;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ProfileFieldItemConfiguration)) {
			return false;
		}
		ProfileFieldItemConfiguration profileFieldItemConfigurationVar = (ProfileFieldItemConfiguration) other;
		if (this.field != profileFieldItemConfigurationVar.field) {
			return false;
		}
		if (this.tableItemType != profileFieldItemConfigurationVar.tableItemType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.profilePath, profileFieldItemConfigurationVar.profilePath)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.params, profileFieldItemConfigurationVar.params)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.renderer, profileFieldItemConfigurationVar.renderer)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.defaultValue, profileFieldItemConfigurationVar.defaultValue)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		PreferenceKey preferenceKey = this.field;
		// Standard 31-multiplier combination over the six fields compared in equals, with null
		// parts counting as 0.
		final int n = ((preferenceKey == null) ? 0 : preferenceKey.hashCode()) * 31;
		final int n2 = (this.tableItemType.hashCode() + n) * 31;
		final int n3 = (this.profilePath.hashCode() + n2) * 31;
		final Map params = this.params;
		final int n4 = (n3 + ((params == null) ? 0 : params.hashCode())) * 31;
		final String renderer = this.renderer;
		final int n5 = (n4 + ((renderer == null) ? 0 : renderer.hashCode())) * 31;
		final MapValueReader defaultValue = this.defaultValue;
		int hashCode = 0;
		if (defaultValue != null) {
			hashCode = defaultValue.hashCode();
		}
		return n5 + hashCode;
	}

	public final String toString() {
		final PreferenceKey field = this.field;
		final TableItemType tableItemType = this.tableItemType;
		final String profilePath = this.profilePath;
		final Map params = this.params;
		final String renderer = this.renderer;
		final MapValueReader defaultValue = this.defaultValue;
		final StringBuilder sb = new StringBuilder("ProfileFieldItemConfiguration(profileField=");
		sb.append(field);
		sb.append(", tableItemType=");
		sb.append(tableItemType);
		sb.append(", profilePath=");
		sb.append(profilePath);
		sb.append(", params=");
		sb.append(params);
		sb.append(", renderer=");
		sb.append(renderer);
		sb.append(", defaultValue=");
		sb.append(defaultValue);
		sb.append(")");
		return sb.toString();
	}
}
