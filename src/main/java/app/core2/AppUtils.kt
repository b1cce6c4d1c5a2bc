package app.core2

import android.app.Activity
import android.content.Context
import android.view.View
import app.views.activityOf
import com.renmetix.androidcore.CoreApplication

val appIds = arrayOf("samplemobileid")
val domains = arrayOf("sample-site.example")
val noValues = arrayOf<String>()

val Context.components get() =
    (applicationContext as CoreApplication).appComponent
/** [components], under the name the search screen reads it by. */
val Context.appComponents get() = components
val Context.resourceDir get() =
    getDir("resources", Context.MODE_PRIVATE)
/** [components], called as a function, as the login screen reads it. */
fun Context.components(): ScreenDependencies = components
/** The colour of that colour resource, for this context's theme. */
fun Context.contextColor(@androidx.annotation.ColorRes id: Int): Int =
    androidx.core.content.ContextCompat.getColor(this, id)

/** The same lookup for callers that name it as a static method: AppUtils.getComponents(context). */
object AppUtils {
    @JvmStatic
    fun getComponents(context: Context): ScreenDependencies = context.components

    /** getComponents, under the name the table and profile loaders use. */
    @JvmStatic
    fun get(context: Context): ScreenDependencies = context.components

    /** getComponents, under the name the notification center and the plugin screen use. */
    @JvmStatic
    fun getInstance(context: Context): ScreenDependencies = context.components

    /** getComponents, under the name the group screens use. */
    @JvmStatic
    fun from(context: Context): ScreenDependencies = context.components

    /** The activity [view] is shown in (View.activityOf), as the content screen reads its intent. */
    @JvmStatic
    fun findActivity(view: View): Activity = view.activityOf()
}
