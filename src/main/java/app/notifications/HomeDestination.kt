package app.notifications

import app.channel2.ServiceContext
import app.chat.view.TopBarBuilder
import app.core2.ScreenDependencies
import app.docs.PageViewTracker
import app.group.ui.DispatchLambda
import app.navigation.ContactItem
import app.notifications2.NotificationRepository
import app.style.ActionType
import app.ui.sections.NotificationSection

/**
 * The notification center's view model (destination type 4 of DestinationFactory): the screen's context
 * ([services]), its navigation parameters ([params]) and, built on first use, the list of stored notifications
 * ([lazyModel]) that the screen's [NotificationSection] groups; its menu (DispatchLambda case 2) reads that list.
 */
class HomeDestination(
    @JvmField val services: ServiceContext,
    @JvmField val params: Map<*, *>?,
) : PageViewTracker(services) {

    /** The stored notifications of the context, newest first, with the section that lays them out. */
    @JvmField
    val lazyModel: Lazy<NotificationListModel> = lazy {
        @Suppress("UNCHECKED_CAST")
        NotificationListModel(services, NotificationSection(services, (params ?: emptyMap<String, Any?>()) as Map<Any?, Any?>))
    }

    /** Whether the screen's first set-up ran (NotificationCenterInit), once per view model. */
    var loaded = false

    /** The context ([services]), under the name the screen's set-up and refresh read it by. */
    val service: ServiceContext get() = services

    /** The top bar of the screen, styled by the parameters' "style". */
    @Suppress("UNCHECKED_CAST")
    val mode = TopBarBuilder(services, (params?.get("style") as? Map<Any?, Any?>), 4)

    /** The top bar's menu button: the center's menu (DispatchLambda case 2). */
    val menuItem = ContactItem(ActionType.MORE_VERTICAL, null, "menu", null, false, null, false,
        DispatchLambda(1, this, HomeDestination::class.java, "showMenu", "showMenu(Landroid/view/View;)V", 0, 2), 122)

    /** The notification center's sync with the server, the one the app's inbox keeps (MainViewModel.notificationRepository). */
    val notificationRepository: NotificationRepository
        get() = services.getAccounts().notificationRepository.notificationCenter
}

/** Whether someone is signed in (an access token is held). */
internal val ServiceContext.isLoggedIn: Boolean
    get() = (getRootContext().dependencies.value as ScreenDependencies).auth.isLoggedIn()
