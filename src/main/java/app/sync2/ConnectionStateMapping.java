package app.sync2;

import app.messenger.ConnectionStatus;

public abstract class ConnectionStateMapping {
  public static final int[] $SwitchMap$app$messenger$ConnectionStatus;

  static {
    // One slot per ConnectionStatus constant, indexed by position.
    int[] mapping = new int[ConnectionStatus.values().length];
    try {
      Object companion = ConnectionStatus.Companion;
      // Slots hold case numbers 1 to 4, so a slot left at 0 falls to a switch's default branch.
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = ConnectionStatus.Companion;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = ConnectionStatus.Companion;
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = ConnectionStatus.Companion;
      mapping[3] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$messenger$ConnectionStatus = mapping;
  }
}
