package app.extensions

import androidx.fragment.app.Fragment
import com.renmetix.androidcore.CoreActivity
import host.hostActivity

/** The app's helpers on its screens, as the table lambdas call them. */
object Extensions {
    /** The activity [fragment] is shown in: the app's one screen activity. Throws when it isn't attached to it. */
    @JvmStatic
    fun requireCoreActivity(fragment: Fragment): CoreActivity = fragment.hostActivity()
}
