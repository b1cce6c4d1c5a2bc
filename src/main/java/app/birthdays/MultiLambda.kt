/*
 * Holds several unrelated one-argument bodies in one function object. The `kind` field picks which
 * body runs, `first` and `second` carry the values that body captured, and `input` is the call's
 * argument. Kinds 4, 23 and 24 turn a user into table sections, and kind 12 appends picked images
 * to an edit-post draft. Kinds 20 to 22 work on a search screen, kinds 27 and 28 set up or show
 * dialogs, and kinds 0, 13 and 26 pass values on to other calls. The types of `first` and `second`
 * differ for each kind, so whoever creates the object must pair each kind with matching values, or
 * the unchecked casts throw ClassCastException when `invoke` runs.
 */
package app.birthdays

import Ec.N
import G7.o_2
import app.birthdays.GalleryDestination as h_2
import app.dispatch2.i_2
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import app.alert.AlertMenuParams
import app.alert.AlertParams
import app.core2.AppUtils
import app.core2.ScreenDependencies
import app.webplugin.PluginBridge
import app.article.media.MediaItem
import app.alert.DismissOnlyListener
import app.channel2.RootNode
import app.settings.ProfileSettingsTable
import app.settings.PreferenceOption
import app.profile.PreferenceKey
import app.profile.rows.AvailabilityRow
import app.settings2.TableItem
import app.settings2.TableSection
import app.user.UserProfile
import profile.config.ProfileDetailSectionConfiguration
import profile.config.ProfileFieldItemConfiguration
import profile.config.TableItemType
import app.search.filter.SearchFilterItems
import app.docs.MediaHelper as H_2
import app.docs.K_2
import databinding.FragmentSearchBinding as d2_2
import com.renmetix.androidcore.content.reporter.`EditPostViewModel$ReporterLocalDraft` as ReporterLocalDraft
import com.renmetix.androidcore.content.search.SearchFragment
import com.renmetix.androidcore.engine.feature.SearchEngineFilter
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import app.request.k0_2
import java.io.File
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.channel2.BirthdaysCollection as A_2
import app.channel2.SearchEngineNode as u0_2

/** Single-argument lambdas merged into one class; [kind] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class MultiLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The return value depends on the kind: a list of sections for the profile kinds, a string for
     * kind 22, the result of `k0_2.l` for kind 0, and Unit for the side-effect kinds. Any kind
     * without a branch throws IllegalArgumentException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val query = input as String
                val viewModel = this.first as h_2
                // The current `s` gets `e(null)` before it is overwritten on the next line.
                // Swapping these two steps would call `e` on the fresh value and leave the old one
                // untouched.
                viewModel.s.e(null)
                viewModel.s = Ec.F_2.b()
                // The context is chained first with `N.c` and then with the new `s`, so it has to
                // be built after `s` is replaced.
                val context = k0_2.k(viewModel).r().n(N.c).n(viewModel.s)
                val request = this.second as A_2
                // `e_2` receives the view model, the captured request and the query string, with
                // null as its fourth argument.
                return k0_2.l(context, e_2(viewModel, request, query, null), 2)
            }
            4 -> {
                // A null user gives an empty list, so the caller gets no sections rather than an
                // error.
                val user = input as UserProfile?
                return if (user == null) {
                    emptyList<Any?>()
                } else {
                    // Each configured group turns into at most one section, and a field whose
                    // `createRow` returns null is dropped.
                    val fieldsViewModel = this.first as ProfileSettingsTable
                    val sections = ArrayList<TableSection>()
                    (fieldsViewModel.profileStyle.getSections() as List<ProfileDetailSectionConfiguration>).forEachIndexed { groupIndex, group ->
                        val items = ArrayList<TableItem>()
                        (group.fields as List<ProfileFieldItemConfiguration>).forEachIndexed { fieldIndex, field ->
                            // The first field of the first group is shown as the profile picture.
                            val item = if (groupIndex == 0 && fieldIndex == 0) {
                                // Only this field's type is replaced with PROFILE_PICTURE; its
                                // field, path, params, renderer and default value are copied as
                                // they are. With two groups of three fields, only group 0 field 0
                                // is rewritten, and group 1 field 0 keeps its configured type.
                                fieldsViewModel.createRow(ProfileFieldItemConfiguration(field.field, TableItemType.PROFILE_PICTURE, field.profilePath, field.params, field.renderer, field.defaultValue), user)
                            } else {
                                fieldsViewModel.createRow(field, user)
                            }
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        val section: TableSection?
                        if (!items.isEmpty()) {
                            val localizer = this.second as RootNode
                            val titleKey = group.title
                            // Title and subtitle keys are optional, and a null key gives a null
                            // text instead of a string lookup.
                            val title = if (titleKey != null) localizer.getStrings().getString(titleKey) else null
                            val subtitleKey = group.intro
                            val subtitle = if (subtitleKey != null) localizer.getStrings().getString(subtitleKey) else null
                            section = TableSection(items, title, subtitle, null, fieldsViewModel, 104)
                        } else {
                            section = null
                        }
                        if (section != null) {
                            sections.add(section)
                        }
                    }
                    // The sections keep the configured group order, minus the groups that turned
                    // out empty.
                    sections
                }
            }
            12 -> {
                // A null list does nothing and returns Unit.
                val uris = input as List<Uri>?
                if (uris != null) {
                    val mediaItems = ArrayList<MediaItem>()
                    for (uri in uris) {
                        val lastPathSegment = uri.lastPathSegment
                        val context = this.first as Context
                        // The flag is true only when a file with the URI's last path segment as
                        // its name already exists in the media cache directory. For example, a URI
                        // ending in `photo.jpg` gives true only if `photo.jpg` is in that
                        // directory, and a URI with no path segment gives false. The flag is
                        // stored as `deleteMediaAfterUpload`.
                        val exists = if (lastPathSegment != null) File(H_2.getMediaCacheDir(context).path, lastPathSegment).exists() else false
                        // A null size or any exception from decoding drops only that URI, so one
                        // unreadable image does not stop the rest from being added.
                        val mediaItem: MediaItem? = try {
                            val size = H_2.decodeImageSize(context, uri)
                            if (size != null) {
                                // The item is built as a local image whose width and height come
                                // from the decoded size pair, first and second.
                                MediaItem.create(
                                    mapOf(
                                        "isLocal" to true,
                                        "type" to "img",
                                        "url" to uri.toString(),
                                        "w" to size.first,
                                        "h" to size.second,
                                        "deleteMediaAfterUpload" to exists
                                    ),
                                    MediaItemType.IMAGE,
                                    null
                                )
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                        if (mediaItem != null) {
                            mediaItems.add(mediaItem)
                        }
                    }
                    val viewModel = this.second as app.reporter.editpost.EditPostViewModel
                    val reporterLocalDraft = viewModel.draftState.value
                    // The picked items are appended after any media already in `draftState`, and a
                    // null draft starts from an empty list. With 2 existing items and 3 picked,
                    // the result holds 5 items in that order.
                    val attachments = reporterLocalDraft?.mediaItems?.toMutableList() ?: ArrayList()
                    attachments.addAll(mediaItems)
                    val draftLiveData = viewModel.draftFlow
                    // The attachment list above comes from `draftState`, while the draft copied
                    // here comes from `draftFlow`, and `initialDraft` is used when that flow holds
                    // null.
                    var current = draftLiveData.d() as ReporterLocalDraft?
                    if (current == null) {
                        current = viewModel.initialDraft
                    }
                    // `copy` replaces only the media list, its third argument, and leaves the
                    // other fields at their current values. The new draft is then handed to
                    // `Hd.d_2.f` together with `draftFlow`.
                    Hd.d_2.f(draftLiveData, ReporterLocalDraft.copy(current!!, null, null, attachments, null, null, 239))
                }
                return Unit
            }
            // `input` is ignored here: the captured function is called with the captured string,
            // and its result is thrown away.
            13 -> {
                (this.first as (String) -> Any?).invoke(this.second as String)
                return Unit
            }
            20 -> {
                val binding = this.first as d2_2
                // Focus is requested right away, while the work built by `b7.u_2` from the search
                // view is posted through `coreLiveData` rather than run inline.
                binding.searchView.requestFocus()
                val coreLiveData = (this.second as RootNode).coreLiveData
                val searchBar: SearchView = binding.searchView
                coreLiveData.post(b7.u_2(searchBar, 0))
                return Unit
            }
            21 -> {
                val binding = this.first as d2_2
                // The tab count is read once before the loop, so indices 0 to count minus 1 are
                // visited; three tabs give 0, 1 and 2. `input` is not used.
                val tabCount = binding.tabLayout.getTabCount()
                for (index in 0 until tabCount) {
                    val tab = binding.tabLayout.getTabAt(index)
                    // Tabs that return null for an index are skipped. The others get the title
                    // of their own index.
                    if (tab != null) {
                        tab.setText(SearchFragment.formatTabTitle(this.second as SearchFragment, index))
                    }
                }
                return Unit
            }
            22 -> {
                // The filter map is nested in two levels: first by the engine key of the view
                // model's `name`, then by the filter's own key.
                val filters = input as Map<Any?, Any?>
                val viewModel = this.first as SearchFilterItems
                val engineFilters = filters[(viewModel.name as u0_2).engine.key] as Map<Any?, Any?>?
                if (engineFilters != null) {
                    val filter = this.second as SearchEngineFilter
                    val values = engineFilters[filter.key] as List<Any?>?
                    if (values != null) {
                        // The values are joined with joinToString's default ", " separator, each
                        // one formatted by `S7.a_2` with the filter. An empty list gives an empty
                        // string, not the fallback text below.
                        return values.joinToString(transform = S7.a_2(filter, 12))
                    }
                }
                // This fallback is used when there is no entry for the engine or none for the
                // filter key.
                return viewModel.context.getStrings().getText(localization.StringKey.SEARCH_TIME_FILTER_ANY)
            }
            23 -> {
                // A null user gives an empty list.
                val user = input as u9.k?
                return if (user == null) {
                    emptyList<Any?>()
                } else {
                    val profileViewModel = this.first as W7.k
                    val sections = ArrayList<q9.l_2>()
                    for (group in profileViewModel.j_2.e0()) {
                        val items = ArrayList<q9.i_2>()
                        for (field in group.c) {
                            val key = field.c
                            // The field id is `field.a` when it is set; otherwise it is built from
                            // the key with `C5.A_2`.
                            val fieldId: q9.k = field.a ?: C5.A_2(key, 4)
                            val type = field.b
                            val attribute = field.a
                            // When an attribute is set, switch-map cases 1 to 3 use dedicated
                            // getters and every other case reads the preference for that
                            // attribute. Without an attribute, type ordinal 5 reads a Number, 6
                            // reads a Boolean, and any other ordinal reads a String passed through
                            // `b7.O_2.d`.
                            val value: Serializable? = if (attribute != null) {
                                when (W7.h_2.`$SwitchMap$N7$f_2`[attribute.ordinal]) {
                                    1 -> user.getBirthday()
                                    2 -> user.getProfileImageUrl()
                                    3 -> user.getNewsletterSubscribed()
                                    else -> user.getPreference(attribute)
                                }
                            } else {
                                when (type.ordinal) {
                                    5 -> user.getPreference(key).a(Number::class.java, true) as Serializable?
                                    6 -> user.getPreference(key).a(Boolean::class.javaObjectType, true) as Serializable?
                                    else -> b7.O_2.d(user.getPreference(key).a(String::class.java, true) as String?)
                                }
                            }
                            val strings = profileViewModel.b.i()
                            val label = if (attribute != null) attribute.c(strings) else strings.c(key)
                            // The hint is looked up in order: the attribute's own stored string,
                            // then the string stored under the key, then the label. For example, a
                            // field with no attribute and nothing stored under its key ends up
                            // with its label as the hint.
                            var hint = if (attribute != null) {
                                b7.O_2.d(user.getAttribute(attribute).a(String::class.java, true) as String?)
                            } else {
                                null
                            }
                            if (hint == null) {
                                hint = b7.O_2.d(user.getAttribute(key).a(String::class.java, true) as String?) ?: label
                            }
                            // Ordinals 0, 1 and 5 build text or number rows that are prefilled
                            // only when the value has the matching type. Ordinal 2 builds a date
                            // row, ordinal 3 chooses its row class from `field.e`, ordinal 4 adds
                            // no row, and ordinal 6 builds a toggle.
                            val item: q9.i_2? = when (type.ordinal) {
                                0 -> {
                                    val textItem = r9.f_2(fieldId, label, hint, profileViewModel, null)
                                    val text = value as? String
                                    if (text != null) {
                                        textItem.r.i(text)
                                    }
                                    textItem
                                }
                                1 -> {
                                    val textItem = r9.l_2(fieldId, label, hint, profileViewModel, 16)
                                    val text = value as? String
                                    if (text != null) {
                                        textItem.r.i(text)
                                    }
                                    textItem
                                }
                                2 -> r9.d_2(fieldId, value as Date?, label, profileViewModel)
                                3 -> if (field.e == "wizard_picture") r9.L_2(fieldId, profileViewModel) else app.profile.rows.A_2(fieldId, profileViewModel)
                                4 -> null
                                5 -> {
                                    val numberItem = r9.e_2(fieldId, label, hint, profileViewModel)
                                    val number = value as? Number
                                    if (number != null) {
                                        numberItem.r.i(number.toString())
                                    }
                                    numberItem
                                }
                                6 -> {
                                    val options = field.f
                                    val defaultChecked = if (options != null) options.d() else null
                                    val storedChecked = value as? Boolean
                                    // A stored Boolean wins, then the options' default, and
                                    // otherwise the toggle is off. A field with no stored value
                                    // and no options starts unchecked.
                                    val checked = storedChecked ?: defaultChecked ?: false
                                    val id = fieldId.a()
                                    // The field id's string is passed as both the first and third
                                    // argument of the option.
                                    val option = W7.t_2(id, label, id)
                                    app.profile.rows.I_2(null, option, checked, profileViewModel, 35)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        val section: q9.l_2?
                        if (!items.isEmpty()) {
                            val localizer = this.second as q8.n0_2
                            val titleKey = group.a
                            val title = if (titleKey != null) localizer.i().c(titleKey) else null
                            val subtitleKey = group.b
                            val subtitle = if (subtitleKey != null) localizer.i().c(subtitleKey) else null
                            section = q9.l_2(items, title, subtitle, null, profileViewModel, 104)
                        } else {
                            section = null
                        }
                        if (section != null) {
                            sections.add(section)
                        }
                    }
                    sections
                }
            }
            24 -> {
                val user = input as UserProfile?
                var sections: Collection<TableSection> = emptyList()
                if (user != null) {
                    val localizer = this.first as RootNode
                    val showAvailability = localizer.getConfig().getObvaVexSettings().isAvailabilityStatusEnabled()
                    val profileViewModel = this.second as ProfileSettingsTable
                    val availabilityStatus = profileViewModel.preferenceStore
                    // The availability section is added only when the config enables it and
                    // `preferenceStore` is not null. It holds one AvailabilityRow and comes before
                    // every group section.
                    if (showAvailability && availabilityStatus != null) {
                        val id = PreferenceKey.AVAILABILITY_STATUS.getKey()
                        val title = localizer.getStrings().getText(localization.StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY)
                        val option = PreferenceOption(id, title, id)
                        val items = listOf(AvailabilityRow(option, profileViewModel, availabilityStatus))
                        sections = listOf(TableSection(items, null, null, null, this.second as ProfileSettingsTable, 110))
                    }
                    val groupSections = ArrayList<TableSection>()
                    for (group in profileViewModel.profileStyle.getSections() as List<ProfileDetailSectionConfiguration>) {
                        val items = ArrayList<TableItem>()
                        for (field in group.fields as List<ProfileFieldItemConfiguration>) {
                            // Unlike kind 4, no field is rewritten as a profile picture here;
                            // every field goes to `createRow` unchanged.
                            val item = (this.second as ProfileSettingsTable).createRow(field, user)
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        val section: TableSection?
                        if (!items.isEmpty()) {
                            val titleKey = group.title
                            val title = if (titleKey != null) localizer.getStrings().getString(titleKey) else null
                            val subtitleKey = group.intro
                            val subtitle = if (subtitleKey != null) localizer.getStrings().getString(subtitleKey) else null
                            section = TableSection(items, title, subtitle, null, this.second as ProfileSettingsTable, 104)
                        } else {
                            section = null
                        }
                        if (section != null) {
                            groupSections.add(section)
                        }
                    }
                    // The availability section, if present, stays first. One availability section
                    // plus three non-empty groups gives four sections.
                    sections = sections + groupSections
                }
                return sections
            }
            26 -> {
                val result = input as K_2?
                if (result != null) {
                    val liveData = this.first as i_2
                    val event = S8.i_2(liveData, 1, result)
                    (this.second as (S8.i_2) -> Any?).invoke(event)
                }
                return Unit
            }
            27 -> {
                val builder = input as AlertDialog.Builder
                // The dialog can be cancelled by back or outside touch, the item clicks go to the
                // captured listener, and the negative button only dismisses. This branch only sets
                // up the builder; showing the dialog is left to the caller.
                builder.setCancelable(true)
                val dialog = this.first as AlertMenuParams
                builder.setTitle(dialog.title)
                builder.setItems(dialog.options, this.second as DialogInterface.OnClickListener)
                val negativeListener = DismissOnlyListener.INSTANCE
                builder.setNegativeButton(dialog.cancel, negativeListener)
                return Unit
            }
            28 -> {
                val uri = input as Uri?
                if (uri != null) {
                    // The context is reached through the plugin bridge's root context and its
                    // screen dependencies.
                    val context = ((this.second as PluginBridge).context.getRootContext().dependencies.value as ScreenDependencies).context
                    val fileName = this.first as String
                    val app = AppUtils.getComponents(context)
                    val localize = AppUtils.getComponents(context).getStrings()
                    val dialog = AlertParams(
                        localize.getText(localization.StringKey.DOWNLOADS_OPEN_TITLE),
                        localize.getText(localization.StringKey.DOWNLOADS_OPEN_MESSAGE).replace("%s", fileName),
                        localize.getText(localization.StringKey.OK),
                        localize.getText(localization.StringKey.CANCEL),
                        16
                    )
                    // The confirm action is built from the URI and the context, and the dialog is
                    // shown through the components' `fallbackOwner`.
                    val onConfirm = o_2(uri, 3, context)
                    app.fallbackOwner.showDialog(dialog, onConfirm)
                }
                return Unit
            }
            else -> {
                // The library kinds that R8 merged into this class (1-3, 5-11, 14-19, 25 and this
                // branch's Compose placement) are in MultiLambdaMerged; no app caller makes them.
                throw IllegalArgumentException("MultiLambda kind $kind")
            }
        }
    }
}
