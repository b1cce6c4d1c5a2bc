package remoteconfig

/**
 * What the start web page is loaded with (MainViewModel.channelsLiveData): the page's URL from the remote config,
 * the checksum of the config's evaluated conditions (a new value reloads the page) and the app's language.
 */
data class WebConfig(
    val url: String?,
    val conditionsHash: String?,
    val language: String
)
