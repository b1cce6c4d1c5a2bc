/*
 * Builds profile rows for a settings table and writes edited switches back to the user.
 * resolveItemValue reads a field's value by item type, and createRow wraps it in a text, detail or
 * switch row. syncPreferences copies dirty switch rows into the user, saves the user only if its
 * checksum changed and, if syncRemote is set, runs a server sync.
 */
package app.settings

import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.channel2.ServiceContext
import app.channel2.RootNode
import localization.StringKey
import app.profile.PreferenceKey
import profile.config.ProfileDetailStyle
import profile.config.ProfileFieldItemConfiguration
import profile.config.TableItemType
import app.user.UserProfile
import app.request.Z_2
import androidx.lifecycle.LiveData
import app.request.TableLiveData
import app.settings2.ItemsProvider
import app.settings2.TableBase
import app.settings2.TableItem
import app.profile.rows.TextRow
import com.renmetix.androidcore.engine.table.row.DetailTableItem
import com.renmetix.androidcore.engine.table.row.StringSwitchTableItem
import com.renmetix.androidcore.engine.table.row.SwitchTableItem

open class ProfileSettingsTable(
		customPeriodicClearButtonLabel: Map<String, Any>?,
		title: String?,
		context: RootNode,
		/**
		 * True if any changes should also be synced to the server after they are stored locally
		 */
		val syncRemote: Boolean,
		val preferenceStore: Z_2<*>?
) : TableBase(title, context) {
	open val profileStyle: ProfileDetailStyle = ProfileDetailStyle(context, customPeriodicClearButtonLabel, 0)
	/**
	 * lazy defers building TableLiveData, which is given this table, until getItemsLiveData first
	 * asks for it, so construction has finished by then.
	 */
	val tableLazy = lazy { TableLiveData(context, this) }

	override fun getItemsLiveData(): LiveData<*> = tableLazy.value

	override fun getTableState(): ItemsProvider = profileStyle

	open fun createRow(itemConfig: ProfileFieldItemConfiguration, user: UserProfile): TableItem? {
		val value: Any? = resolveItemValue(itemConfig, user)
		val key: String = itemConfig.profilePath
		val ctx = context
		val field = itemConfig.field
		// use the label of the profile field if there is one, otherwise the localized profile path
		val label = if (field != null) field.getLabel(ctx.localization) else ctx.localization.getString(key)
		// dispatch on the declaration order of TableItemType
		return when (itemConfig.tableItemType.ordinal) {
			1 -> TextRow(null, label, label, this, null).apply { text.set(value as? String) }
			// Ordinals 0, 2, 4 and 5 all become read-only detail rows; ordinal 3 and any ordinal
			// above 6 fall to else and produce no row.
			0, 2, 4, 5 -> {
				var displayValue = value as? String
				// The lookups are tried in order, and the first non-null one wins; for example
				// "admin" with neither lookup found is shown as "Admin".
				if (displayValue != null && itemConfig.translateValue) {
					// group values are shown by their group name where one is known
					displayValue = ctx.localization.getStringOrNull("group.$displayValue")
						?: ctx.loadCachedList()?.findLabel(displayValue)
						?: displayValue.capitalize()
				}
				DetailTableItem(title = label, detail = displayValue, table = this)
			}
			6 -> {
				val defaultValue = itemConfig.defaultValue?.asBoolean()
				// A stored Boolean comes first, then the configured default, then false; a value
				// that is not a Boolean is treated as absent.
				val checked = (value as? Boolean) ?: defaultValue ?: false
				val item = SwitchTableItem(preference = SwitchPreference(key, label, key), isChecked = checked, table = this)
				item.progress.set(false)
				item
			}
			else -> null
		}
	}

	suspend fun syncPreferences() {
		val user = context.currentUser ?: return
		val originalChecksum = user.calculateChecksum()
		val currentItems = allItems ?: return
		// A user left unchanged by the writes, for example a switch toggled on and back off, is
		// neither saved nor synced because of the checksum comparison below.
		val dirtyItems = currentItems.filter { it is SwitchTableItem && it.dirty }.takeIf { it.isNotEmpty() } ?: return
		for (item in dirtyItems) {
			val switchItem = item as SwitchTableItem
			val key = switchItem.preference.key
			// StringSwitchTableItem is a SwitchTableItem, so it must be tested first; its text is
			// stored instead of its checked state.
			if (item is StringSwitchTableItem) {
				user.setPreferenceAndPrepareSync(context.preferenceDatabase, key, item.text.value)
			} else {
				user.setPreferenceAndPrepareSync(context.preferenceDatabase, key, item.checked.value)
			}
		}
		if (user.calculateChecksum() == originalChecksum) {
			return
		}
		context.userManager.save(user)
		if (!syncRemote) {
			return
		}
		// A sync failure is not rethrown; the user is already saved locally, and only an
		// unknown-error dialog is shown.
		try {
			context.syncEngine.sync()
		} catch (e: Throwable) {
			context.appServices.showDialog(
				AlertParams.fromKeys(context.localization, StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE)
			)
		}
	}

	companion object {
		@JvmStatic
		fun resolveItemValue(itemConfig: ProfileFieldItemConfiguration, user: UserProfile): Any? {
			val key = itemConfig.profilePath
			val type = itemConfig.tableItemType
			// NUMBER values are turned into strings, so number rows receive a String just as other
			// detail rows do.
			return if (type == TableItemType.NUMBER) {
				user.getProfileNumber(key)?.toString()
			} else {
				val field = itemConfig.field
				if (type == TableItemType.BOOLEAN) {
					if (field == PreferenceKey.NEWSLETTER_SUBSCRIBED) {
						user.getNewsletterSubscribed()
					} else {
						user.getPreference(key).get(Boolean::class.javaObjectType, true)
					}
				} else if (field != null) {
					user.getFormattedProfileValue(field)
				} else {
					user.getProfileString(key)
				}
			}
		}
	}
}
