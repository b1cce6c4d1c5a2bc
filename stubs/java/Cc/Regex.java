package Cc;

/**
 * Stand-in for kotlin.text.Regex under its renamed name {@code Cc.Regex}, whose findAll kept the obfuscated name
 * {@code a}: it holds the real Regex of the pattern and hands on to it.
 */
public final class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** Regex.findAll(input, startIndex): the matches of the pattern in input from startIndex on, in order. */
    public Bc.k a(CharSequence input, int startIndex) {
        return new Bc.k(regex.findAll(input, startIndex));
    }
}
