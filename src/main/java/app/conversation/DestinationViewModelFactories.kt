package app.conversation

import app.channel2.ServiceContext
import app.forms.QuizModel
import com.renmetix.androidcore.android.NavDestinationVariables

/**
 * The view model factory of a quiz destination (DestinationViewModelFactory's quiz constructor, which takes the root
 * of [appSession]), under the parameter names the quiz screen passes them by.
 */
fun DestinationViewModelFactory(
    navDestVars: NavDestinationVariables,
    appSession: ServiceContext,
    destinationModel: QuizModel,
): DestinationViewModelFactory = DestinationViewModelFactory(navDestVars, appSession.getRootContext(), destinationModel)
