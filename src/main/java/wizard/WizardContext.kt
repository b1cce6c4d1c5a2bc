package wizard

import app.channel2.RootNode
import app.channelsource.sync.ConfigSource
import app.core2.ScreenDependencies
import app.remoteconfig.ConditionEvaluator
import data.ProfileServices

/**
 * What a wizard is built and judged with: the signed-in profile's services, whose evaluator decides the wizard's and
 * its steps' conditions, and the root of the context tree its steps are built in.
 */
class WizardContext(val services: ProfileServices) {

    fun getConditionEvaluator(): ConditionEvaluator = services.evaluator

    /**
     * The root the steps are built in: the content's root when it was built from the same config, else a root over
     * that config and this wizard's evaluator.
     */
    val root: RootNode by lazy {
        RootNode.current()?.takeIf { it.source.config === services.profile }
            ?: RootNode(
                ConfigSource(
                    ScreenDependencies.from(services.container.appContext()),
                    services.profile,
                    services.evaluator
                )
            )
    }
}
