/*
 * Attribute id array whose single entry StyledStringView reads at index 0.
 */
package app.attrs;

public abstract class ViewAttributes {
    public static final int[] styleable = {2130903891};
}
