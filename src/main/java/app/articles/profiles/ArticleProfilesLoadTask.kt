package app.articles.profiles

import app.livedata.ContextProviders
import androidx.paging.PositionalDataSource.LoadRangeParams as Callback
import androidx.paging.PositionalDataSource
import app.pelvelin.PagedDestination as ArticleFeedState
import com.renmetix.androidcore.engine.database.models.BasicProfile

/**
 * Loads the first page of profiles for the article.
 */
suspend fun ArticleFeedState.loadArticleProfiles(
    paging: Callback, listener: PositionalDataSource.LoadInitialCallback<BasicProfile>
) {
    try {
        // Null counts as not yet known, so a first load also shows loading.
        if (emptyDisplay.value != false) {
            // Show loading unless the list is already known to have entries.
            ContextProviders.setValue(loadingDisplay, true)
        }

        // Returns up to loadSize rows; e.g. 20 rows including the current user leave 19 after
        // filtering.
        val raw: List<BasicProfile> = articleInfo.fetchLikes(item.articleDetail.article, paging.loadSize)

        // Omit the current user.
        val list: List<BasicProfile> = if (item.getCurrentUser() != null && item.getCurrentUser()?.uid != null) {
            raw.filter { it.uid != item.getCurrentUser()?.uid }
        } else raw

        // If the current user liked the article, put them at the top of the list.
        val isLiked: Boolean? = item.likedChannel.value
        // Only true prepends the user; false and null both take the else branch.
        if (isLiked == true) {
            // A true value needs a current user with a uid; otherwise !! throws and the catch
            // shows an empty list.
            val user = item.getCurrentUser()!!
            val current: List<BasicProfile> = list.toMutableList().apply {
                add(0, BasicProfile(
                    uid = user.uid!!,
                    fullName = user.fullName, lastName = user.lastName,
                    jobTitle = user.jobTitle, profileImageUrl = user.profileImageUrl
                ))
            }
            // The prepended user means the list always has an entry here.
            ContextProviders.setValue(emptyDisplay, false)
            listener.onResult(current, 0, current.size)
        }

        // Otherwise show the list as it is.
        else {
            ContextProviders.setValue(emptyDisplay, list.isEmpty())
            listener.onResult(list, 0, list.size)
        }
    } catch (e: Throwable) {
        // Submit an empty list and flag it as empty.
        listener.onResult(emptyList(), 0, 0)
        ContextProviders.setValue(emptyDisplay, true)
    } finally {
        // Always clear the loading state.
        ContextProviders.setValue(loadingDisplay, false)
    }
}
