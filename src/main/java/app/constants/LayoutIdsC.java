/*
 * Holds two index constants, 0 and 1, and a two-element array typeKeys, all set at class load.
 */
package app.constants;

public final class LayoutIdsC {

    public static final int indexFirst;

    public static final int indexSecond;

    public static final int[] typeKeys;

    static {
        indexFirst = 0;
        indexSecond = 1;
        typeKeys = new int[]{2114060298, 2114060354};
    }
}
