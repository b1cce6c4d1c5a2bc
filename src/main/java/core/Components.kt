package core

import android.content.Context
import app.core2.AppUtils
import app.core2.ScreenDependencies

/** The app's object graph (the application's components), as the screens' setup reads it from a context. */
fun Context.getComponents(): ScreenDependencies = AppUtils.getComponents(this)

/** The app's object graph, as the participants screen reads its texts from a context. */
fun Context.asAppContext(): ScreenDependencies = AppUtils.getComponents(this)
