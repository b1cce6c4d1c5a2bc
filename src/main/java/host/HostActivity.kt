package host

import androidx.fragment.app.Fragment
import com.renmetix.androidcore.CoreActivity

/** The activity a fragment is shown in: the app's one screen activity. Throws when the fragment isn't attached to it. */
fun Fragment.hostActivity(): CoreActivity = requireActivity() as CoreActivity
