/*
 * Builds a lookup table from MessageKind position to a case number: slots 0 to 3 receive 1 to 4,
 * and any further slot stays 0.
 */
package app.sync2;

import app.inbox.MessageKind;

public abstract class ConnectionStateMapping {
  public static final int[] $SwitchMap$app$inbox$MessageKind;

  static {
    // One slot per MessageKind constant (a system message's event), indexed by position.
    int[] mapping = new int[MessageKind.values().length];
    // Each write sits in its own try, so a NoSuchFieldError while reading MessageKind.Companion
    // leaves only that slot at 0.
    try {
      Object companion = MessageKind.Companion;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = MessageKind.Companion;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = MessageKind.Companion;
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Object companion = MessageKind.Companion;
      mapping[3] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$inbox$MessageKind = mapping;
  }
}
