/*
 * Builds Android typefaces from a family name, a weight and a style, lays out spaced lists along
 * either axis from a mask of defaulted arguments, and splits a name into a known prefix and a
 * decimal number. resolveTypeface maps the weight to a sans-serif family. Every typeface path here
 * ends in createTypeface. The remaining overrides call a method by reflection, make a new data
 * source, or check a failure code.
 */
package app.plugin;

import datasource.FallbackDataSource;

import font.FontFamilyHolder;
import font.FontFamilyResolver;
import font.FontStyleMatcher;
import font.FontWeight;

import host.PluginHost;

import text.StringTransformsKt;

import streams.ByteStreamsKt;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import factory.LazyFactory;

import core.CoreInterface;

import naming.PackageName;

import layout.SpacedList;

import kotlin.jvm.internal.Intrinsics;

import profile.actions.DimensionUtils;

import base.PluginBase;

import version.VersionedName;
import version.VersionPrefix;

/**
 * The library parts that R8 merged into PluginFactory (Compose's platform typeface resolution and spaced
 * arrangements, kotlin-reflect's versioned function-class names, a class loader's path elements, a data source
 * and a failure callback), moved here line for line. They implement library interfaces under obfuscated names
 * and are not built.
 */
public final class PluginFactoryMerged implements CoreInterface, PluginHost, FontFamilyHolder, PluginBase {
	/**
	 * Typeface.DEFAULT is returned only when the style matches 0, the weight is NormalWeight and
	 * the family is null or empty. Otherwise the style comes from typefaceStyle of weight and
	 * style: a given family is created with that style, and with no family the platform default of
	 * that style is used.
	 */
	public static Typeface createTypeface(String fontFamily, FontWeight weight, int style) {
		if (FontStyleMatcher.matches(style, 0) && Intrinsics.areEqual(weight, FontWeight.NormalWeight) && (fontFamily == null || fontFamily.length() == 0)) {
			return Typeface.DEFAULT;
		} else {
			int newStyle = ByteStreamsKt.typefaceStyle(weight, style);
			return fontFamily != null && fontFamily.length() != 0 ? Typeface.create(fontFamily, newStyle) : Typeface.defaultFromStyle(newStyle);
		}
	}

	/**
	 * Bit 2 of defaultsMask drops the leading value to 0 and bit 4 sets the trailing one to
	 * positive infinity; spacing 8 with mask 4 packs (8, 0) and (Infinity, 0).
	 */
	public static SpacedList createVerticalSpacedList(List items, float spacing, int defaultsMask) {
		float beforeContent = spacing;
		if ((defaultsMask & 2) != 0) {
			beforeContent = 0.0F;
		}

		float afterContent = 0.0F;
		if ((defaultsMask & 4) != 0) {
			afterContent = Float.POSITIVE_INFINITY;
		}

		return new SpacedList(items, LazyFactory.pack(beforeContent, 0.0F), LazyFactory.pack(afterContent, 0.0F), 0);
	}

	/**
	 * Returns null unless the first VersionPrefix whose package is packageFqName starts the name
	 * and the rest of the name is one or more digits; a prefix of length 8 followed by "12" yields
	 * that prefix with 12.
	 */
	public static VersionedName parseVersionedName(String name, PackageName packageFqName) {
		Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
		VersionPrefix[] prefixes = VersionPrefix.values();
		VersionPrefix prefix = null;

		for (int index = 0; index < prefixes.length; ++index) {
			VersionPrefix candidate = prefixes[index];
			if (Intrinsics.areEqual(candidate.packageName, packageFqName) && StringTransformsKt.startsWith(name, candidate.prefix, false)) {
				prefix = candidate;
				break;
			}
		}

		if (prefix == null) {
			return null;
		}

		String rest = name.substring(prefix.prefix.length());
		Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");

		// The rest of the name must be a non-empty run of decimal digits
		Integer number;
		parseDigits:
		{
			if (rest.length() != 0) {
				int value = 0;
				int length = rest.length();
				for (int index = 0; index < length; ++index) {
					int digit = rest.charAt(index) - '0';
					if (digit < 0 || digit >= 10) {
						number = null;
						break parseDigits;
					}

					// No bound is checked, so a long enough run of digits wraps around int; any
					// character outside 0 to 9, such as a sign, gives null.
					value = value * 10 + digit;
				}

				number = value;
			} else {
				number = null;
			}
		}

		if (number != null) {
			return new VersionedName(prefix, number);
		}

		return null;
	}

	/**
	 * Unlike the vertical form, bit 2 zeroes the spacing itself, which sits second in the first
	 * pair, and both first values stay 0.
	 */
	public static SpacedList createHorizontalSpacedList(List items, float spacing, int defaultsMask) {
		float crossAxis = 0.0F;
		if ((defaultsMask & 2) != 0) {
			spacing = 0.0F;
		}

		float afterContent = 0.0F;
		if ((defaultsMask & 4) != 0) {
			afterContent = Float.POSITIVE_INFINITY;
		}

		return new SpacedList(items, LazyFactory.pack(crossAxis, spacing), LazyFactory.pack(crossAxis, afterContent), 0);
	}

	@Override
	public Object[] makePathElements(Object o, ArrayList list, ArrayList list1) {
		// Calls makePathElements on o by reflection with a List parameter, passing only the first
		// list.
		return (Object[]) DimensionUtils.invokeMethod(o, "makePathElements", Object[].class, List.class, list);
	}

	@Override
	public Typeface resolveTypeface(FontFamilyResolver resolver, FontWeight weight, int style) {
		// getClass only makes a null resolver throw NullPointerException; the resolver is not
		// otherwise read.
		resolver.getClass();
		// The hundreds of the weight pick the family: 0-1 thin, 2-3 light, 5 medium, 8-10 black,
		// and 4, 6, 7 or any other value plain sans-serif, so weight 700 gives 7 and sans-serif.
		int weightClass = weight.weight / 100;
		String family;
		if (weightClass >= 0 && weightClass < 2) {
			family = "sans-serif-thin";
		} else if (2 <= weightClass && weightClass < 4) {
			family = "sans-serif-light";
		} else if (weightClass != 4) {
			if (weightClass == 5) {
				family = "sans-serif-medium";
			} else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
				family = "sans-serif-black";
			} else {
				family = "sans-serif";
			}
		} else {
			family = "sans-serif";
		}

		Typeface tf = null;
		if (family.length() != 0) {
			Typeface candidate = createTypeface(family, weight, style);
			// Only keep the family typeface if it differs from the plain default ones
			if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, ByteStreamsKt.typefaceStyle(weight, style)))
					&& !Intrinsics.areEqual(candidate, createTypeface(null, weight, style))) {
				tf = candidate;
			}
		}

		// When the family typeface equals one of the defaults, sans-serif with the same weight and
		// style is created instead.
		return tf == null ? createTypeface("sans-serif", weight, style) : tf;
	}

	@Override
	public Object createDataSource() {
		return new FallbackDataSource();
	}

	@Override
	public Typeface defaultTypeface(FontWeight weight, int style) {
		return createTypeface((String) null, weight, style);
	}

	@Override
	public void onFailure(int code, Object error) {
		if (code == 6 || code == 7 || code == 8) {
			Throwable throwable = (Throwable) error;
		}
	}
}
