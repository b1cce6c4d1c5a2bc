package app.views

import android.app.Activity
import android.view.View
import app.docs.ContextChainIterator

/**
 * The activity this view is shown in: its context, or the first activity among the contexts that
 * context wraps. Throws when the view is not inside an activity.
 */
fun View.activityOf(): Activity =
    ContextChainIterator().also { it.context = context }.asSequence().firstOrNull { it is Activity } as Activity?
        ?: throw IllegalStateException("The view is not inside an activity")

/**
 * [activityOf], as the activity whose view models the screens shown in it share: a FragmentActivity, as the app's
 * CoreActivity is.
 */
fun View.findActivity(): androidx.fragment.app.FragmentActivity = activityOf() as androidx.fragment.app.FragmentActivity
