/*
 * Turns the fragment's arguments into a bound quiz screen: it reads the navigation variables, gets
 * the app session from the session provider and resolves the quiz parcelable into a QuizModel. If
 * the fragment is still added and a model was resolved, it builds the QuizViewModel through a
 * factory, binds it and sets up the quiz view when the fragment is started.
 */
package app.quiz

import android.os.Parcelable
import databinding.FragmentQuizBinding as QuizBinding
import app.dispatch2.DestinationResolver
import app.forms.QuizModel
import app.conversation.DestinationViewModelFactory
import androidx.lifecycle.ViewModelProvider as LinkDao
import app.session.getComponents
import app.request.repeatWhileStarted as runWhenStarted
import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import com.renmetix.androidcore.android.NavDestinationVariables

/**
 * Resolves the quiz model from navigation arguments, creates the viewmodel,
 * and initialises the quiz view.
 */
suspend fun QuizFragment.loadQuiz(binding: QuizBinding) {
    // A null arguments bundle or an absent key throws here.
    val navDestVars: NavDestinationVariables = arguments?.getParcelable("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")

    val appSession = context?.applicationContext?.getComponents()?.sessionProvider?.awaitCallback()
        ?: throw IllegalStateException("Required value was null.")

    val parcelable = arguments?.getParcelable<Parcelable>("QUIZ_PARCELABLE")
        ?: throw IllegalStateException("Required value was null.")

    // Returning null from the let gives a null model for a non-ParcelableInsert parcelable, so
    // setup below is skipped instead of throwing.
    val model: QuizModel? = parcelable.let {
        DestinationResolver.resolve(
            it as? ParcelableInsert ?: return@let null,
            appSession.getAppContext()
        ) as? QuizModel
    }

    if (isAdded && model != null) {
        // ViewModelProvider returns any QuizViewModel already stored for this fragment, so the
        // factory only builds the first one.
        viewModel = LinkDao(
            owner = this@loadQuiz,
            factory = DestinationViewModelFactory(
                navDestVars = navDestVars,
                appSession = appSession,
                destinationModel = model
            )
        ).get(QuizViewModel::class.java)

        binding.viewModel = viewModel

        val fragment = this@loadQuiz
        fragment.runWhenStarted {
            setupQuizView(binding)
        }
    }
}

/** Loads [fragment]'s quiz into [binding] ([loadQuiz]), as the quiz screen starts it when its view is made. */
suspend fun QuizLoadCoroutine(fragment: QuizFragment, binding: QuizBinding) = fragment.loadQuiz(binding)
