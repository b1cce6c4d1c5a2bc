package app.conversation

import app.channel2.ServiceContext
import app.core2.MainViewModel
import app.core2.ScreenDependencies
import app.forms.QuizModel
import com.renmetix.androidcore.android.NavDestinationVariables
import app.ui2.ViewStyle

/**
 * The view model factory of a quiz destination (DestinationViewModelFactory's quiz constructor, which takes the root
 * of [appSession]), under the parameter names the quiz screen passes them by.
 */
fun DestinationViewModelFactory(
    navDestVars: NavDestinationVariables,
    appSession: ServiceContext,
    destinationModel: QuizModel,
): DestinationViewModelFactory = DestinationViewModelFactory(navDestVars, appSession.getRootContext(), destinationModel)

/**
 * The view model factory of the login screen (DestinationViewModelFactory's sign-in constructor, which keeps no
 * params), under the parameter names the login screen passes its style and parameters by.
 */
fun DestinationViewModelFactory(
    mainViewModel: MainViewModel,
    components: ScreenDependencies,
    style: ViewStyle,
    params: Map<String, Any?>?,
): DestinationViewModelFactory = DestinationViewModelFactory(mainViewModel, components, style, params as Map<*, *>?)
