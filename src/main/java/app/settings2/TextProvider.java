/*
 * Anything that can supply a non-null text; a TableItem may be owned by one.
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

public interface TextProvider {
    @NotNull
    String getText();
}
