package app.alert;

import kotlin.jvm.internal.Intrinsics;

public final class AlertParams {
  /**
   * One shared factory instance, created when the class loads.
   */
  public static final AlertParamsFactory factory;
  public final String confirm;
  public final boolean confirmIsDestructive;
  public final String title;
  public final String cancel;
  public final String message;

  /**
   * Only message is null-checked, but hashCode also dereferences title and confirm, so those must
   * be non-null before hashing.
   */
  public AlertParams(String title, String message, String confirm, String cancel, boolean confirmIsDestructive) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.title = title;
    this.message = message;
    this.confirm = confirm;
    this.cancel = cancel;
    this.confirmIsDestructive = confirmIsDestructive;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AlertParams)) {
      return false;
    }

    AlertParams alertParams = (AlertParams) o;
    // Two alerts are equal only if all text fields match and both have the same destructive flag.
    return Intrinsics.areEqual(this.title, alertParams.title)
      && Intrinsics.areEqual(this.message, alertParams.message)
      && Intrinsics.areEqual(this.confirm, alertParams.confirm)
      && Intrinsics.areEqual(this.cancel, alertParams.cancel)
      && this.confirmIsDestructive == alertParams.confirmIsDestructive;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.title.hashCode();
    hashCode = (hashCode * 31) + this.message.hashCode();
    hashCode = (hashCode * 31) + this.confirm.hashCode();
    int hashCode2 = this.cancel == null ? 0 : this.cancel.hashCode();
    // A null cancel adds 0, so alerts without a cancel label still hash consistently.
    return (((hashCode * 31) + hashCode2) * 31) + Boolean.hashCode(this.confirmIsDestructive);
  }

  @Override
  public final String toString() {
    return "AlertParams(" + "title=" + this.title + ", message=" + this.message + ", confirm=" + this.confirm + ", cancel=" + this.cancel + ", confirmIsDestructive=" + this.confirmIsDestructive + ')';
  }

  /** An alert whose confirm button is not destructive. */
  public AlertParams(String title, String message, String confirm, String cancel) {
    this(title, message, confirm, cancel, false);
  }

  /** The alert of a title and a message key in the style's buttons (OK alone), with the texts of strings. */
  public static AlertParams withOk(AlertStyle style, AlertStrings strings, localization.StringKey titleKey, localization.StringKey messageKey) {
    return AlertParamsFactory.createWithOk(factory, strings.getStrings(), titleKey, messageKey);
  }

  /** The alert of a title and a message key with OK as its only button (AlertParamsFactory.createWithOk). */
  public static AlertParams fromKeys(localization.LocalizedStrings strings, localization.StringKey titleKey, localization.StringKey messageKey) {
    return AlertParamsFactory.createWithOk(factory, strings, titleKey, messageKey);
  }

  /** {@link #fromKeys}, under the name the post delete builds its error alert by. */
  public static AlertParams fromStrings(localization.LocalizedStrings strings, localization.StringKey titleKey, localization.StringKey messageKey) {
    return fromKeys(strings, titleKey, messageKey);
  }

  // Bit 8 of the flags drops the cancel label.
  public AlertParams(String title, String message, String confirm, String cancel, int flags) {
    // This path always sets confirmIsDestructive to false. Flags 16 keep cancel (16 & 8 = 0);
    // flags 8 or 24 drop it.
    this(title, message, confirm, (flags & 8) != 0 ? null : cancel, false);
  }

  static {
    factory = new AlertParamsFactory();
  }
}
