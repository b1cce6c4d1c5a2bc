package app.request

import androidx.lifecycle.LiveDataScope

/**
 * The scope of a liveData { } block (androidx.lifecycle.LiveDataScope) under the name the message cell's loaders
 * take it by: what they emit becomes the live data's value.
 */
typealias Collector = LiveDataScope<Any?>
