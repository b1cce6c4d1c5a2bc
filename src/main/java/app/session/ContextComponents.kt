package app.session

import android.content.Context
import app.core2.ScreenDependencies
import app.core2.components

/** The app's object graph (the application's ScreenDependencies), as the quiz screen reaches its session through it. */
fun Context.getComponents(): ScreenDependencies = components
