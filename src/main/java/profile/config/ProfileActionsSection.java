/*
 * Builds the rows of a profile detail table: a row of contact action buttons, then one table
 * section per configured group of profile fields. The constructor does all the work in order. It
 * picks the candidate actions from the style and keeps those the profile and device support. It
 * then walks the sections from getSections, turns each field that has a value into a row, and
 * drops empty sections. The finished list goes into the base table's item state, and getTableState
 * exposes the same style object that drove the build.
 */
package profile.config;

import app.mentions.ProfileClickAction;
import compat.PackageLookup;
import app.remoteconfig.ConditionEvaluator;
import contact.ContactActionFinder;
import app.profile.detail.ProfileDetailConfig;
import formatting.ValueFormatter;
import localization.LocalizedStrings;
import app.channel2.ProfileNode;
import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.profile.PreferenceKey;
import app.livedata.ContextProviders;
import app.channel.Config;
import app.profile.rows.ButtonQuestion;
import app.profile.rows.ContactActionsRow;
import app.profile.rows.HeaderRow;
import app.config.ConfigSection;
import app.config.ProfileCollectionLoader;
import strings.StringHelpers;
import app.settings2.ItemsProvider;
import app.settings2.TableBase;
import app.settings2.TableSection;
import taxonomy.TaxonomyIndex;
import app.user.UserProfile;

import android.content.pm.PackageManager;
import android.os.Build;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.json.MapValueReader;

import app.style.ColorKey;
public final class ProfileActionsSection extends TableBase {
	public final Profile profile;
	public final ProfileDetailConfig style;
	/**
	 * Click handlers attached to value rows: phoneIcon goes to phone rows and emailIcon to e-mail
	 * rows; none of them is checked for null here.
	 */
	public final ProfileClickAction phoneIcon;
	public final ProfileClickAction emailIcon;
	public final ProfileClickAction groupIcon;
	public final ProfileClickAction messageIcon;

	public ProfileActionsSection(
		ProfileNode profileContext,
		ProfileDetailConfig style,
		ProfileClickAction phoneIcon,
		ProfileClickAction emailIcon,
		ProfileClickAction groupIcon,
		ProfileClickAction messageIcon
	) {
		// The root context passed up here is what later steps read as this.context for conditions,
		// config, the current user and localized text.
		super(null, profileContext.getRootContext());
		Intrinsics.checkNotNullParameter(profileContext, "profileContext");
		Intrinsics.checkNotNullParameter(style, "style");
		this.style = style;
		this.phoneIcon = phoneIcon;
		this.emailIcon = emailIcon;
		this.groupIcon = groupIcon;
		this.messageIcon = messageIcon;

		Profile profile = profileContext.profile;
		this.profile = profile;
		ArrayList rows = new ArrayList();

		// Stays null unless one of the two sources yields a list; an empty ACTIONS list stays
		// empty and so also suppresses the default actions further down.
		List<ContactAction> allActions = null;
		try {
			// Each action name is resolved with ContactActionFinder.find and names it does not
			// know are skipped, so a list with one known and one unknown name yields a single
			// action.
			final List<String> actionsStringArray = style.getList(ColorKey.ACTIONS);
			if (actionsStringArray != null) {
				final ArrayList<ContactAction> arrayList3 = new ArrayList<ContactAction>();
				final Iterator<String> iterator3 = actionsStringArray.iterator();
				while (iterator3.hasNext()) {
					final ContactAction find3 = ContactActionFinder.find(iterator3.next());
					if (find3 != null) {
						arrayList3.add(find3);
					}
				}
				allActions = arrayList3;
			}
		} catch (Throwable t) {
			// Fall back to the action types listed in the meta fields
			final List<Map<String, Object>> sections = (List<Map<String, Object>>) style.getSetting(ColorKey.META_FIELDS).asType(List.class, true);
			if (sections != null) {
				final ArrayList<ContactAction> arrayList3 = new ArrayList<ContactAction>();
				final Iterator<Map<String, Object>> iterator3 = sections.iterator();
				while (iterator3.hasNext()) {
					final Map<String, Object> fields = iterator3.next();
					// Entries whose type is missing or not a known action name are dropped, just
					// as in the ACTIONS path.
					final String fieldType = (String) MapValueReader.read("type", fields, true).asType(String.class, true);
					final ContactAction find3;
					if (fieldType != null) {
						find3 = ContactActionFinder.find(fieldType);
					} else {
						find3 = null;
					}
					if (find3 != null) {
						arrayList3.add(find3);
					}
				}
				allActions = arrayList3;
			}
		}

		// Used only when neither source produced a list at all.
		if (allActions == null) {
			allActions = CollectionsKt.listOf(new ContactAction[]{ContactAction.PHONE, ContactAction.MAIL, ContactAction.MESSENGER});
		}

		final List<ContactAction> visibleActions = new ArrayList<ContactAction>();
		for (final ContactAction contactAction : allActions) {
			boolean hasActionFlag = false;
			ContactAction action = contactAction;
			// Visibility is decided per action ordinal; an ordinal outside 0 to 3 throws
			// NoWhenBranchMatchedException and aborts the whole constructor.
			switch (action.ordinal()) {
				case 0:
					hasActionFlag = profile.getHasPhoneNumbers();
					break;
				case 1:
					hasActionFlag = profile.getHasEmailAddresses();
					break;
				case 2:
					// The messenger action needs phone numbers first, and only then is the
					// installed-package check made.
					if (!profile.getHasPhoneNumbers()) {
						hasActionFlag = false;
						break;
					}
					String packageName = null;
					ContactAction action2 = action;
					switch (action2.ordinal()) {
						case 2:
							packageName = "com.whatsapp";
							break;
						default:
							packageName = null;
					}
					if (packageName != null) {
						// Looking up package info throws when the package is not installed, and
						// the catch turns that into a hidden action; API 33 and above go through
						// the PackageLookup helper instead of the int-flags overload.
						PackageManager pm = ((ScreenDependencies) this.context.source.dependencies).context.getPackageManager();
						// The action is shown only when the messenger app is installed
						try {
							if (Build.VERSION.SDK_INT >= 33) {
								PackageLookup.getPackageInfo(pm, packageName, PackageLookup.defaultFlags());
							} else {
								pm.getPackageInfo(packageName, 1);
							}
							hasActionFlag = true;
						} catch (Throwable unused) {
							hasActionFlag = false;
						}
					} else {
						hasActionFlag = false;
					}
					break;
				case 3:
					// This action passes only when the profile section is enabled, the profile is
					// not the signed-in user's own, canCreateConversation is not false, and the
					// matching profile entry does not evaluate to false; a missing current user
					// differs from any non-null profile uid.
					RootNode rootContext = this.context;
					if (rootContext.getConfig().getProfileSection().isEnabled()) {
						UserProfile currentUser = rootContext.getCurrentUser();
						String currentUserUid = currentUser != null ? currentUser.getUid() : null;
						String profileUid = this.profile.getUid();
						if (!Intrinsics.areEqual(currentUserUid, profileUid)) {
							ConfigSection config = rootContext.getConfig().getProfileSection();
							ConditionEvaluator conditions = rootContext.getConditions();
							Intrinsics.checkNotNullParameter(conditions, "conditions");
							MapValueReader mapValue = MapValueReader.read("canCreateConversation", config.config, true);
							Boolean createConversation = conditions.evaluateOrNull(mapValue);
							// A null result from evaluateOrNull is treated as allowed.
							if (createConversation != null ? createConversation.booleanValue() : true) {
								ProfileCollectionLoader profileSection = rootContext.getConfig().getProfileSection();
								ConditionEvaluator conditions2 = rootContext.getConditions();
								Config remoteConfig = rootContext.getConfig();
								Intrinsics.checkNotNullParameter(conditions2, "conditions");
								Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
								MapValueReader profileEntry;
								// A null or empty collection means no entry, which leaves the
								// action visible; otherwise findMatching picks the entry for the
								// current conditions.
								if ((List) profileSection.collectionLazy.getValue() == null || ((List) profileSection.collectionLazy.getValue()).isEmpty()) {
									profileEntry = null;
								} else {
									List sectionEntries = (List) profileSection.collectionLazy.getValue();
									Intrinsics.checkNotNull(sectionEntries);
									profileEntry = remoteConfig.findMatching(sectionEntries, conditions2);
								}
								if (profileEntry != null) {
									Map<String, Object> profileEntryMap = (Map<String, Object>) profileEntry.asType(Map.class, false);
									Boolean evaluatorResult = null;
									if (profileEntryMap != null) {
										// A mutable copy is used so the "profile" map can be
										// replaced by its placeholder-resolved form before
										// evaluateConditionMap runs against this profile; an entry
										// without a "profile" map leaves the result null and the
										// action visible.
										Map<String, Object> profileEntryResolved = MapsKt.toMutableMap(profileEntryMap);
										Map<String, Object> fields = (Map<String, Object>) MapValueReader.read("profile", profileEntryResolved, true).asType(Map.class, true);
										if (fields != null) {
											profileEntryResolved.put("profile", conditions2.resolveProfilePlaceholders(fields));
											evaluatorResult = conditions2.evaluateConditionMap(this.profile, new MapValueReader(profileEntryResolved));
										}
									}
									if (evaluatorResult != null) {
										hasActionFlag = evaluatorResult.booleanValue();
									} else {
										hasActionFlag = true;
									}
								} else {
									hasActionFlag = true;
								}
							} else {
								hasActionFlag = false;
							}
						} else {
							hasActionFlag = false;
						}
					} else {
						hasActionFlag = false;
					}
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			if (hasActionFlag) {
				visibleActions.add(contactAction);
			}
		}
		// The action row is added only when at least one action survived, and always ahead of the
		// field sections.
		if (!visibleActions.isEmpty()) {
			List actionRows = CollectionsKt.listOf(new ContactActionsRow(this, visibleActions));
			rows.add(new TableSection(actionRows, null, null, null, this, 110));
		}
		Iterable<ProfileDetailSectionConfiguration> sectionList = this.style.getSections();
		final ArrayList sections2 = new ArrayList();
		for (final ProfileDetailSectionConfiguration sectionConfig : sectionList) {
			ArrayList rowList = new ArrayList();
			for (final ProfileFieldItemConfiguration fieldConfig : (Iterable<ProfileFieldItemConfiguration>) sectionConfig.fields) {
				Profile profile2 = this.profile;
				PreferenceKey field = fieldConfig.field;
				String profilePath = fieldConfig.profilePath;
				String profileString2;
				// The value is read in one of four ways: NUMBER items through getProfileNumber and
				// toString, key-less items by profilePath, the birthday field formatted with a
				// suffix on the day itself, and other fields by their key.
				if (fieldConfig.tableItemType == TableItemType.NUMBER) {
					final Number profileNumber = profile2.getProfileNumber(profilePath);
					if (profileNumber != null) {
						profileString2 = profileNumber.toString();
					} else {
						profileString2 = null;
					}
				} else if (field == null) {
					profileString2 = profile2.getProfileString(profilePath);
				} else if (field.ordinal() != 14) {
					profileString2 = profile2.getProfileString(field);
				} else {
					// Ordinal 14 is the birthday field
					String s = profile2.getFormattedBirthday();
					if (profile2.hasBirthdayToday()) {
						s = StringHelpers.plus(s, " \ud83c\udf88");
					}
					profileString2 = s;
				}
				HeaderRow headerRow;
				// A field with no value yields no row.
				if (profileString2 != null) {
					final ServiceContext serviceContext2 = this.context;
					LocalizedStrings userPolicy2 = serviceContext2.getUserPolicy();
					String description;
					// The label is the field's own label, or for key-less items the project text
					// keyed by the path.
					if (field != null) {
						description = field.getLabel(userPolicy2);
					} else {
						description = userPolicy2.getProjectText(profilePath);
					}
					String value = profileString2;
					int fieldOrdinal3 = field == null ? -1 : field.ordinal();

					// Field ordinals 9 and 10 link to the phone action, 11 to the e-mail action
					ProfileClickAction phoneAction = this.phoneIcon;
					ProfileClickAction clickAction;
					// Worked example: a key-less item with profilePath "phone.work" has ordinal
					// -1, which is none of 9, 10 or 11, and it lacks the "email." prefix, so it
					// reaches the "phone." test and gets phoneIcon; a path with neither prefix
					// gets no click action.
					if (fieldOrdinal3 != 10 && fieldOrdinal3 != 9) {
						clickAction = this.emailIcon;
						if (fieldOrdinal3 != 11 && !StringsKt.startsWith(profilePath, "email.", false)) {
							if (!StringsKt.startsWith(profilePath, "phone.", false)) {
								clickAction = null;
							} else {
								clickAction = phoneAction;
							}
						}
					} else {
						clickAction = phoneAction;
					}
					// Only item-type ordinal 1 becomes a ButtonQuestion, which takes no click
					// action; ordinals 0, 2, 4 and 5 become HeaderRows; other types are skipped
					// even when they have a value.
					switch (fieldConfig.tableItemType.ordinal()) {
						case 1:
							headerRow = new ButtonQuestion(description, value, this);
							break;
						case 0:
						case 2:
						case 4:
						case 5:
							// Translation tries, in order, project text for "group." plus the
							// value, a label from the cached taxonomy, then ValueFormatter.format;
							// for value "sales" the first lookup key is "group.sales".
							if (fieldConfig.translateValue) {
								String lookupText = serviceContext2.getUserPolicy().lookupText("group.".concat(value));
								if (lookupText == null) {
									TaxonomyIndex taxonomyIndex = serviceContext2.loadCachedList();
									if (taxonomyIndex != null) {
										lookupText = taxonomyIndex.findLabel(value);
									} else {
										lookupText = null;
									}
									if (lookupText == null) {
										lookupText = ValueFormatter.format(value);
									}
								}
								value = lookupText;
							}
							headerRow = new HeaderRow(null, description, value, this, null, clickAction, 17);
							break;
						default:
							headerRow = null;
							break;
					}
				} else {
					headerRow = null;
				}
				if (headerRow != null) {
					rowList.add(headerRow);
				}
			}
			TableSection tableSection;
			// Sections whose fields all produced no row are dropped entirely; title and intro are
			// localized through project text only when they are set.
			if (!rowList.isEmpty()) {
				final String title = sectionConfig.title;
				String titleValue = null;
				if (title != null) {
					titleValue = this.context.getUserPolicy().getProjectText(title);
				}
				String intro = sectionConfig.intro;
				String introValue = null;
				if (intro != null) {
					introValue = this.context.getUserPolicy().getProjectText(intro);
				}
				tableSection = new TableSection(rowList, titleValue, introValue, null, this, 104);
			} else {
				tableSection = null;
			}
			if (tableSection != null) {
				sections2.add(tableSection);
			}
		}
		// Field sections follow the action row in the order getSections returned them.
		rows.addAll(sections2);
		// The built rows are published into the base table's itemsState in one step at the end of
		// construction.
		ContextProviders.populate(this.itemsState, rows);
	}


	@Override
	public final ItemsProvider getTableState() {
		// Returns the style given to the constructor, so display settings come from the same
		// object that supplied the actions and sections.
		return this.style;
	}

}
