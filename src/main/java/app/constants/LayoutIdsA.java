/*
 * Holds one int constant, typeKey, assigned once when the class loads.
 */
package app.constants;

public final class LayoutIdsA {

    public static final int typeKey;

    static {
        typeKey = 2113994755;
    }
}
