/*
 * Carries the contents of a menu-style alert: an optional title, a required array of option labels
 * and an optional cancel label, with value equality and readable output.
 */
package app.alert;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMenuParams {
  public final String title;
  public final String[] options;
  public final String cancel;

  /**
   * Takes cancel before options, unlike the field order; the options array is stored as passed.
   */
  public AlertMenuParams(String title, String cancel, String[] options) {
    Intrinsics.checkNotNullParameter(options, "options");
    this.title = title;
    this.options = options;
    this.cancel = cancel;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AlertMenuParams)) {
      return false;
    }

    AlertMenuParams alertMenuParams = (AlertMenuParams) o;
    // Options match only when both hold the same array object, because areEqual falls back to the
    // array's own equals; hashCode and toString use the array's contents.
    return Intrinsics.areEqual(this.title, alertMenuParams.title)
      && Intrinsics.areEqual(this.options, alertMenuParams.options)
      && Intrinsics.areEqual(this.cancel, alertMenuParams.cancel);
  }

  @Override
  public final int hashCode() {
    int hash = this.title.hashCode();
    hash = ((hash * 31) + Arrays.hashCode(this.options)) * 31;
    return hash + (this.cancel == null ? 0 : this.cancel.hashCode());
  }

  @Override
  public final String toString() {
    return "AlertMenuParams(" + "title=" + this.title + ", options=" + Arrays.toString(this.options) + ", cancel=" + this.cancel + ')';
  }
}
