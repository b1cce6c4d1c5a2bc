/*
 * Launches a job that refreshes one channel's articles while the loading flag is set.
 */
package app.core2

import android.util.Log
import com.renmetix.androidcore.engine.database.entity.Channel
import util.setValueOrPost

fun MainViewModel.refreshChannelJob(channel: Channel) =
    launch {
        loadingLiveData.setValueOrPost(true)
        try {
            channelRepository.refreshArticles(listOf(channel))
        }
        catch (t: Throwable) {
            Log.e("CoreAppModel", "refreshChannel", t)
        }
        finally {
            // Runs on success and failure alike, so the flag never stays set; failures are only
            // logged.
            loadingLiveData.setValueOrPost(false)
        }
    }
