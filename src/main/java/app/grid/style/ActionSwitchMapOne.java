package app.grid.style;

import app.actions.ActionKind;

public abstract class ActionSwitchMapOne {
  public static final int[] $SwitchMap$app$actions$ActionKind;

  static {
    // Only index 1 maps to case 1; every other ActionKind ordinal stays 0.
    int[] ordinals = new int[ActionKind.values().length];
    try {
      ordinals[1] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$actions$ActionKind = ordinals;
  }
}
