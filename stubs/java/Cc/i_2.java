package Cc;

/**
 * Stand-in for kotlin.text.Regex under its obfuscated name {@code Cc.i_2}, whose matches kept the obfuscated name
 * {@code c}: it holds the real Regex of the pattern and hands on to it.
 */
public final class i_2 {
    public final kotlin.text.Regex regex;

    public i_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** Regex.matches(input): whether the whole input matches the pattern. */
    public boolean c(CharSequence input) {
        return regex.matches(input);
    }
}
