/*
 * Holds one int constant, typeKey, set once in a static initializer.
 */
package app.constants;

public final class LayoutIdsB {

    public static final int typeKey;

    static {
        typeKey = 2114453504;
    }
}
