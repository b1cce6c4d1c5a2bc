/*
 * Supplies the style settings of a profile detail table and turns its configured section list into
 * ProfileDetailSectionConfiguration objects. getSections reads the SECTIONS setting. A non-empty
 * list goes through parseSections, which keeps only sections and fields whose "condition" passes
 * and maps each field entry to a ProfileFieldItemConfiguration. An empty list gives three built-in
 * sections. The variant number, fixed at construction, switches the section count and default
 * values: variant 1 reports no sections and one default of its own, and other variants defer to
 * ItemsProvider.
 */
package profile.config;

import app.channel2.RootNode;
import app.profile.PreferenceKey;
import app.settings2.ItemsProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.style.ColorKey;
import app.json.MapValueReader;

public class ProfileDetailStyle extends ItemsProvider {
	public ProfileDetailStyle(RootNode context, Map values, int variant) {
		super(values, context);
		this.variant = variant;
	}
	/**
	 * Set at construction and never changed; only the value 1 has behaviour of its own here.
	 */
	public final int variant;

	/** The style of a table without a style of its own (a poll's table): variant 1, no style map. */
	public ProfileDetailStyle(RootNode context) {
		this(context, null, 1);
	}

	@Override
	public int getSectionCount() {
		// Variant 1 reports zero sections; any other value uses the inherited count.
		switch (variant) {
			case 1:
				return 0;
			default:
				return super.getSectionCount();
		}
	}

	@Override
	public Map getDefaultValues() {
		// Variant 1 replaces the inherited defaults with a single entry pairing
		// TEXT_BACKGROUND_COLOR with BACKGROUND_COLOR.
		switch (variant) {
			case 1:
				return MapsKt.mapOf(
						new Pair<ColorKey, ColorKey>(ColorKey.TEXT_BACKGROUND_COLOR, ColorKey.BACKGROUND_COLOR)
				);
			default:
				return super.getDefaultValues();
		}
	}


	/**
	 * Each element of sections and of each "fields" list must be a Map, or the cast throws
	 * ClassCastException; filtering runs before mapping at both levels, so a section whose
	 * condition fails is never parsed.
	 */
	public ArrayList parseSections(List sections) {
		ArrayList sectionsToProcess = new ArrayList();
		Iterator listIterator2 = sections.iterator();
		while (listIterator2.hasNext()) {
			Object candidate = listIterator2.next();
			Map sectionConfig = (Map) candidate;
			if (context.getConditions().evaluateCondition(MapValueReader.read("condition", sectionConfig, true))) {
				sectionsToProcess.add(candidate);
			}
		}

		ArrayList parsedSections = new ArrayList();
		Iterator iterator3 = sectionsToProcess.iterator();
		while (iterator3.hasNext()) {
			Map sectionMap = (Map) iterator3.next();
			// A missing or non-list "fields" value gives null, and the section is dropped below.
			Iterable fields = (List) MapValueReader.read("fields", sectionMap, true).asType(List.class, true);
			ArrayList sectionFields;
			if (fields != null) {
				ArrayList sectionFieldCollection = new ArrayList();
				Iterator fieldIterator = fields.iterator();
				while (fieldIterator.hasNext()) {
					Object fieldItem = fieldIterator.next();
					Map candidateMap = (Map) fieldItem;
					if (context.getConditions().evaluateCondition(MapValueReader.read("condition", candidateMap, true))) {
						sectionFieldCollection.add(fieldItem);
					}
				}

				sectionFields = new ArrayList();
				Iterator fieldIterator22 = sectionFieldCollection.iterator();
				while (fieldIterator22.hasNext()) {
					Map conditionMap = (Map) fieldIterator22.next();
					// An entry without a "field" string produces no item; otherwise the name is
					// matched against the keyName of each PreferenceKey in declaration order, and
					// the first match wins.
					final String keyName = (String) MapValueReader.read("field", conditionMap, true).asType(String.class, true);
					PreferenceKey matchedKey = null;
					if (keyName != null) {
						PreferenceKey[] propertyRegistry = PreferenceKey.values();
						int fieldMatchCount = propertyRegistry.length;
						for (int index3 = 0; index3 < fieldMatchCount; ++index3) {
							final PreferenceKey candidateKey = propertyRegistry[index3];
							if (Intrinsics.areEqual(candidateKey.keyName, keyName)) {
								matchedKey = candidateKey;
								break;
							}
						}
					}
					ProfileFieldItemConfiguration configObj2;
					if (keyName == null) {
						configObj2 = null;
					} else if (matchedKey != null) {
						// Flags 14 sets bits 0x2, 0x4 and 0x8, so the key decides the item type
						// and supplies the profile path through getDefaultPath, while the entry's
						// renderer and defaultValue are kept.
						configObj2 = new ProfileFieldItemConfiguration(
										matchedKey,
										null,
										null,
										(String) MapValueReader.read("renderer", conditionMap, true).asType(String.class, true),
										MapValueReader.read("defaultValue", conditionMap, true),
										14);
					} else {
						// Fields that are no known key are read by their profile path and type
						final String itemType = (String) MapValueReader.read("type", conditionMap, true).asType(String.class, true);
						TableItemType typeName = null;
						if (itemType != null) {
							TableItemType[] typeRegistry = TableItemType.values();
							int typeMatchCount = typeRegistry.length;
							for (int typeIndex = 0; typeIndex < typeMatchCount; ++typeIndex) {
								final TableItemType tableItemType22 = typeRegistry[typeIndex];
								// The "type" string is matched against TableItemType labels; a
								// missing or unknown type falls back to TEXT_FIELD.
								if (Intrinsics.areEqual(tableItemType22.label, itemType)) {
									typeName = tableItemType22;
									break;
								}
							}
						}
						TableItemType resolvedType = typeName;
						if (typeName == null) {
							resolvedType = TableItemType.TEXT_FIELD;
						}
						String renderer = (String) MapValueReader.read("renderer", conditionMap, true).asType(String.class, true);
						MapValueReader defaultValue = MapValueReader.read("defaultValue", conditionMap, true);
						// Here the "field" string itself becomes the profile path and flags 9
						// keeps type, path, renderer and default; for example an entry with field
						// "custom.team" and no type gives a TEXT_FIELD item read from path
						// custom.team.
						configObj2 = new ProfileFieldItemConfiguration(
										null,
										resolvedType,
										keyName,
										renderer,
										defaultValue,
										9);
					}
					if (configObj2 != null) {
						sectionFields.add(configObj2);
					}
				}
			} else {
				sectionFields = null;
			}
			ProfileDetailSectionConfiguration sectionConfiguration;
			// Sections left with no fields are dropped; title and intro are stored raw here and
			// localized later by the table.
			if (sectionFields != null && !sectionFields.isEmpty()) {
				final String title = (String) MapValueReader.read("title", sectionMap, true).asType(String.class, true);
				final String intro = (String) MapValueReader.read("intro", sectionMap, true).asType(String.class, true);
				sectionConfiguration = new ProfileDetailSectionConfiguration(title, intro, sectionFields);
			} else {
				sectionConfiguration = null;
			}
			if (sectionConfiguration != null) {
				parsedSections.add(sectionConfiguration);
			}
		}
		return parsedSections;
	}

	public List getSections()
	{

		// An empty list selects the defaults below, but a non-empty list whose sections all fail
		// their conditions yields an empty result, not the defaults.
		final MapValueReader value = this.getSetting(ColorKey.SECTIONS);
		List<Map<String, Object>> styleSections = (List) value.asList(Map.class);

		if (!styleSections.isEmpty()) {
			return (List) parseSections(styleSections);
		}

		// Default sections when the style defines none
		Object[] profileSectionConfigs = new ProfileDetailSectionConfiguration[3];
		// Flags 62 makes each default item take its type and path from its key and leaves renderer
		// and default value null.
		ProfileFieldItemConfiguration jobTitleConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.JOB_TITLE,
			null,
			null,
			null,
			null,
			62);
		ProfileFieldItemConfiguration departmentConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.DEPARTMENT,
			null,
			null,
			null,
			null,
			62);
		List workElements = CollectionsKt.listOf(new ProfileFieldItemConfiguration[]{
			jobTitleConfig,
			departmentConfig});
		// Flags 2 leaves bit 1 clear, so the given title is kept.
		profileSectionConfigs[0] = new ProfileDetailSectionConfiguration(2, "Work", workElements);

		ProfileFieldItemConfiguration emailConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.EMAIL,
			null,
			null,
			null,
			null,
			62);
		ProfileFieldItemConfiguration phoneWorkConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.PHONE_WORK,
			null,
			null,
			null,
			null,
			62);
		ProfileFieldItemConfiguration phoneMobileConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.PHONE_MOBILE,
			null,
			null,
			null,
			null,
			62);
		ProfileFieldItemConfiguration birthdayConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.DATE_OF_BIRTH,
			null,
			null,
			null,
			null,
			62);
		List personalElements = CollectionsKt.listOf(new ProfileFieldItemConfiguration[]{
			emailConfig,
			phoneWorkConfig,
			phoneMobileConfig,
			birthdayConfig});
		profileSectionConfigs[1] = new ProfileDetailSectionConfiguration(2, "Personal", personalElements);

		ProfileFieldItemConfiguration biographyConfig = new ProfileFieldItemConfiguration(
			PreferenceKey.BIOGRAPHY,
			null,
			null,
			null,
			null,
			62);
		// Flags 3 sets bit 1, so this biography-only section has neither title nor intro.
		profileSectionConfigs[2] = new ProfileDetailSectionConfiguration(3, null, CollectionsKt.listOf(biographyConfig));

		// The default list is built afresh on every call, since nothing is cached.
		return CollectionsKt.listOf(profileSectionConfigs);
	}
}
