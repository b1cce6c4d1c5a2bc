package com.renmetix.androidcore

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/**
 * The start command's report (README "Start"): with the system property `start.report` set to a folder, prints the
 * screen the start reached and the texts it shows, and saves the activity's window as `<screen>.png` there.
 */
object StartReport {
    fun write(activity: Activity, screen: String) {
        val folder = System.getProperty("start.report") ?: return
        val root = activity.window.decorView
        println("Screen reached: $screen")
        println("Texts shown: " + texts(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(folder, screen.substringAfterLast(' ') + ".png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
