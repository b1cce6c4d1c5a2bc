/*
 * Maps SwitchState ordinals to case numbers for switches; only WAITING_FOR_LOGIN gets case 1, and
 * every other ordinal stays 0.
 */
package app.core2;

public abstract class StateSwitchMap {
  public static final int[] $SwitchMap$app$core2$SwitchState;

  static {
    int[] iArr = new int[SwitchState.values().length];
    try {
      iArr[SwitchState.WAITING_FOR_LOGIN.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    $SwitchMap$app$core2$SwitchState = iArr;
  }
}
