package environment

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * What the app runs in, as the article page reads it: the Android context, the downloaded fonts
 * (fontState holds a fonts.FontRegistry) and the project the app is built for.
 */
interface AppEnvironment {
    val context: Context
    val fontState: LiveData<*>
    val projectRepository: ProjectRepository
}
