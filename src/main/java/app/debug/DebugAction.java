package app.debug;

import app.settings2.TextProvider;

/**
 * What a row of the debug screen stands for: the row keeps it as its owner, and DebugViewModel.onItemViewed picks
 * the action to run from it.
 */
public interface DebugAction extends TextProvider {
}
