package app.alert;

/**
 * The buttons of an alert built from string keys ({@link AlertParams#withOk}): OK, an alert whose only button is the
 * localized OK.
 */
public enum AlertStyle {
    OK
}
