package app.notifications

import app.channel2.ServiceContext
import app.request.p0_2
import app.ui.sections.NotificationSection

/**
 * The notification center's view model (destination type 4 of DestinationFactory): the screen's context
 * ([services]), its navigation parameters ([params]) and, built on first use, the list of stored notifications
 * ([lazyModel]) that the screen's [NotificationSection] groups; its menu (DispatchLambda case 2) reads that list.
 */
class HomeDestination(
    @JvmField val services: ServiceContext,
    @JvmField val params: Map<*, *>?,
) : p0_2() {

    /** The stored notifications of the context, newest first, with the section that lays them out. */
    @JvmField
    val lazyModel: Lazy<NotificationListModel> = lazy {
        @Suppress("UNCHECKED_CAST")
        NotificationListModel(services, NotificationSection(services, (params ?: emptyMap<String, Any?>()) as Map<Any?, Any?>))
    }
}
