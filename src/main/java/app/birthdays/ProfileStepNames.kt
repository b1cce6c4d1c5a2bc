package app.birthdays

import app.channel2.RootNode
import app.json.MapValueReader
import app.profile.PreferenceKey
import app.settings.ChannelPrefsSyncer
import app.settings.ProfileSectionsBuilder
import app.settings2.TableItem
import app.settings2.TextProvider
import app.user.UserProfile
import localization.LocalizedStrings
import profile.config.ProfileDetailSectionConfiguration
import profile.config.ProfileFieldItemConfiguration
import profile.config.TableItemType
import java.io.Serializable

// The members the wizard's profile step (MultiLambda kind 23) reads under their short names, each the named member.

/** The table's profile sections (channelSettings). */
internal val ChannelPrefsSyncer.j_2: ProfileSectionsBuilder get() = channelSettings

/** The root context the table is built in (services). */
internal val ChannelPrefsSyncer.b: RootNode get() = services

/** The configured sections (getSections). */
@Suppress("UNCHECKED_CAST")
internal fun ProfileSectionsBuilder.e0(): List<ProfileDetailSectionConfiguration> =
    getSections() as List<ProfileDetailSectionConfiguration>

/** The section's title key. */
internal val ProfileDetailSectionConfiguration.a: String? get() = title

/** The section's intro key. */
internal val ProfileDetailSectionConfiguration.b: String? get() = intro

/** The section's fields. */
@Suppress("UNCHECKED_CAST")
internal val ProfileDetailSectionConfiguration.c: List<ProfileFieldItemConfiguration>
    get() = fields as List<ProfileFieldItemConfiguration>

/** The field's profile field, null for a field known only by its path. */
internal val ProfileFieldItemConfiguration.a: PreferenceKey? get() = field

/** The field's row kind. */
internal val ProfileFieldItemConfiguration.b: TableItemType get() = tableItemType

/** The field's profile path. */
internal val ProfileFieldItemConfiguration.c: String get() = profilePath

/** The field's renderer name. */
internal val ProfileFieldItemConfiguration.e: String? get() = renderer

/** The field's configured default value. */
internal val ProfileFieldItemConfiguration.f: MapValueReader? get() = defaultValue

/** The value read as a boolean (getBoolean). */
internal fun MapValueReader.d(): Boolean? = getBoolean()

/** The value read as [type] (get). */
internal fun <T> MapValueReader.a(type: Class<T>, convert: Boolean): T? = get(type, convert)

/** The context's strings (getStrings). */
internal fun RootNode.i(): LocalizedStrings = getStrings()

/** The text under [path] (getString). */
internal fun LocalizedStrings.c(path: String): String? = getString(path)

/** The field's label (getLabel). */
internal fun PreferenceKey.c(strings: LocalizedStrings): String? = getLabel(strings)

/** The owner's text (getText). */
internal fun TextProvider.a(): String = getText()

/** The stored preference of [key]: its value as it is kept, or null. */
internal fun UserProfile.getPreference(key: PreferenceKey): Serializable? = getPreference(key.getKey()).value as Serializable?

/** The directory attribute of [key]. */
internal fun UserProfile.getAttribute(key: PreferenceKey): MapValueReader = getAttribute(key.getKey())

/** The row's edited value (changes). */
internal val TableItem.r get() = changes
