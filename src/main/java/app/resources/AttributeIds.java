/*
 * Two int arrays holding the same four values in the same order.
 */
package app.resources;

public abstract class AttributeIds {
    public static final int[] attrs = {2130903871, 2130903872, 2130904054, 2130904055};
    public static final int[] themeAttrs = {2130903871, 2130903872, 2130904054, 2130904055};
}
