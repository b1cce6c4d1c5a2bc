/*
 * Returns one value per call, chosen by the fixed kind code: a new UTC date formatter for kinds 0,
 * 1 and 3, a time zone for the owner's article for kind 2, and the article's all-day flag for any
 * other kind, so callers cast the Any result to match.
 */
package app.content

import com.renmetix.androidcore.engine.database.entity.Article
import java.text.SimpleDateFormat
import java.util.TimeZone

class ArticleFieldResolver(
    private val owner: AgendaItemArticle,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf
            }
            1 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf
            }
            2 -> {
                val owner = owner
                val def = TimeZone.getDefault()
                val article: Article = owner.article
                // An explicit true under userLocalTime wins over any stored offset and yields the
                // device default zone.
                if (article.valueFromMeta("userLocalTime", true) as? Boolean == true) return def
                val userLocalTime = article.valueFromMeta("tz", true)
                // Offset in minutes, stored as any value whose text parses as a number
                val offsetMinutes = userLocalTime?.toString()?.toDouble()?.toInt()
                if (offsetMinutes == null) return def

                // Minutes become milliseconds for the raw-offset lookup: a stored -300 gives
                // -18000000, while non-numeric text already threw NumberFormatException above.
                val ids = TimeZone.getAvailableIDs((offsetMinutes * 60 * 1000))
                var id: String? = null
                for (id1 in ids) {
                    // The first ID containing etc in any case is taken; with none, the default
                    // zone is returned.
                    if (id1.lowercase().contains("etc")) {
                        id = id1
                        break
                    }
                }

                val location = id
                if (location != null)
                    TimeZone.getTimeZone(location)
                else
                    def
            }
            3 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf
            }
            else -> {
                val owner = owner
                // A Boolean under all_day wins; otherwise allDayEvent decides, and missing or
                // non-Boolean values give false.
                val from = owner.article.valueFromMeta("all_day")
                (from as? Boolean)
                    ?: ((owner.article.valueFromMeta("allDayEvent") as? Boolean)
                            ?: false)
            }
        }
    }
}
