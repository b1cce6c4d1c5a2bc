package app.alert

import localization.LocalizedStrings
import localization.StringKey

/** [AlertParamsFactory.createWithOk] on the factory: the alert of a title and a message key with OK as its button. */
fun AlertParamsFactory.createWithOk(strings: LocalizedStrings, titleKey: StringKey, messageKey: StringKey): AlertParams =
    AlertParamsFactory.createWithOk(this, strings, titleKey, messageKey)
