/*
 * Runs one of several unrelated bodies chosen by caseIndex each time invoke is called, casting the
 * stored receiver and argument to the types that case needs. The primary constructor takes all
 * three values directly, while the two secondary constructors fix the index at 7 or 0 and place
 * their state and entry or fragment into receiver and argument. The app cases resolve a channel
 * repository from a config map, label a comment's author, load a profile collection's profiles,
 * open a quiz session, bind a table section, render an annotation-like string and format taxonomy
 * values. Nothing is cached between calls, so repeated invokes redo the work.
 */
package app.dispatch3

import Vb.Q_2
import android.util.Log
import answers.QuizAnswer
import com.renmetix.androidcore.content.forms.quiz.pages.QuizQuestionPage
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.wizard.WizardFragment
import content.AppComponent
import content.BirthdayProfilesTransform
import app.channel2.BirthdaysCollection
import content.ChannelReference
import app.channel2.ChannelRepository
import app.channel2.CommentContent
import content.ProfileCollectionContent
import app.channelsource.sync.ProfileQueryBlock
import app.json.MapValueReader
import quiz.QuizSession
import app.dialog.SingleSelectViewModel
import app.dialog.ToggleListViewModel
import sections.TableSection
import app.section.TaxonomyItem
import translation.TranslationKey
import vb.j0_2
import vb.t0_2
import kotlin.NoWhenBranchMatchedException

/**
 * The cases of app.dispatch3.k (CaseLambda.kt) that nothing constructs (the library lambdas R8 merged into it:
 * kotlin-reflect, coroutines, Glide, Compose internals, and the app cases no file builds), kept as they were, with
 * the two constructors of cases 0 and 7. It names library internals under obfuscated names and is not built.
 */
class CaseLambdaMerged(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val argument: Any?
) : nb.l_2<Any?>(0), mb.a_2<Any?> {

    /**
     * Case 7: the state becomes the receiver and the fragment the argument; entry is not stored.
     */
    constructor(fragment: R1.s_2, entry: j, state: l_2) : this(state, 7, fragment)

    /**
     * Case 0: the entry becomes the argument, which invoke passes to the state's f.
     */
    constructor(state: l_2, entry: j, flag: Boolean) : this(state, 0, entry)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val event = argument as j
                (receiver as l_2).f(event)
                return Unit
            }
            // Cases 1, 2, 8, 9, 18 and 19 only forward receiver and argument to the members they
            // call.
            1 -> {
                val holder = (receiver as v8.g_2).b as b6.D_2
                return (holder.o as nc.i_2).e.h(argument as Q_2, holder.q as Xb.f_2)
            }
            2 -> {
                val g = receiver as pc.g_2
                val e = (g.z.o as nc.i_2).e
                val it = argument as Vb.t_2
                return e.l(g.J, it).toList()
            }
            // Returns null when the map has no string under "channel", or when the parent's
            // configuration has no such channel or it carries no properties.
            3 -> {
                val map = receiver as Map<*, *>
                val channelId = MapValueReader.read("channel", map, true)
                    .value(String::class.java, true) as String?
                if (channelId != null) {
                    val parent = (argument as ChannelReference).parent
                    return parent.configuration().channel(channelId)?.properties?.let { ChannelRepository(it, parent) }
                }
                return null
            }
            // Loads the collection's profiles through the birthdays transform, as k0_2Helpers
            // below shows.
            4 -> return k0_2Helpers(receiver as BirthdaysCollection, argument as ProfileCollection)
            5 -> {
                val comment = receiver as CommentContent
                // Compares the comment's uid with the signed-in user's uid; a match yields the
                // translated current-user label, otherwise the profile's full name, falling back
                // to the comment's author.
                val isCurrentUser =
                    comment.comment.uid == (argument as AppComponent).currentUser()?.uid
                if (!isCurrentUser) return comment.profile?.fullName
                    ?: comment.comment.author else return comment.translator()
                    .translate(TranslationKey.COMMENTS_REPLIES_CURRENT_USER)
            }
            6 -> {
                // The configuration's first-name sorting flag decides whether a hand-built ordered
                // query is used or the DAO's plain collection query.
                val sortByFirstName = (receiver as AppComponent).configuration().profiles().isSortedByFirstName()
                val collectionContent = argument as ProfileCollectionContent
                if (sortByFirstName) {
                    val dao = collectionContent.database().profileDao()
                    val profileCollectionId = collectionContent.entity.profileCollectionId
                    // The query has one placeholder, the collection id bound at index 1, and
                    // orders by firstName then lastName without regard to case; the outer SELECT
                    // lists the profile columns only, dropping the join's collectionProfiles
                    // columns.
                    val query = com.bumptech.glide.e_2.c(
                        1,
                        "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC)"
                    )
                    query.bindLong(1, profileCollectionId)
                    // Passes both joined table names, so the result is tied to changes in either
                    // table.
                    return (dao.database as w2.q_2).e
                        .b(arrayOf("profile", "collectionProfiles"), true, ProfileQueryBlock(dao, query, 16))
                } else {
                    return collectionContent.database().profileDao()
                        .getCollectionProfiles(collectionContent.entity.profileCollectionId)
                }
            }
            7 -> {
                val state = receiver as l_2
                // Calls the state's c on each entry of the list held in state.f.o, in list order.
                for (element in state.f.o.value as Iterable<*>) {
                    val entry = element as j
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        entry.toString()
                        (argument as R1.s_2).toString()
                    }
                    state.c(entry)
                }
                return Unit
            }
            8 -> {
                val value = (argument as rc.x_2).q.invoke() as uc.c_2
                return (receiver as sc.f_2).a(value)
            }
            9 -> {
                return ((receiver as sc.i_2).e.value as List<*>? ?: emptyList<Any?>())
                    .map { (it as rc.a0_2).M0(argument as sc.f_2) }
            }
            // Builds the quiz from the form's pages and its current responses.
            11 -> {
                val form = receiver as ToggleListViewModel
                return QuizSession(form.pages as List<QuizQuestionPage>, form.responses, argument as AppComponent)
            }
            12 -> {
                val container = receiver as vb.D_2
                val scope = container.s
                val name = argument as String
                val signature = container.t
                // The name "<init>" selects the scope's l() list, which the JVM uses for
                // constructors; any other name is looked up through n().
                val members: Iterable<*> =
                    if (name == "<init>")
                        (scope.l() as Iterable<*>).toList()
                    else
                        scope.n(ac.f_2.e(name)) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    if (t0_2.c(member as Bb.t_2).f() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one member must carry the container's signature; zero or several matches
                // throw, with the message listing every candidate or saying " no members found".
                if (matching.size != 1) {
                    val membersText = members.joinToString("\n", transform = vb.b_2.t)
                    val message = "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " +
                        scope + ':' + (if (membersText.length == 0) " no members found" else "\n" + membersText)
                    throw Ec.E_2(message, 2)
                }
                return matching.single() as Bb.t_2
            }
            13 -> {
                val type = receiver as vb.k0_2
                val arguments = type.o.b0()
                // A type with no arguments yields an empty list without building the classifier
                // arguments.
                if (arguments.isEmpty()) return emptyList<Any?>()
                val classifierArguments = ud.l_2.B(Za.g_2.PUBLICATION, j0_2(type, 0))
                return arguments.mapIndexed { index, item ->
                    val projection = item as rc.O_2
                    // When c() is true the fixed tb.y_2.c value is used and no type is built for
                    // that argument.
                    if (projection.c()) {
                        tb.y_2.c
                    } else {
                        // The second value is built only when an argument was given; a null
                        // argument leaves it null.
                        val projectedType = vb.k0_2(
                            projection.b(),
                            if ((argument as mb.a_2<*>?) == null) null else Cc.g_2(type, index, classifierArguments)
                        )
                        // The mapped projection index picks the variance: 0 invariant, 1 in, 2
                        // out, any other value throws.
                        when (y.h_2.d(projection.a())) {
                            0 -> tb.y_2(tb.z_2.INVARIANT, projectedType)
                            1 -> tb.y_2(tb.z_2.IN, projectedType)
                            2 -> tb.y_2(tb.z_2.OUT, projectedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Binds only when the fragment's T_3 is non-null; otherwise nothing happens.
            14 -> {
                (receiver as WizardFragment).T_3?.let {
                    (argument as TableSection).bind(it)
                }
                return Unit
            }
            15 -> {
                // For example a class with entries a=1 and b=2 gives "@" plus its canonical name
                // plus "(a=1, b=2)", each entry rendered by wb.c_2.o.
                return buildString {
                    append('@')
                    append((receiver as Class<*>).canonicalName)
                    (argument as Map<*, *>).entries.joinTo(this, ", ", "(", ")", transform = wb.c_2.o)
                }
            }
            16 -> {
                val target = receiver as x3.q_2
                val requestBuilder = target.B
                val newBuilder = argument as com.bumptech.glide.n_2
                // Acts only when the given builder is the one the target already holds; it then
                // starts a job and keeps it in target.J.
                if (requestBuilder == newBuilder) {
                    V3.f_2.a("", target.J == null)
                    val scope = target.w0()
                    val dispatcher = (Jc.m_2.a as Fc.d_2).t
                    val context = (scope as Jc.e_2).o.n(dispatcher)
                    target.J = Ec.F_2.w(Jc.e_2(context), null, 0, x3.n_2(target, newBuilder, null), 3)
                }
                return Unit
            }
            17 -> {
                val item = receiver as TaxonomyItem
                // Formats the item's current values map with its fields in the component's locale.
                return L6.a_2.g(
                    item.values.value as Map<*, *>,
                    item.fields(),
                    (argument as AppComponent).locale(),
                    false, true, 8
                )
            }
            18 -> {
                (receiver as Gc.h_2).l(argument)
                return Unit
            }
            19 -> {
                (receiver as com.bumptech.glide.q_2).h(argument as y3.c_2)
                return Unit
            }
            else -> {
                val local = y0.L_2.a
                val value = A0.g_2.p(argument as z.K_2, local)
                (receiver as nb.v_2<Any?>).o = value
                return Unit
            }
        }
    }

    /**
     * Reads the profiles of the given collection's id, not of the BirthdaysCollection itself, and
     * runs them through BirthdayProfilesTransform.
     */
    private fun k0_2Helpers(collection: BirthdaysCollection, profileCollection: ProfileCollection): Any? =
        j2.k0_2.m(
            j2.k0_2.f(collection.database().profileDao().getCollectionProfiles(profileCollection.id)),
            BirthdayProfilesTransform.INSTANCE
        )
}
