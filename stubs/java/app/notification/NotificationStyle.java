package app.notification;

/**
 * Stand-in for Tink's key template type (com.google.crypto.tink.KeyTemplate), which R8 merged, renamed, into the
 * key type manager role of FeatureConfig. The app only names it in the signatures of those merged methods, which throw.
 */
public abstract class NotificationStyle {
}
