package com.reddit.indicatorfastscroll;

/**
 * Stand-in for com.reddit.indicatorfastscroll.FastScrollItemIndicator (reddit's indicator-fast-scroll, which no
 * registry serves): the mark one item shows in the fast-scroll bar, a text (such as a letter) or an icon.
 */
public abstract class FastScrollItemIndicator {

    private FastScrollItemIndicator() {
    }

    /** A text mark, such as the first letter of a name. */
    public static final class Text extends FastScrollItemIndicator {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Text && this.text.equals(((Text) other).text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }
    }

    /** An icon mark, given as a drawable resource. */
    public static final class Icon extends FastScrollItemIndicator {
        public final int iconRes;

        public Icon(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return this.iconRes;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Icon && this.iconRes == ((Icon) other).iconRes;
        }

        @Override
        public int hashCode() {
            return this.iconRes;
        }
    }
}
