/*
 * Backs an editable profile table and writes its edits back to the current user. The table state
 * comes from a ProfileSectionsBuilder, and the item list comes from a ProfileModelFactory created
 * on first access. syncPreferences walks every item with changes and turns each into a preference
 * value, chosen by row type or preference key. It saves the user only when the user's checksum
 * moved. A newly picked picture is first uploaded through PictureLoadJob and stored as the URL the
 * upload returns.
 */
package app.settings

import app.media.MediaUploader
import app.channel2.RootNode as SessionContext
import app.json.MapValueReader
import app.profile.PreferenceKey
import app.settings2.TableBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core2.ScreenDependencies
import app.profile.rows.DateQuestion
import app.profile.rows.ImageQuestion
import app.profile.rows.ProfileQuestion
import app.profile.rows.TitleQuestion
import app.remoteconfig.DateFormats
import app.livedata.setState
import app.coroutines.ActivityRequestAction as ScreenAction
import kotlinx.coroutines.coroutineScope

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.net.Uri
import java.util.Locale

class ChannelPrefsSyncer(
    initParams: Map<*, *>,
    id: String?,
    context: SessionContext,
    private val logErrors: Boolean
) : TableBase(id, context) {

    /**
     * Built from the init parameters and handed back as the table state.
     */
    @JvmField val channelSettings = ProfileSectionsBuilder(context, initParams, 0)

    /** The root context the table is built in, as its rows read it. */
    @JvmField val services: SessionContext = context

    /**
     * Created on first access rather than during construction; the value is cast to LiveData when
     * the table asks for its items.
     */
    private val channelRepository: Lazy<*> = lazy { ProfileModelFactory(this) }

    override fun getItemsLiveData() = channelRepository.value as LiveData<*>
    override fun getTableState() = channelSettings

    /**
     * Apply changes to the user preferences (profile information) via sync.
     */
    suspend fun syncPreferences() {
        val user = context.getCurrentUser() ?: return
        // Taken before any edit so the end of the method can tell whether a preference really
        // changed.
        val calculateChecksum = user.calculateChecksum()
        val dependencies = context.getAppContext().dependencies.value as ScreenDependencies
        val optionsListContext = dependencies.flags
        (optionsListContext.source.state as MutableLiveData<Any>).setState(ScreenAction(6))
        // Returns early when there are no items or none has changes, so neither a save nor a
        // refresh happens.
        val allItemsSynced = getAllItems() ?: return
        val changedItems = allItemsSynced.filter { it.hasChanges() }
        if (changedItems.isEmpty()) return
        for (item in changedItems) {
            val key = item.owner as? PreferenceKey
            val changes = item.changes
            when {
                // Title rows store their string parsed as a Double under the owner's text, so
                // "12.5" stores 12.5, while "abc" or a null value stores null.
                item is TitleQuestion -> {
                    val field = item.owner?.getText()
                    if (field != null) {
                        val value = changes.value as String?
                        user.setPreferenceAndPrepareSync(context.getDatabase(), field, value?.toDoubleOrNull())
                    }
                }

                // Image rows store whatever invalid currently holds, under the row's label key.
                item is ImageQuestion -> {
                    val field = item.label.key
                    val choiceSelected = item.invalid.get()
                    user.setPreferenceAndPrepareSync(context.getDatabase(), field, choiceSelected)
                }

                // Any other row keyed by a preference outside these three stores its string value
                // under the key's preference name; the three listed keys, and rows without a key,
                // fall through to the branch below.
                key != null && key !in arrayOf(
                    PreferenceKey.PICTURE,
                    PreferenceKey.VARIATION_LANGUAGE,
                    PreferenceKey.DATE_OF_BIRTH
                ) -> {
                    val value = changes.value as String?
                    user.setPreferenceAndPrepareSync(context.getDatabase(), key.getPreferenceName(), value)
                }

                else -> {
                    when (key) {
                        PreferenceKey.DATE_OF_BIRTH -> {
                            // Date of birth, serialize a date time to a string
                            val item = item as? DateQuestion
                            // Only a DateQuestion whose hasChanged flag is set is written; other
                            // items with this key are skipped.
                            if (item != null && item.hasChanged) {
                                val date = item.date
                                val v = DateFormats.formatter
                                // Formatted as yyyy-MM-dd in UTC with a US locale, so the stored
                                // day does not depend on the device zone or language; a null date
                                // stores null.
                                val datePreference = date?.let { date ->
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                        .format(date)
                                }
                                user.setPreferenceAndPrepareSync(context.getDatabase(), key.getPreferenceName(), datePreference)
                            }
                        }

                        // Profile picture, upload the picture
                        PreferenceKey.PICTURE -> {
                            val picItem = item as? ProfileQuestion
                            if (picItem != null) {
                                val x = picItem.picture
                                val uri = x.selectedImage.value as Uri?
                                val isCameraEnabled = x.fromCamera
                                // A newly selected image is uploaded and its URL stored; if the
                                // response is null or has no url entry, nothing is written.
                                if (uri != null) {
                                    val screenDependencies = context.dependencies.value as ScreenDependencies
                                    val job = PictureLoadJob(
                                        downloader = MediaUploader(screenDependencies.preferences, screenDependencies.network),
                                        uri = uri,
                                        owner = this,
                                        cacheEnabled = isCameraEnabled)
                                    // coroutineScope suspends until the upload returns, so the
                                    // response is complete before the url is read.
                                    val response = coroutineScope { job() } as Map<*, *>?
                                    val url = response?.let {
                                        MapValueReader.lookup("url", it, true).valueAs(String::class.java, true) as String?
                                    }
                                    if (url != null) {
                                        user.setPreferenceAndPrepareSync(context.getDatabase(), key.getPreferenceName(), url)
                                    }
                                } else if (x.currentImage.value == null) {
                                    // no picture set, clear the stored one
                                    user.setPreferenceAndPrepareSync(context.getDatabase(), key.getPreferenceName(), "")
                                }
                            }
                        }

                        PreferenceKey.VARIATION_LANGUAGE -> {
                            // Nothing to do
                        }

                        else -> {
                            // Default case
                            val field = item.owner?.getText()
                            // Rows without an owner text are skipped here.
                            if (field != null) {
                                val value = changes.value as String?
                                user.setPreferenceAndPrepareSync(context.getDatabase(), field, value)
                            }
                        }
                    }
                }
            }
        }

        // Only sync if something changed
        if (user.calculateChecksum() != calculateChecksum) {
            // Saved only when the checksum differs. The refresh job is started only when logErrors
            // is set, and a failure to start it is ignored.
            context.getUserManager().save(user)
            if (logErrors) {
                runCatching { context.getSyncManager().startRefreshJob() }
            }
        }
    }
}
