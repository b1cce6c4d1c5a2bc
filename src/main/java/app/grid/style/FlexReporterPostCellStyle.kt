/*
 * Builds a reporter-post cell whose three style factories all return ArticleEditControls, so every
 * cast of style in this class hierarchy succeeds. It adds edit and upload state for the post, a
 * cancel label, and the author and share values read from the ArticleNode context. The date text
 * is extended with the source name when the channel has several sources. The contents comparison
 * checks the article, its source and the author profile.
 */
package app.grid.style

import com.renmetix.androidcore.R
import app.article.view.ArticleEditControls
import app.article.view.BylineArticle
import app.article.view.SocialArticle
import app.channel2.ArticleItem
import app.channel2.ArticleNode
import app.swipe.CellItem as GridItem
import app.article.media.GalleryContent
import app.core2.ScreenDependencies as ResourceProvider
import app.style.CellStyle
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.Article
import app.config.MediaUploadConfig
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.generated.SwitchLambda

class FlexReporterPostCellStyle(initialInstance: Map<String, Any?>?, context: ArticleItem) :
    FlexSocialPostCellStyle(initialInstance, context) {

    /** Whether the current user may edit the post, following the upload config (SwitchLambda case 13). */
    val repository by lazy { SwitchLambda(this, 13, context).invoke() as LiveData<*> }

    override val layoutId: Int
        get() = R.layout.cell_flex_reporterpost

    val state = context.state

    /**
     * True when the author is not the current user, which includes the case of no signed-in user,
     * and the edit-controls style enables reporter posts. It is evaluated once, during
     * construction.
     */
    val isReporterPost: Boolean =
        article.authorId != context.currentUser?.uid && (style as ArticleEditControls).isReporterEnabled

    /**
     * A missing localized string falls back to the platform's "OK" text.
     */
    val cancelText: String = context.localizer["contentDescriptions.cancelPost"]
        ?: (context.services.resources.provider as ResourceProvider).context.getString(android.R.string.ok)

    /** The post the cell shows: its article. */
    val post: Article get() = article

    /** The upload config of the post's article, which says whether its source takes no changes. */
    @JvmField
    val mediaUploadConfig: Lazy<MediaUploadConfig> = lazy { MediaUploadConfig(context) }

    override fun createStyle(): CellStyle = ArticleEditControls(styleMap, context)

    override fun createFlexStyle(): BylineArticle = ArticleEditControls(styleMap, context)

    override fun createSocialStyle(): SocialArticle = ArticleEditControls(styleMap, context)

    /**
     * The context must be an ArticleNode, or construction throws.
     */
    private val shareUrl: String? = (context as ArticleNode).picture

    private val authorText: String? = (context as ArticleNode).authorName

    override fun getShareUrl(): String? = shareUrl

    override fun getAuthorText(): String? = authorText

    override fun getDateText(): String? {
        // runBlocking blocks the calling thread for the database count. With 3 sources, for
        // example, the text becomes the base date, then " - ", then the source text; with 0 or 1
        // source, only the base date is returned.
        return if (runBlocking { ChannelItemCountLambda(this@FlexReporterPostCellStyle).invoke() } > 1) {
            super.getDateText() + " - " + (getSourceText())
        } else {
            super.getDateText()
        }
    }

    val loadedContent by lazy { context.articleLiveData.value.map { it?.article?.content } }

    /**
     * A gallery of 4 images gives "+3"; media that is not a gallery gives null.
     */
    val moreCountLabel: String? =
        ((mediaItem as? GalleryContent)?.images)?.let {
            "+${it.size - 1}"
        }

    /**
     * A cell that is not an ArticleCell never matches. When neither cell has an author profile,
     * the profile check passes; otherwise both profiles must exist and share basic details. The
     * article content and the source must also be equal.
     */
    override fun areContentsTheSame(other: GridItem): Boolean {
        if ((other !is ArticleCell)) {
            return false
        }
        (context.articleDetail.authorsProfile != null || other.context.articleDetail.authorsProfile != null).let {
            val (otherProfile: Profile?, thisProfile: Profile?) =
                other.context.articleDetail.authorsProfile to context.articleDetail.authorsProfile
            (otherProfile != null && thisProfile?.areBasicDetailsEqual(otherProfile) == true) || !it
        }.let { profileSame ->
            return article.articleMagazineContentIsEqual(other.article)
                    && context.articleDetail.source == other.context.articleDetail.source
                    && profileSame
        }
    }
}
