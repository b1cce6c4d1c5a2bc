/*
 * Turns an insert's raw map into a typed insert object, chosen by the map's "type" string through
 * InsertType. Six types share InsertContentSource and are told apart by a kind number from 0 to 5.
 * Both ad types share AdItem with their AdType. A plugin insert first resolves its nested "plugin"
 * map with the remote config.
 */
package parsers

import app.ads.AdItem
import app.articles.ArticlesInsert
import app.articles.InsertContentSource
import app.channel2.ServiceContext
import app.chat.view.HeaderItem
import app.forms.PollModel
import app.forms.QuizModel
import app.forms.SurveyInsert
import app.insert.AdType
import app.insert.Insert
import app.inserts.InsertType
import app.json.MapValueReader
import app.login.LoginInsert
import app.plugin.PluginFactory
import plugin.insert.PluginInsertData

/** Builds an insert from its raw map (a list's "inserts" setting, the schedule) by the map's "type". */
object InsertParser {

    /** The insert the map describes in [context], or null when its type is missing or unknown. */
    @JvmStatic
    fun parse(data: Map<*, *>, context: ServiceContext): Insert? {
        // A missing type, or one that fromKey returns no InsertType for, ends the parse with null
        // before the map is cast.
        val type = InsertType.fromKey(MapValueReader.read("type", data, true).asType(String::class.java, true) as String?)
            ?: return null
        // The cast is unchecked: the keys are not verified to be strings before the typed
        // constructors receive the map.
        @Suppress("UNCHECKED_CAST")
        val map = data as Map<String, Any?>
        // The when has no else branch, so it compiles only while it names every InsertType value,
        // and each new type needs a case here.
        return when (type) {
            // The kind numbers select the content source, e.g. CHANNEL_PARAMS is kind 3.
            InsertType.ARTICLE -> InsertContentSource(map, context, 0)
            InsertType.CHANNEL -> InsertContentSource(map, context, 1)
            InsertType.CHANNELS -> InsertContentSource(map, context, 2)
            InsertType.CHANNEL_PARAMS -> InsertContentSource(map, context, 3)
            InsertType.FORM -> InsertContentSource(map, context, 4)
            InsertType.TEXT -> InsertContentSource(map, context, 5)
            InsertType.ARTICLES -> ArticlesInsert(map, context)
            // A header gets its "title" value separately, along with the whole map.
            InsertType.HEADER -> HeaderItem(MapValueReader.read("title", map, true).asType(String::class.java, true) as String?, map, context)
            InsertType.AD -> AdItem(map, context, AdType.AD)
            InsertType.AD_PLUGIN -> AdItem(map, context, AdType.AD_PLUGIN)
            InsertType.PLUGIN -> {
                // Without a "plugin" map, the plugin stays null and PluginInsertData is still
                // built with it.
                val plugin = (MapValueReader.read("plugin", map, true).asType(Map::class.java, true) as Map<*, *>?)
                    ?.let { PluginFactory.resolve(it, context.getRemoteConfig(), null) }
                PluginInsertData(plugin, type, map, context)
            }
            InsertType.SURVEY -> SurveyInsert(map, context)
            InsertType.POLL -> PollModel(map, context)
            InsertType.QUIZ -> QuizModel(map, context)
            InsertType.LOGIN -> LoginInsert(map, context)
        }
    }
}
