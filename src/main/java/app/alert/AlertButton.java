/*
 * Holds one in-app alert button as parsed from an outbox entry: a required label and action and an
 * optional url, with value equality over all three fields.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

public final class AlertButton {
  public final String action;
  public final String label;
  public final String url;

  public AlertButton(String label, String action, String url) {
    this.label = label;
    this.action = action;
    this.url = url;
  }

  /** The button's type: its action ("link" opens the url). */
  public final String getType() {
    return this.action;
  }

  /** The button's value: the url a "link" button opens, or null. */
  public final String getValue() {
    return this.url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AlertButton)) {
      return false;
    }

    AlertButton alertButton = (AlertButton) o;
    return Intrinsics.areEqual(this.label, alertButton.label)
      && Intrinsics.areEqual(this.action, alertButton.action)
      && Intrinsics.areEqual(this.url, alertButton.url);
  }

  @Override
  public final int hashCode() {
    // Folds label, action and url in that order with the multiplier 31; a null url adds 0, which
    // matches equals treating two null urls as equal.
    int hash = this.label.hashCode();
    hash = (hash * 31) + this.action.hashCode();
    return (hash * 31) + (this.url == null ? 0 : this.url.hashCode());
  }

  @Override
  public final String toString() {
    return "AlertButton(" + "label=" + this.label + ", action=" + this.action + ", url=" + this.url + ')';
  }
}
