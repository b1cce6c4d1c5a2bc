package app.core2

import android.content.Context
import com.renmetix.androidcore.CoreApplication

val appIds = arrayOf("samplemobileid")
val domains = arrayOf("sample-site.example")
val noValues = arrayOf<String>()

val Context.components get() =
    (applicationContext as CoreApplication)._components
val Context.resourceDir get() =
    getDir("resources", Context.MODE_PRIVATE)
