package app.tables

import Ec.F_2
import I1.h_2
import Nd.v_2
import U9.e_2
import V1.T_2
import V1.Z_2
import V1.n_2
import Z8.o_2
import android.app.NotificationManager
import android.content.Context
import app.article.ArticleRenderer
import app.content.ContentTable
import app.di.AppModule
import app.extensions.Extensions
import app.factories.TableFactories
import app.interactive.PollInsert
import app.forms.SurveyInsert
import app.items.ButtonItem
import app.items.FieldItem
import app.lambdas.ViewModelLambda
import app.localization.Localization
import localization.StringKey
import app.parameters.ArticleParameter
import app.poll.PollTable
import app.references.ClickReference
import app.repository.ContentRepository
import app.screens.BackHandlingTable
import app.screens.GoogleFormTable
import app.screens.ListTable
import app.settings.TableViewModel
import app.survey.SurveyTable
import app.table.FieldsTable
import app.table.SettingsTable
import app.table.StaticTable
import app.table.Table
import app.settings2.TableItem
import app.table.TableItemType
import app.settings2.TableSection
import app.table.WebviewTable
import app.viewmodels.ContentViewModel
import app.docs.y_2
import cc.g_2
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import e0.x_2
import fc.m_2
import app.request.j0_2
import app.request.k0_2
import app.request.m0_2
import app.request.x0_2
import java.util.Locale
import java.util.Objects
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import rc.O_2
import rc.P_2
import app.channelsource.sync.W_2

// One function object shared by several lambdas; caseIndex selects the body that runs.
@Suppress("UNCHECKED_CAST")
class TableLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Any caseIndex outside 0..28, negative ones included, falls through to the focus pass in the
     * else branch, so the captured value must then be a W_2.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val viewModel = captured as TablesViewModel
            k0_2.m(viewModel.liveData, ViewModelLambda(viewModel, 9))
        }
        1 -> {
            (captured as n_2).g.value
            Unit
        }
        2 -> {
            val store = captured as Z_2
            // Z_2.f is created once, under the Z_2.d lock, and shared by every instance. Only the
            // first caller's context is used to build it; later calls return the same object
            // whatever their context.
            synchronized(Z_2.d) {
                var dataStore = Z_2.f
                if (dataStore == null) {
                    val context = store.a_3
                    dataStore = Z_2.e.a(context, T_2.a[0]) as h_2
                    Z_2.f = dataStore
                }
                dataStore
            }
        }
        3 -> V8.c_2(captured as V8.f_2, 2)
        4 -> arrayOfNulls<W2.c_2>((captured as Array<Hc.h_2>).size)
        5 -> {
            val fragment = captured as BasicTableFragment
            // Nothing happens while fragment.T_3 is null. Back is then neither consumed nor
            // forwarded.
            if (fragment.T_3 != null) {
                val viewModel = fragment.tableViewModel
                var allowBack = true
                if (viewModel != null) {
                    // A current table that is not a BackHandlingTable never blocks back. Only
                    // handleBack returning false stops the activity from going back.
                    val backHandling = viewModel.currentTable() as? BackHandlingTable
                    if (backHandling != null) {
                        allowBack = backHandling.handleBack(true)
                    }
                }
                if (allowBack) {
                    val activity = Extensions.requireCoreActivity(fragment)
                    // The handler is cleared before onBackPressed, so any handler lookup during
                    // that call finds none.
                    activity.backPressHandler = null
                    activity.onBackPressed()
                }
            }
            Unit
        }
        6 -> {
            val viewModel = captured as TableViewModel
            // Only the ordinals listed below build a table. Every other ordinal leaves table null.
            val ordinal = viewModel.parcelable.type.ordinal
            var table: Table? = null
            val components = viewModel.components
            val parcelable = viewModel.parcelable
            when (ordinal) {
                // Any Throwable while parsing data or building the table is caught, and table
                // stays null.
                0 -> try {
                    table = TableFactories.createTable(
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?,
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
                    // Login state is read once, when the table is built. The button label and the
                    // section texts do not follow later login changes from here.
                    val loggedIn = environment.authentication().isLoggedIn.invoke() as Boolean
                    val buttonText = environment.localization()
                        .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_BUTTON else StringKey.SETTINGS_LOGIN_BUTTON)
                    logoutButton.label.i(buttonText)
                    sections.add(
                        oc.d_2.j(
                            TableSection.Companion,
                            listOf(logoutButton),
                            environment.localization()
                                .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_TITLE else StringKey.SETTINGS_LOGIN_TITLE),
                            environment.localization()
                                .string(if (loggedIn) StringKey.SETTINGS_LOGOUT_INTRO else StringKey.SETTINGS_LOGIN_INTRO),
                            settingsTable,
                            104,
                        ),
                    )
                    Hd.d_2.f(settingsTable.sections as app.request.Z_2<List<TableSection>>, sections)
                }
                8 -> {
                    // If the parcelable is not of the survey kind, or its insert does not resolve
                    // to a SurveyInsert, table stays null.
                    val survey = parcelable as? SurveyTableParcelable
                    if (survey != null) {
                        val insert = a3.f_2.i(survey.parcelableInsert, components.environment())
                        val surveyInsert = insert as? SurveyInsert
                        if (surveyInsert != null) {
                            val environment = components.environment()
                            val scope = k0_2.k(viewModel)
                            table = SurveyTable(surveyInsert, environment, scope)
                        }
                    }
                }
                9 -> {
                    // Same rule as the survey case: a wrong parcelable or insert type yields a
                    // null table.
                    val poll = parcelable as? PollTableParcelable
                    if (poll != null) {
                        val insert = a3.f_2.i(poll.parcelableInsert, components.environment())
                        val pollInsert = insert as? PollInsert
                        if (pollInsert != null) {
                            val environment = components.environment()
                            table = PollTable(pollInsert, environment, false)
                        }
                    }
                }
                10 -> try {
                    // Missing data is not an error here. WebviewTable then receives null
                    // parameters.
                    val parameters = if (parcelable.data != null) {
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?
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
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    val initiateFullRefreshIfNeeded = parcelable.initiateFullRefreshIfNeeded
                    val scope = k0_2.k(viewModel)
                    table = GoogleFormTable(title, environment, initiateFullRefreshIfNeeded, scope)
                }
                12 -> {
                    if (parcelable.data != null) {
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    table = ContentTable(title, environment)
                }
                15 -> {
                    val parameters = if (parcelable.data != null) {
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?
                    } else {
                        null
                    }
                    val title = parcelable.title
                    val environment = components.environment()
                    val fieldsTable = FieldsTable(title, environment)
                    table = fieldsTable
                    // Every entry of "fields" is cast to String. A non-string entry throws
                    // ClassCastException, and this case has no catch.
                    val fields = if (parameters != null) {
                        e_2.h("fields", parameters, true).a(List::class.java, false) as List<*>?
                    } else {
                        null
                    }
                    val rows = fields?.map { FieldItem(null, it as String, fieldsTable) }
                    // An absent or empty "fields" list leaves the table's sections untouched.
                    if (rows != null && !rows.isEmpty()) {
                        Hd.d_2.f(
                            fieldsTable.mutableSections,
                            listOf(TableSection(rows, null, null, null, fieldsTable, 110)),
                        )
                    }
                }
                18 -> {
                    if (parcelable.data != null) {
                        U9.d_2.b().a(e_2.a).a(parcelable.data) as Map<*, *>?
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
            // Null means the type has no case here, or building the table failed or was rejected.
            table
        }
        7 -> Extensions.fromContext((captured as w8.d_2).p as Context)
        8 -> {
            val popup = captured as Y0.k
            // True only when both values are non-null.
            Y0.k.h(popup) != null && popup.popupContentSize != null
        }
        9 -> (captured as o_2).a_3.B()
        10 -> J2.c_2(captured as a4.a_2, 1)
        11 -> {
            val assets = (captured as AppModule).context.assets
            val bundle = a3.e_2(assets).u()
            // The language comes from the default locale at the moment this runs, e.g. "en".
            // Changing the locale later does not change an existing Localization.
            val language = Locale.getDefault().language
            val strings = bundle.strings
            val fallbackStrings = bundle.fallbackStrings
            Localization(null, strings, fallbackStrings, language)
        }
        12 -> (captured as Array<Any?>).iterator()
        13 -> (captured as Iterable<*>).iterator()
        14 -> (captured as y_2).e()
        15 -> {
            val source = captured as v_2
            val key = source.p.g()
            Ad.v_2(c8.e_2(key, source))
        }
        16 -> ((captured as w8.c_2).o_3 as Context).getSystemService("notification") as NotificationManager
        17 -> {
            val renderer = captured as g_2
            val options = renderer.a_3
            // Each non-static field of options that holds a cc.j gets a new cc.j in the copy. The
            // new one carries the same value, with the copy as its owner.
            val copy = cc.k()
            val declaredFields = cc.k::class.java.declaredFields
            for (field in declaredFields) {
                // static fields are skipped
                if ((field.modifiers and 8) == 0) {
                    field.isAccessible = true
                    val property = field.get(options) as? cc.j
                    if (property != null) {
                        val name = field.name
                        name.startsWith("is")
                        val kClass = cc.k::class
                        field.name
                        val builder = StringBuilder("get")
                        var getterName = field.name
                        if (getterName.length > 0) {
                            getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                        }
                        builder.append(getterName)
                        (kClass as nb.c_2).g()
                        val value = property.a
                        field.set(copy, cc.j(value, copy))
                    }
                }
            }
            copy.k(ab.I_2.X(copy.i(), listOf(yb.l_2.p, yb.l_2.q)))
            copy.a = true
            g_2(copy)
        }
        18 -> {
            val holder = captured as d0.b_2
            val owner = holder.o
            val value = holder.r
            // A holder whose r is still null fails here with IllegalArgumentException before l is
            // called.
            require(value != null) { "Value should be initialized" }
            (owner.p as mb.n_2).l(holder, value)
        }
        19 -> {
            // The whole drain repeats for as long as x_2.a reports more work for this observer.
            do {
                val observer = captured as x_2
                synchronized(observer.f) {
                    // The c flag stops a nested call on the same observer from draining f again.
                    // The finally block resets it even when an entry throws.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val vector = observer.f
                            val size = vector.q
                            if (size > 0) {
                                val content = vector.o
                                var index = 0
                                do {
                                    val entry = content[index] as e0.w_2
                                    val set = entry.g
                                    val elements = set.b
                                    val metadata = set.a
                                    // Metadata holds one long per group of 8 slots. The last long
                                    // is not scanned as its own group, so with 3 longs the groups
                                    // are 0 and 1.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // groups without any full slot are skipped
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Every group before the last scans 8 slots; the
                                                // last group scans 7. With lastGroup = 2, groups 0
                                                // and 1 give 8 and group 2 gives 8 - 1 = 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slotIndex in 0 until slotCount) {
                                                    // A slot byte below 128 marks a full slot. Shifting
                                                    // by 8 moves to the next slot's byte.
                                                    if ((slot and 0xffL) < 128L) {
                                                        // The element index is group * 8 + slotIndex, e.g.
                                                        // group 2, slot 3 gives 19.
                                                        val element = elements[(group shl 3) + slotIndex]
                                                        entry.a.n(element)
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group scans fewer than 8 slots, so
                                                // this ends the scan after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    set.b()
                                    index++
                                } while (index < size)
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (x_2.a(captured as x_2))
            Unit
        }
        20 -> {
            val clock = captured as e2.j
            // With v = 60, interval is 1000000000 / 60 = 16666666, truncated. A v of 0 throws
            // ArithmeticException.
            val now = (clock.s.invoke() as Number).toLong()
            val elapsed = nb.u_2()
            val interval = nb.u_2()
            // w and v are read under clock.u, so elapsed and interval come from one consistent
            // pair.
            synchronized(clock.u) {
                elapsed.o = now - clock.w
                interval.o = 1000000000L / clock.v
            }
            F_2.w(clock.o, null, 0, e2.h_2(elapsed, interval, clock, now, null), 3)
            Unit
        }
        21 -> (captured as O_2).b()
        22 -> {
            val renderer = captured as ArticleRenderer
            val templateEngine = renderer.templateEngine.value as ra.b_2
            val item = renderer.item
            val templates = (item.environment().appModule.value as AppModule).templateLoader
            val templateKey = renderer.parameter(ArticleParameter.TEMPLATE)
            var overrideTemplate: String? = null
            val components = renderer.components
            var html: String?
            if (templateKey != null) {
                val configuration = components.configuration()
                val overrides = configuration.templateOverrides.value as Map<*, *>?
                val mappedKey = if (overrides != null) overrides[templateKey] as String? else null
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
                    html = templates.r(templateKey, true)
                }
            } else {
                html = null
            }
            if (html == null) {
                val configuration = components.configuration()
                val templateName = item.templateName()
                val overrides = configuration.templateOverrides.value as Map<*, *>?
                if (overrides != null) {
                    overrideTemplate = overrides[templateName] as String?
                }
                // Here the override value is used directly as the HTML, not passed to templates.r.
                html = if (overrideTemplate == null) templates.r(item.templateName(), true) else overrideTemplate
                if (html == null) {
                    // Last resort when no template resolves. It keeps the head, title, body and
                    // expendables placeholders, so rendering still fills them.
                    html = "<html dir=\"auto\">\n<head>{{ head }}</head>\n<body>\n<article>\n<h1>{{ title }}</h1>\n{{ body }}\n{{ expendables }}\n</article>\n</body>\n</html>"
                }
            }
            templateEngine.a(html)
        }
        23 -> {
            val constructor = captured as m_2
            // The supertypes always start with Comparable of constructor.d. Number is added only
            // when constructor.c contains Int, Long, Byte or Short.
            val comparable = constructor.b.q().j("Comparable").n()
            val supertypes = mutableListOf(rc.c_2.p(comparable, listOf(P_2(2, constructor.d)), null, 2))
            val builtIns = constructor.b
            val intType = builtIns.q().s(yb.j.INT)
            // Each missing built-in type is reported through yb.h_2.a with its own code before the
            // NullPointerException.
            if (intType == null) {
                yb.h_2.a(58)
                throw NullPointerException()
            }
            val longType = builtIns.q().s(yb.j.LONG)
            if (longType == null) {
                yb.h_2.a(59)
                throw NullPointerException()
            }
            val byteType = builtIns.q().s(yb.j.BYTE)
            if (byteType == null) {
                yb.h_2.a(56)
                throw NullPointerException()
            }
            val shortType = builtIns.q().s(yb.j.SHORT)
            if (shortType == null) {
                yb.h_2.a(57)
                throw NullPointerException()
            }
            if (listOf(intType, longType, byteType, shortType).any { constructor.c.contains(it) }) {
                val numberType = builtIns.q().j("Number").n()
                if (numberType == null) {
                    yb.h_2.a(55)
                    throw NullPointerException()
                }
                supertypes.add(numberType)
            }
            supertypes
        }
        // Returns null once the stream has no further entries.
        24 -> (captured as ZipInputStream).nextEntry
        25 -> (captured as i7.f_2).P()
        26 -> {
            val viewModel = captured as ContentViewModel
            val store = (viewModel.components.environment().appModule.value as AppModule).store
            val cache = (viewModel.components.environment().appModule.value as AppModule).cache
            ContentRepository(store, cache)
        }
        27 -> {
            (captured as j2.n_2).m = null
            Unit
        }
        28 -> {
            val owner = captured as x0_2
            // The key string picks the stored entry. A different key would resolve a different
            // entry for the same owner.
            w8.c_2(owner, j0_2()).g(m0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as m0_2
        }
        else -> {
            val manager = captured as W_2
            // First pass: collect every focus target reachable from each queued properties node.
            // The head chain is walked first, then the child subtrees.
            val iterator = (manager.d as LinkedHashSet<*>).iterator()
            val focusTargets = manager.b as LinkedHashSet<k0.n_2>
            while (iterator.hasNext()) {
                val propertiesNode = iterator.next() as k0.i_2 as g0.k
                val head = propertiesNode.o
                // Properties nodes that are no longer attached contribute no targets.
                if (head.A_3) {
                    var node: g0.k? = head
                    var stack: V.f_2? = null
                    while (node != null) {
                        if (node is k0.n_2) {
                            focusTargets.add(node)
                        } else if ((node.q and 0x400) != 0 && node is A0.n_2) {
                            var delegate: g0.k? = node.C
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.q and 0x400) != 0) {
                                    // The first matching delegate is walked in place. Further ones
                                    // go onto a stack with the current node, so nested delegates
                                    // are walked without recursion.
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = V.f_2(arrayOfNulls<g0.k>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.t
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // The next node comes from the stack. A null result ends this walk.
                        node = A0.g_2.f(stack)
                    }
                    val root = propertiesNode.o
                    check(root.A_3) { "visitChildren called on an unattached node" }
                    val branches = V.f_2(arrayOfNulls<g0.k>(16))
                    val child = root.t
                    if (child == null) {
                        A0.g_2.b(branches, root)
                    } else {
                        branches.b(child)
                    }
                    while (branches.l()) {
                        val popped = branches.n(branches.q - 1) as g0.k
                        // A popped node without the 0x400 bit in r is not walked. Only A0.g_2.b
                        // expands it.
                        if ((popped.r and 0x400) == 0) {
                            A0.g_2.b(branches, popped)
                            continue
                        }
                        var branch: g0.k? = popped
                        while (branch != null) {
                            if ((branch.q and 0x400) != 0) {
                                var branchStack: V.f_2? = null
                                while (branch != null) {
                                    if (branch is k0.n_2) {
                                        focusTargets.add(branch)
                                    } else if ((branch.q and 0x400) != 0 && branch is A0.n_2) {
                                        var delegate: g0.k? = branch.C
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.q and 0x400) != 0) {
                                                if (++count == 1) {
                                                    branch = delegate
                                                } else {
                                                    if (branchStack == null) {
                                                        branchStack = V.f_2(arrayOfNulls<g0.k>(16))
                                                    }
                                                    if (branch != null) {
                                                        branchStack.b(branch)
                                                        branch = null
                                                    }
                                                    branchStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.t
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    branch = A0.g_2.f(branchStack)
                                }
                                // Once a matching node in this chain has been walked, the rest of
                                // the chain along t is skipped.
                                break
                            }
                            branch = branch.t
                        }
                    }
                }
            }
            // Properties are cleared only after all of them are walked. Events still see the full
            // focusTargets set.
            val properties = manager.d as LinkedHashSet<*>
            properties.clear()
            val activated = LinkedHashSet<k0.n_2>()
            val events = manager.c as LinkedHashSet<k0.c_2>
            for (eventNode in events) {
                val eventModifier = eventNode as g0.k
                val head = eventModifier.o
                val attached = head.A_3
                var state: k0.m_2 = k0.m_2.Inactive
                // An unattached event node is given Inactive and not walked.
                if (!attached) {
                    eventNode.g(state)
                    continue
                }
                var requiresUpdate = true
                var focusTarget: k0.n_2? = null
                var stack: V.f_2? = null
                var hasMultipleTargets = false
                var node: g0.k? = head
                while (node != null) {
                    if (node is k0.n_2) {
                        // A second target under the same event node marks it as having multiple
                        // targets.
                        if (focusTarget != null) {
                            hasMultipleTargets = true
                        }
                        // A target already queued for invalidation is remembered in activated.
                        // That target's invalidation updates this event node instead.
                        if (focusTargets.contains(node)) {
                            activated.add(node)
                            requiresUpdate = false
                        }
                        focusTarget = node
                    } else if ((node.q and 0x400) != 0 && node is A0.n_2) {
                        var delegate: g0.k? = node.C
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.q and 0x400) != 0) {
                                if (++count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = V.f_2(arrayOfNulls<g0.k>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.t
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    node = A0.g_2.f(stack)
                }
                val root = eventModifier.o
                check(root.A_3) { "visitChildren called on an unattached node" }
                val branches = V.f_2(arrayOfNulls<g0.k>(16))
                val child = root.t
                if (child == null) {
                    A0.g_2.b(branches, root)
                } else {
                    branches.b(child)
                }
                while (branches.l()) {
                    val popped = branches.n(branches.q - 1) as g0.k
                    if ((popped.r and 0x400) == 0) {
                        A0.g_2.b(branches, popped)
                        continue
                    }
                    var branch: g0.k? = popped
                    while (branch != null) {
                        if ((branch.q and 0x400) != 0) {
                            var branchStack: V.f_2? = null
                            while (branch != null) {
                                if (branch is k0.n_2) {
                                    if (focusTarget != null) {
                                        hasMultipleTargets = true
                                    }
                                    if (focusTargets.contains(branch)) {
                                        activated.add(branch)
                                        requiresUpdate = false
                                    }
                                    focusTarget = branch
                                } else if ((branch.q and 0x400) != 0 && branch is A0.n_2) {
                                    var delegate: g0.k? = branch.C
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.q and 0x400) != 0) {
                                            if (++count == 1) {
                                                branch = delegate
                                            } else {
                                                if (branchStack == null) {
                                                    branchStack = V.f_2(arrayOfNulls<g0.k>(16))
                                                }
                                                if (branch != null) {
                                                    branchStack.b(branch)
                                                    branch = null
                                                }
                                                branchStack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.t
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                branch = A0.g_2.f(branchStack)
                            }
                            break
                        }
                        branch = branch.t
                    }
                }
                // event nodes whose target is invalidated anyway are updated through that target
                if (requiresUpdate) {
                    if (hasMultipleTargets) {
                        // Several targets: Ed.a_2.x computes the combined state. One target: its
                        // I0 state. No target: Inactive.
                        state = Ed.a_2.x(eventNode)
                    } else if (focusTarget != null) {
                        val targetState = focusTarget.I0()
                        if (targetState != null) {
                            state = targetState
                        }
                    }
                    eventNode.g(state)
                }
            }
            events.clear()
            for (target in focusTargets) {
                if (target.A_3) {
                    // The state is read before J0 runs. G runs only when J0 changed it or an event
                    // node deferred to this target.
                    val previousState = target.I0()
                    target.J0()
                    if (previousState != target.I0() || activated.contains(target)) {
                        Ed.a_2.G(target)
                    }
                }
            }
            focusTargets.clear()
            activated.clear()
            // These sets were cleared above. A failure means something was queued into them while
            // this pass ran.
            check(properties.isEmpty()) { "Unprocessed FocusProperties nodes" }
            check(events.isEmpty()) { "Unprocessed FocusEvent nodes" }
            check(focusTargets.isEmpty()) { "Unprocessed FocusTarget nodes" }
            Unit
        }
    }
}
