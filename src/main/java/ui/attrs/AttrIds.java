package ui.attrs;

/**
 * Attribute resource ids of a styleable.
 */
public abstract class AttrIds {
    /**
     * The array is public and mutable, and every caller shares this one instance.
     */
    public static final int[] ids = {
        2130903117,
        2130903118,
        2130903119,
        2130903120,
        2130903121,
        2130903122,
    };
}
