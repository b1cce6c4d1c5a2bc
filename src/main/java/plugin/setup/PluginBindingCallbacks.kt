package plugin.setup

import app.core.lambda.MultiLambda
import databinding.FragmentPluginBinding

/** Binds the plugin screen's layout to its view model, once the screen's setup has made it. */
fun FragmentPluginBinding.onViewModelReady(viewModel: PluginViewModel) {
    setViewModel(viewModel)
}

/** Puts the view model's web view into the layout's container, filling it (MultiLambda kind 18). */
fun FragmentPluginBinding.onWebViewReady(webView: Any?) {
    MultiLambda(this, 18).invoke(webView)
}
