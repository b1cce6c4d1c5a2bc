package xml;

/**
 * The HTML tags that XmlElement writes; name is the tag as it appears in the markup.
 */
public enum XmlTag {
    DIV("div"),
    SPAN("span"),
    ANCHOR("a"),
    IMAGE("img"),
    IFRAME("iframe"),
    VIDEO("video"),
    PRE_FORMATTED("pre");

    public final String name;

    XmlTag(String name) {
        this.name = name;
    }
}
