package app.alert;

import localization.LocalizedStrings;

/** Where an alert built from string keys reads its texts: the app's localized strings (the root service context). */
public interface AlertStrings {
    LocalizedStrings getStrings();
}
