package app.channel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core2.ScreenDependencies
import localization.LocalizedStrings
import java.util.Locale

/** A language the app shows its texts in, by its code ("de", "en"). */
class AppLanguage(val code: String) {
    val locale: Locale get() = Locale.forLanguageTag(code)
}

/**
 * The languages of the app's texts: the selected one (the language the texts are in, none when the
 * device's language is followed) and the fallback one the texts are looked up in when the selected
 * one has none ("en", as LocalizedStrings looks them up).
 */
class AppLanguages(strings: LocalizedStrings) {
    val selected: LiveData<AppLanguage?> = MutableLiveData(strings.language?.let { AppLanguage(it) })

    val fallback: AppLanguage? = AppLanguage(FALLBACK_LANGUAGE)

    companion object {
        const val FALLBACK_LANGUAGE = "en"
    }
}

/** The languages of the app's texts. */
val ScreenDependencies.languages: AppLanguages get() = AppLanguages(getStrings())
