package app.grid.style;

import app.config.ThemeMode;

public abstract class ActionSwitchMapTwo {
  public static final int[] $SwitchMap$app$config$ThemeMode;

  static {
    // Only index 1 maps to case 1; every other ThemeMode ordinal (index 1 is MODERN) stays 0.
    int[] ordinals = new int[ThemeMode.values().length];
    try {
      ordinals[1] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$config$ThemeMode = ordinals;
  }
}
