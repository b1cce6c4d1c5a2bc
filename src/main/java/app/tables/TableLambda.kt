/*
 * Runs one of several zero-argument bodies, chosen by caseIndex, each of which casts the single
 * captured object to the type it expects and builds or fetches a value from it. The cases share no
 * state beyond that captured object, so a wrong pairing of caseIndex and captured type fails with
 * a ClassCastException the first time invoke runs. Most cases return a newly built object: a
 * table, a repository, a localization bundle, rendered article HTML or a system service. The
 * back-press case returns Unit, the table case may return null, and any index without a branch
 * throws IllegalArgumentException naming that index.
 */
package app.tables

import app.json.MapValueReader
import app.json.JsonFactory
import app.dispatch2.SettingsStore
import Z8.o_2
import R1.T_3
import app.dispatch2.DestinationResolver
import android.app.NotificationManager
import android.content.Context
import app.article.ArticleRenderer
import app.search.filter.SearchFilterItems as ContentTable
import app.core2.ScreenDependencies as AppModule
import app.extensions.Extensions
import app.factories.TableFactories
import app.forms.PollModel as PollInsert
import app.forms.SurveyInsert
import app.profile.rows.OptionQuestion as ButtonItem
import app.profile.rows.ButtonQuestion as FieldItem
import app.lambdas.ViewModelLambda
import localization.LocalizedStrings as Localization
import localization.StringKey
import app.parameters.ArticleParameter
import app.form.Poll as PollTable
import app.group.ui.DispatchLambda as ClickReference
import app.repository.ContentRepository
import app.screens.BackHandlingTable
import app.settings.PreferenceViewModel as GoogleFormTable
import app.settings.ProfileSectionViewModel as ListTable
import app.settings.TableViewModel
import survey.form.SurveyViewModel as SurveyTable
import app.table.FieldsTable
import app.table.SettingsTable
import app.settings2.OfflineModeTable as StaticTable
import app.settings2.TableBase as Table
import app.settings2.TableItem
import app.table.TableItemType
import app.settings2.TableSection
import app.table.WebviewTable
import app.viewmodels.ContentViewModel
import app.docs.PageViewTracker as y_2
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import app.request.k0_2
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Lambda

// One function object shared by several lambdas; caseIndex selects the body that runs.
@Suppress("UNCHECKED_CAST")
class TableLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * The app's cases; the library cases merged with them are in TableLambdaMerged.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val viewModel = captured as TablesViewModel
            // The view model's liveData is handed to k0_2.m together with a ViewModelLambda over
            // the same view model, and whatever k0_2.m returns becomes this case's result.
            k0_2.m(viewModel.liveData, ViewModelLambda(viewModel, 9))
        }
        3 -> app.sync2.MessageCallback(captured as app.sync2.ConnectionState, 2)
        // Handles a back press for a table fragment; nothing happens while fragment.T_3 is null.
        5 -> {
            val fragment = captured as BasicTableFragment
            if (fragment.T_3 != null) {
                val viewModel = fragment.tableViewModel
                // Back navigation goes ahead by default, so a missing view model or a current
                // table that is not a BackHandlingTable never blocks it.
                var allowBack = true
                if (viewModel != null) {
                    val backHandling = viewModel.currentTable() as? BackHandlingTable
                    if (backHandling != null) {
                        // The current table's handleBack result decides whether the activity
                        // should also go back; false keeps the user on this screen.
                        allowBack = backHandling.handleBack(true)
                    }
                }
                if (allowBack) {
                    val activity = Extensions.requireCoreActivity(fragment)
                    // The activity's custom back handler is cleared before onBackPressed is
                    // called, so that call runs with no custom handler set.
                    activity.backPressHandler = null
                    activity.onBackPressed()
                }
            }
            Unit
        }
        6 -> {
            val viewModel = captured as TableViewModel
            // The ordinal of the parcelable's type enum chooses which table class to build; any
            // ordinal not listed below leaves table null.
            val ordinal = viewModel.tableParcelable.type.ordinal
            var table: Table? = null
            val components = viewModel.dataProvider
            val parcelable = viewModel.tableParcelable
            when (ordinal) {
                // Generic table built from the parcelable's JSON data; if parsing or creation
                // throws, the exception is swallowed and table stays null.
                0 -> try {
                    table = TableFactories.createTable(
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?,
                        parcelable.title,
                        components.environment(),
                        parcelable.initiateFullRefreshIfNeeded,
                        false,
                        16,
                    )
                } catch (e: Throwable) {
                    Objects.toString(parcelable.type)
                }
                7 -> {
                    val title = parcelable.title
                    val environment = components.environment()
                    val settingsTable = SettingsTable(title, environment)
                    table = settingsTable
                    val sections = ArrayList<TableSection>()
                    // The button is always typed LOGOUT_BUTTON, and its clicks go to
                    // onLogoutButtonClicked on this same SettingsTable, whatever the login state
                    // is.
                    val logoutButton: TableItem = ButtonItem(
                        TableItemType.LOGOUT_BUTTON,
                        settingsTable,
                        ClickReference(
                            1,
                            settingsTable,
                            SettingsTable::class.java,
                            "onLogoutButtonClicked",
                            "onLogoutButtonClicked(Landroid/view/View;)V",
                            0,
                            19,
                        ),
                    )
                    // The login state picks every visible string: a logged-in user sees the logout
                    // button text, title and intro, anyone else sees the login variants.
                    val loggedIn = environment.authentication().isLoggedIn()
                    val buttonText = environment.localization()
                        .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_BUTTON else StringKey.SETTINGS_LOGIN_BUTTON)
                    logoutButton.title.i(buttonText)
                    sections.add(
                        TableSection(
                            listOf(logoutButton),
                            environment.localization()
                                .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_TITLE else StringKey.SETTINGS_LOGIN_TITLE),
                            environment.localization()
                                .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_INTRO else StringKey.SETTINGS_LOGIN_INTRO),
                            null,
                            settingsTable,
                            104,
                        ),
                    )
                    // The settings table ends up with exactly one section, which holds the single
                    // button built above.
                    Hd.d_2.f(settingsTable.sections as app.request.Z_2<List<TableSection>>, sections)
                }
                8 -> {
                    // A survey table is built only when the parcelable really is a
                    // SurveyTableParcelable and its insert resolves to a SurveyInsert; otherwise
                    // table stays null.
                    val survey = parcelable as? SurveyTableParcelable
                    if (survey != null) {
                        val insert = DestinationResolver.resolve(survey.parcelableInsert, components.environment())
                        val surveyInsert = insert as? SurveyInsert
                        if (surveyInsert != null) {
                            val environment = components.environment()
                            // The view model itself is passed to k0_2.k, and the result is handed
                            // to the survey table as its scope.
                            val scope = k0_2.k(viewModel)
                            table = SurveyTable(surveyInsert, environment, scope)
                        }
                    }
                }
                9 -> {
                    // Works like the survey branch, but the parcelable must be a
                    // PollTableParcelable and the resolved insert must be a PollInsert.
                    val poll = parcelable as? PollTableParcelable
                    if (poll != null) {
                        val insert = DestinationResolver.resolve(poll.parcelableInsert, components.environment())
                        val pollInsert = insert as? PollInsert
                        if (pollInsert != null) {
                            val environment = components.environment()
                            table = PollTable(pollInsert, environment, false)
                        }
                    }
                }
                10 -> try {
                    // Data is optional here: null data gives the webview table null parameters,
                    // while malformed JSON throws and is caught below, leaving table null.
                    val parameters = if (parcelable.data != null) {
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?
                    } else {
                        null
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    table = WebviewTable(title, parameters, environment)
                } catch (e: Throwable) {
                    Objects.toString(parcelable.type)
                }
                11 -> {
                    if (parcelable.data != null) {
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    val initiateFullRefreshIfNeeded = parcelable.initiateFullRefreshIfNeeded
                    // As in the survey branch, the view model passed through k0_2.k supplies the
                    // scope argument for this table.
                    val scope = k0_2.k(viewModel)
                    table = GoogleFormTable(title, environment, initiateFullRefreshIfNeeded, scope)
                }
                12 -> {
                    if (parcelable.data != null) {
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    table = ContentTable(title, environment)
                }
                15 -> {
                    val parameters = if (parcelable.data != null) {
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?
                    } else {
                        null
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    val fieldsTable = FieldsTable(title, environment)
                    table = fieldsTable
                    // Expects data shaped like {"fields": ["a", "b"]}; MapValueReader reads the
                    // "fields" entry as a List, and the result is null when data is null.
                    val fields = if (parameters != null) {
                        MapValueReader.read("fields", parameters, true).read(List::class.java, false) as List<*>?
                    } else {
                        null
                    }
                    // Each field name becomes one FieldItem row, so ["a", "b"] gives two rows; an
                    // element that is not a String throws ClassCastException.
                    val rows = fields?.map { FieldItem(null, it as String, fieldsTable) }
                    // A missing or empty field list leaves the table's sections untouched, so such
                    // a table is built with no rows.
                    if (rows != null && !rows.isEmpty()) {
                        Hd.d_2.f(
                            fieldsTable.mutableSections,
                            listOf(TableSection(rows, null, null, null, fieldsTable, 110)),
                        )
                    }
                }
                18 -> {
                    if (parcelable.data != null) {
                        JsonFactory.instance().adapter(Map::class.java).fromJson(parcelable.data) as Map<*, *>?
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    table = StaticTable(title, environment)
                }
                20 -> {
                    val title = parcelable.title
                    val environment = components.environment()
                    table = ListTable(title, environment)
                }
                else -> Objects.toString(parcelable.type)
            }
            // This value is the case's result and is null for unknown ordinals and for the failed
            // builds above.
            table
        }
        // The captured object's p value must be a Context, or the cast throws before
        // Extensions.fromContext is reached.
        7 -> Extensions.fromContext((captured as w8.d_2).p as Context)
        9 -> (captured as o_2).a_3.B()
        11 -> {
            val assets = (captured as AppModule).context.assets
            // The localization bundle is read from the app's assets through SettingsStore each
            // time this case runs.
            val bundle = SettingsStore(assets).read()
            val language = Locale.getDefault().language
            val strings = bundle.strings
            val fallbackStrings = bundle.fallbackStrings
            // The device's default locale language, such as "en", is passed along with both the
            // primary and fallback strings, so lookups that miss can use the fallback set.
            Localization(null, strings, fallbackStrings, language)
        }
        14 -> (captured as y_2).getPage()
        // "notification" is the Context.NOTIFICATION_SERVICE name, so the result is the system
        // NotificationManager.
        16 -> ((captured as w8.c_2).o_3 as Context).getSystemService("notification") as NotificationManager
        // Picks the HTML template for an article and passes it to the renderer's templateEngine;
        // the value that call returns is this case's result.
        22 -> {
            val renderer = captured as ArticleRenderer
            val templateEngine = renderer.templateEngine.value as app.events.EventBus
            val item = renderer.item
            val templates = (item.environment().appModule.value as AppModule).templateLoader
            val templateKey = renderer.parameter(ArticleParameter.TEMPLATE)
            var overrideTemplate: String? = null
            val components = renderer.components
            var html: String?
            if (templateKey != null) {
                val configuration = components.configuration()
                // When the article has a TEMPLATE parameter, configured overrides may map that key
                // to another template name.
                val overrides = configuration.templateOverrides.value as Map<*, *>?
                val mappedKey = if (overrides != null) overrides[templateKey] as String? else null
                // With overrides {"x": "y"} and key "x", the lookup tries r("y", false), then
                // r("y", true), then r("x", true), and the first non-null result wins.
                if (mappedKey != null) {
                    html = templates.r(mappedKey, false)
                    if (html == null) {
                        html = templates.r(mappedKey, true)
                        if (html == null) {
                            html = templates.r(templateKey, true)
                        }
                    }
                    if (html == null) {
                        html = templates.r(templateKey, true)
                    }
                } else {
                    // With no override for the key, only r(templateKey, true) is tried.
                    html = templates.r(templateKey, true)
                }
            } else {
                html = null
            }
            // When no parameter-based template was found, the item's own templateName is tried
            // next.
            if (html == null) {
                val configuration = components.configuration()
                val templateName = item.templateName()
                val overrides = configuration.templateOverrides.value as Map<*, *>?
                if (overrides != null) {
                    overrideTemplate = overrides[templateName] as String?
                }
                // An override found for the item's templateName is used directly as the HTML text
                // and not as a template name; without one, the loader is asked for templateName
                // with true.
                html = if (overrideTemplate == null) templates.r(item.templateName(), true) else overrideTemplate
                if (html == null) {
                    // The built-in template is used last, so rendering always gets non-null HTML
                    // containing the head, title, body and expendables placeholders.
                    html = "<html dir=\"auto\">\n<head>{{ head }}</head>\n<body>\n<article>\n<h1>{{ title }}</h1>\n{{ body }}\n{{ expendables }}\n</article>\n</body>\n</html>"
                }
            }
            templateEngine.a(html)
        }
        25 -> (captured as i7.f_2).P()
        26 -> {
            val viewModel = captured as ContentViewModel
            // The repository gets the store and cache from the same AppModule, which is reached
            // through the view model's environment.
            val store = (viewModel.components.environment().appModule.value as AppModule).store
            val cache = (viewModel.components.environment().appModule.value as AppModule).cache
            ContentRepository(store, cache)
        }
        else -> throw IllegalArgumentException("caseIndex $caseIndex")
    }
}
