/*
 * Dispatches one two-argument callback to one of several bodies chosen by switchId, and each body
 * casts captured to the object it works on. The composer branches take a composer and an int flag,
 * and they either call composer.P() or draw content: a cell, a profile name, a group image or
 * placeholder icon, a localized search title, a widget configuration screen, a header or a content
 * row. The other branches handle RecyclerView swipes by starting conversation or bookmark removal
 * coroutines. They also toggle participant selection, update per-engine search filters, and attach
 * a Custom Tabs session to a media loader's state. State changes are published on the captured
 * view model's holders through ContextProviders.setValue.
 */
package app.swipe

import app.style.ActionType
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.grid.style.ArticleRowStyle
import bookmarks.BookmarkRemovalCoroutine
import app.articles2.BookmarksViewModel
import app.docs.ActivityLauncher as CoreActivityCallback
import app.grid.style.ArticleCell
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import com.renmetix.androidcore.engine.database.entity.Profile
import app.coroutines.ConversationListPage as ArticleFeedViewModel
import feed.PendingRemovalCoroutine
import kotlin.jvm.internal.Lambda
import app.coroutine.NoOpUriListener
import app.profile.rows.NewsletterRow as ComposableItem
import app.channelsource.sync.MediaLoader
import app.channel2.ServiceContext as AppComponent
import app.channel2.ProfileNode as ConversationItem
import app.channel2.SearchEngineNode
import app.channel2.ServiceContext
import app.group.ui.ParticipantPickerViewModel
import app.profile.rows.NewsletterRow as ItemRenderer
import app.search.SearchViewModel
import app.dispatch2.FlowCollector as SessionState
import localization.StringKey
import app.livedata.ContextProviders
import app.chat.preview.ConversationItem as ConversationCell

// Several two-argument lambdas merged into one class; switchId selects the body.
class ComposeLambda(val captured: Any?, val switchId: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * p1 and p2 mean different things in each branch, and each branch casts captured to the type it
   * needs. A switchId that does not match its captured object therefore throws ClassCastException
   * on the first call. Every branch returns Unit, and any switchId without its own branch runs the
   * else body.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (switchId) {

      0 -> {
        val composer = p1 as T.p_2
        // The content call is not made only when both hold: p2 masked with 0xB equals 2 (for
        // example 2 or 6, but not 3 or 10), and composer.B() returns true. In that case only
        // composer.P() runs. Branches 5, 7, 15, 16, 21 and else repeat this check.
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          val modifier = g0.i_2.b
          (captured as CellItem).Content(modifier, composer, 70)
        }
        return Unit
      }

      4 -> {
        // This is a swipe handler: p1 is the swiped holder, and its item is looked up in the
        // current PagedList by bindingAdapterPosition.
        val viewHolder = p1 as RecyclerView.ViewHolder
        (p2 as Number).toInt()

        val viewModel = captured as ArticleFeedViewModel
        val pages = viewModel.conversationsList.value as PagedList<*>?
        val cell = if (pages != null) pages.get(viewHolder.bindingAdapterPosition) as CellItem? else null
        val articleCell = cell as? ConversationCell
        val articleItem = articleCell?.conversation
        if (articleItem != null) {
          val job = viewModel.listener
          // The earlier listener job is cancelled before a new PendingRemovalCoroutine is started.
          // conversationItems keeps every item swiped since, so two quick swipes leave both items
          // in the list but only the second job in listener.
          job?.cancel(null)
          viewModel.conversationItems.add(articleItem)
          viewModel.listener = Ec.F_2.w(j2.k0_2.k(viewModel), j2.k0_2.k(viewModel).r().n(Ec.N.c), 0, PendingRemovalCoroutine(viewModel, null), 2)
          val changed = true
          // dataSetHolder is set to true after every accepted swipe, even when it is already true.
          ContextProviders.setValue(viewModel.dataSetHolder as app.request.Z_2<Boolean>, changed)
        }
        return Unit
      }

      5 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          val profile = captured as Profile
          val fullName = profile.fullName
          // Shows fullName, or uid when fullName is null; an empty fullName is shown as it is.
          L.W2_2.b(fullName ?: profile.uid, null, (composer.m(L.I_2.a) as L.G_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874)
        }
        return Unit
      }

      6 -> {
        p1 as View
        val context = p2 as AppComponent
        // Only clicks whose p2 is a ConversationItem toggle anything; any other context leaves
        // selectedProfiles and hasChanges untouched.
        val conversationItem = context as? ConversationItem
        if (conversationItem != null) {
          val viewModel = captured as ParticipantPickerViewModel
          val profiles = viewModel.selectedProfiles.value as List<*>?
          val selection: ArrayList<Any?> = if (profiles != null) {
            ab.o_2.k1(profiles)
          } else {
            ArrayList()
          }
          // Profiles are matched by uid, not by instance, so a different Profile object with the
          // same uid still counts as selected, and the first match wins.
          var profile: Profile? = null
          val profileIterator = selection.iterator()

          while (profileIterator.hasNext()) {
            val candidate = profileIterator.next() as Profile
            if (candidate.uid == conversationItem.profile.uid) {
              profile = candidate
              break
            }
          }

          // Example: with selection [uid a, uid b], a click on uid b gives [uid a], and a click on
          // uid c gives [uid a, uid b, uid c], with c appended at the end.
          if (profile != null) {
            selection.remove(profile)
          } else {
            selection.add(conversationItem.profile)
          }
          ContextProviders.setValue(viewModel.selectedProfiles, selection)
          val changed = true
          // hasChanges becomes true on every toggle, including one that returns the selection to
          // its starting contents.
          ContextProviders.setValue(viewModel.hasChanges, changed)
        }
        return Unit
      }

      7 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          val modifier = g0.i_2.b
          // A null URL draws the placeholder box with a tinted GROUP_CHAT icon instead of loading
          // an image.
          val imageUrl = captured as String?
          if (imageUrl != null) {
            // Each arm opens with its own composer.V key and ends with composer.t(false); keep
            // these calls together when editing either arm.
            composer.V(22448815)

            val contentScale = y0.i_2.a
            // Both arms build clipped from the same calls with 142f and 8f, so the image and the
            // placeholder start from the same modifier.
            val clipped = ud.l_2.e(
              androidx.compose.foundation.layout.d_2.i(modifier, 142f),
              H.f_2.a(8f)
            )
            C4.a_2.a(imageUrl, "group image", clipped, null, contentScale, 0.0f, null, null, null, composer, 24624, 0, 2024)

            composer.t(false)
          } else {
            composer.V(22448974)
            val clipped = ud.l_2.e(
              androidx.compose.foundation.layout.d_2.i(modifier, 142f),
              H.f_2.a(8f)
            )
            val colors = L.I_2.a
            val background = androidx.compose.foundation.a_2.b(clipped, (composer.m(colors) as L.G_2).a(), m0.C_2.a)
            val alignment = g0.a_2.s
            composer.V(733328855)
            val measurePolicy = C.q_2.c(alignment, false, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val constructor = A0.j.b
            val content = y0.T_2.i(background)

            if (composer.a !is T.e_2) {
              T.q_2.E()
              throw NullPointerException()
            }

            composer.Y()
            if (composer.O) {
              composer.o(constructor)
            } else {
              composer.k0()
            }
            T.q_2.R(composer, measurePolicy, A0.j.e)
            T.q_2.R(composer, localMap, A0.j.d)
            val setCompositeKeyHash = A0.j.f
            // The hash setter runs when composer.O is true or when composer.K() differs from the
            // compositeKeyHash read earlier.
            if (composer.O || composer.K() != compositeKeyHash) {
              v6.d_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v6.d_2.k(0, content, T.t0_2(composer), composer, 2058660585)
            val icon = ActionType.GROUP_CHAT.icon
            val tint = (composer.m(colors) as L.G_2).f()
            val blendMode = 5
            // The filter depends on the platform: API 29 and newer use m0.k.a.a, and older
            // releases use a PorterDuffColorFilter made from converted tint and mode. Both paths
            // receive the same tint and blendMode.
            val colorFilter = m0.j(
              tint,
              blendMode,
              if (Build.VERSION.SDK_INT >= 29) m0.k.a.a(tint, blendMode)
              else PorterDuffColorFilter(m0.C_2.x(tint), m0.C_2.z(blendMode))
            )
            tb.F_2.g(icon, null, androidx.compose.foundation.layout.d_2.c(modifier, 0.65f), colorFilter, composer, 440, 0)
            v6.d_2.m(composer, false, true, false, false)

            composer.t(false)
          }
        }
        return Unit
      }

      11 -> {
        val composer = p1 as T.p_2
        // This branch draws nothing: it calls composer.P() when the check holds and throws
        // NullPointerException in every other case.
        if (((p2 as Number).toInt() and 0xB) != 2 || !composer.B()) {
          throw NullPointerException()
        }
        composer.P()
        return Unit
      }

      14 -> {
        val filterKey = p1 as String
        val attrValues = p2 as List<*>?

        val viewModel = captured as SearchViewModel
        // filters maps an engine key to that engine's own map from filter key to values; a null
        // map starts empty.
        val filters = viewModel.filters.value as Map<*, *>?
        val map: MutableMap<Any?, Any?> = if (filters != null) ab.C_2.T(filters) else LinkedHashMap()

        // Falls back to ab.o_2.C0(engines) when no engine is selected; if that is also null,
        // node!! throws NullPointerException.
        var node = viewModel.selectedEngine.value as SearchEngineNode?
        if (node == null) {
          node = ab.o_2.C0(viewModel.engines) as SearchEngineNode?
        }
        val engineSpec = node!!.engine

        val containsKey = map.containsKey(engineSpec.key)
        val engineId = engineSpec.key
        if (containsKey) {
          val engineFilters = map[engineId] as Map<*, *>?
          val updated: MutableMap<Any?, Any?>? = if (engineFilters != null) {
            ab.C_2.T(engineFilters).apply {
              if (attrValues != null && !attrValues.isEmpty()) this[filterKey] = attrValues
              else this.remove(filterKey)
            }
          } else {
            null
          }
          map[engineId] = updated
        } else if (attrValues != null) {
          map[engineId] = ab.D_2.G(Za.h_2(filterKey, attrValues))
        }

        // The map is published even when nothing in it changed.
        ContextProviders.setValue(viewModel.filters, map)
        return Unit
      }

      15 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          // The title is looked up through localizer.translate with StringKey.SEARCH each time
          // this body draws.
          L.W2_2.b(
            (captured as ServiceContext).localizer.translate(StringKey.SEARCH),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
          )
        }
        return Unit
      }

      16 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          ArticlesListAppWidgetConfigurationActivity.Content(captured as ArticlesListAppWidgetConfigurationActivity, composer, 8)
        }
        return Unit
      }

      18 -> {
        p1 as androidx.browser.customtabs.CustomTabsClient
        val session = p2 as androidx.browser.customtabs.CustomTabsSession
        val loader = captured as MediaLoader
        // When the session arrives, the loader's state gets a CoreActivityCallback bound to it,
        // and then a new NoOpUriListener; the client in p1 is only cast and not kept.
        val callback = CoreActivityCallback(session, 2, loader)
        val state = loader.state as SessionState

        ContextProviders.setValue(state.callback as app.request.Z_2, callback)
        ContextProviders.setValue(state.listener as app.request.Z_2, NoOpUriListener())

        return Unit
      }

      20 -> {
        val viewHolder = p1 as RecyclerView.ViewHolder
        (p2 as Number).toInt()

        val viewModel = captured as BookmarksViewModel
        val pages = viewModel.results.value as PagedList<*>?
        val cell = if (pages != null) pages.get(viewHolder.bindingAdapterPosition) as CellItem? else null
        val articleRowStyle = cell as? ArticleRowStyle
        val articleItem = articleRowStyle?.context
        if (articleItem != null) {
          viewModel.selection = articleItem
          // Unlike branch 4, no job is kept, and selection holds only the latest swipe.
          Ec.F_2.w(Ec.b0_2.o, Ec.N.c, 0, BookmarkRemovalCoroutine(viewModel, articleItem, null), 2)
          val changed = true
          // events is set to true right after the coroutine is handed to Ec.F_2.w, without waiting
          // for it to finish.
          ContextProviders.setValue(viewModel.events, changed)
        }
        return Unit
      }

      21 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          ((captured as ComposableItem) as ItemRenderer).drawHeader(g0.i_2.b, composer, 6)
        }
        return Unit
      }

      else -> {
        // captured must be an ItemRenderer here, because every unlisted switchId reaches this
        // body.
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          (captured as ItemRenderer).drawContent(null, composer, 64, 1)
        }
        return Unit
      }
    }
  }
}
