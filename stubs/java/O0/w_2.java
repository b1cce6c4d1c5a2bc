package O0;

/**
 * Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand under its obfuscated name
 * {@code O0.w_2}: the commands sent to the platform input service.
 */
public enum w_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
