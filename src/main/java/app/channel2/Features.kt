package app.channel2

import app.channel.Config
import app.config.ChannelConfig

/**
 * The features of the app that [config] switches on, as a screen asks for them (ServiceContext.getFeatures): the
 * messenger ("messenger") and the notification center.
 */
class Features(private val config: Config) {
    /** The messenger's feature section (Config.conversations). */
    val messaging: ChannelConfig
        get() = config.conversations()

    /** The notification center's feature section (Config.notifications). */
    val notifications: ChannelConfig
        get() = config.notifications()
}
