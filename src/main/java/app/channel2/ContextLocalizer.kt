package app.channel2

import localization.LocalizedStrings

/**
 * The context's strings in the call form the article item uses (localizer()); the property of
 * that name already stands on ServiceContext under the same JVM name, so this one is an extension.
 */
fun ServiceContext.localizer(): LocalizedStrings = getUserPolicy()
