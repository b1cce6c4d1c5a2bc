/*
 * Creates Handlers for a Looper, preferring asynchronous ones, and wraps a main-looper handler in
 * d_2 once, at object initialization.
 */
package app.threading

import Fc.d_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {

	const val ZERO_FLAGS = 0

	/**
	 * Any failure building it leaves this null rather than failing initialization.
	 */
	private val mainHandlerContext: d_2? = runCatching {
		d_2(createMainHandler(Looper.getMainLooper()))
	}.getOrNull()

	/**
	 * On API 28+ reflection errors propagate, and below that only a missing constructor falls back
	 * to a plain Handler.
	 */
	fun createMainHandler(looper: Looper): Handler {

		// Android 9+: Handler.createAsync
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val method = Handler::class.java.getDeclaredMethod(
				"createAsync",
				Looper::class.java
			)
			return method.invoke(null, looper) as Handler
		}

		// Older versions: async handler constructor, or a plain handler when it is missing
		return try {
			val ctor = Handler::class.java.getDeclaredConstructor(
				Looper::class.java,
				Handler.Callback::class.java,
				Boolean::class.javaPrimitiveType
			)
			ctor.newInstance(looper, null, true)
		} catch (e: NoSuchMethodException) {
			Handler(looper)
		}
	}

	@Volatile
	private var choreographer: Choreographer? = null
}
