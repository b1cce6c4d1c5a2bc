/*
 * Shares one composable wrapping TextFieldContent.placeholderField, the body that draws the
 * group-name placeholder text.
 */
package app.group.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaceholderLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-616223063, false, TextFieldContent.placeholderField);
}
