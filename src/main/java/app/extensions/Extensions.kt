package app.extensions

import androidx.fragment.app.Fragment
import com.renmetix.androidcore.CoreActivity
import host.hostActivity

/** The app's helpers on its screens, as the table lambdas call them. */
object Extensions {
    /** The activity [fragment] is shown in: the app's one screen activity. Throws when it isn't attached to it. */
    @JvmStatic
    fun requireCoreActivity(fragment: Fragment): CoreActivity = fragment.hostActivity()

    /** The app's screen dependencies, from any Android [context] of the app. */
    @JvmStatic
    fun fromContext(context: android.content.Context): app.core2.ScreenDependencies = app.core2.ScreenDependencies.from(context)
}
