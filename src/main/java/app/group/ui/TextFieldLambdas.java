/*
 * Shares one composable wrapping TextFieldContent.clearField, the body that draws the clear-text
 * icon.
 */
package app.group.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextFieldLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1164376936, false, TextFieldContent.clearField);
}
