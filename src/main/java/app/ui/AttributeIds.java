/*
 * Defines fixed tables of int ids as static arrays, plus int constants that give positions inside
 * some of those arrays. The two kinds of member pair up by name: ATTRS_n_INDEX_k holds the value
 * k, and k is always a valid position in ATTRS_n. So ATTRS_n[ATTRS_n_INDEX_k] reads one entry.
 * Nothing here runs at call time and there is no instance state; every value is set once when the
 * class initialises. Because the constants are positions, an array's order and its index constants
 * have to be changed together.
 */
package app.ui;

/**
 * Styleable attribute id arrays and the positions of single attributes within them.
 * Each ATTRS_n_INDEX_k is the position k of an attribute inside the array ATTRS_n.
 */
public final class AttributeIds {
    /**
     * Constants for the same array are not declared next to each other; they are interleaved
     * across several arrays. For ATTRS_19, positions 4 to 11 are declared from here on, and
     * positions 0 to 3 come near the end of the list. Each of these is a compile-time constant, so
     * Java copies the number into every class that uses it; after a change, those classes must be
     * recompiled too. Worked example: ATTRS_19_INDEX_4 is 4, and ATTRS_19[4] is 2130968666.
     */
    public static final int ATTRS_19_INDEX_4 = 4;
    /**
     * ATTRS_26 has 42 values, so its positions run from 0 to 41. Constants here cover 0 through 37
     * and 39 through 41. Position 38 holds 2130969505 and has no constant.
     */
    public static final int ATTRS_26_INDEX_6 = 6;
    /**
     * Positions are per array and cannot be moved between arrays. ATTRS_78_INDEX_1 reads
     * 2130969749, but the same value is at position 2 of ATTRS_76 and position 0 of ATTRS_120.
     */
    public static final int ATTRS_78_INDEX_1 = 1;
    /**
     * ATTRS_122 has 26 values, and constants cover every position from 0 to 25. The run 2130969581
     * to 2130969602 fills positions 0 to 21, so ATTRS_122_INDEX_22 reads 2130969604.
     */
    public static final int ATTRS_122_INDEX_7 = 7;
    /**
     * ATTRS_125 has 67 values, with constants for positions 0 to 56 and 59 to 66. Positions 57 and
     * 58 hold 2130969502 and 2130969505, the same two values that make up ATTRS_79, and neither
     * has a constant here.
     */
    public static final int ATTRS_125_INDEX_16 = 16;
    /**
     * ATTRS_126 has three values, and its constants 0, 1 and 2 cover all of them.
     */
    public static final int ATTRS_126_INDEX_2 = 2;
    public static final int ATTRS_19_INDEX_5 = 5;
    public static final int ATTRS_26_INDEX_7 = 7;
    /**
     * ATTRS_71 has 21 values, with constants for positions 0 to 16, 19 and 20. Its positions 17
     * and 18 hold the pair 2130969502 and 2130969505, which also appears in ATTRS_79, ATTRS_125,
     * ATTRS_26 and ATTRS_23.
     */
    public static final int ATTRS_71_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_8 = 8;
    public static final int ATTRS_125_INDEX_17 = 17;
    public static final int ATTRS_19_INDEX_6 = 6;
    public static final int ATTRS_26_INDEX_8 = 8;
    public static final int ATTRS_71_INDEX_1 = 1;
    /**
     * ATTRS_79 holds just two values: INDEX_0 reads 2130969502 and INDEX_1 reads 2130969505. The
     * same pair sits at positions 37 and 38 of ATTRS_26, 20 and 21 of ATTRS_23, 17 and 18 of
     * ATTRS_71, and 57 and 58 of ATTRS_125.
     */
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_9 = 9;
    public static final int ATTRS_125_INDEX_18 = 18;
    public static final int ATTRS_19_INDEX_7 = 7;
    public static final int ATTRS_26_INDEX_9 = 9;
    public static final int ATTRS_71_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_10 = 10;
    public static final int ATTRS_125_INDEX_19 = 19;
    public static final int ATTRS_19_INDEX_8 = 8;
    public static final int ATTRS_26_INDEX_10 = 10;
    public static final int ATTRS_71_INDEX_3 = 3;
    public static final int ATTRS_122_INDEX_11 = 11;
    public static final int ATTRS_125_INDEX_20 = 20;
    public static final int ATTRS_19_INDEX_9 = 9;
    public static final int ATTRS_26_INDEX_11 = 11;
    public static final int ATTRS_71_INDEX_4 = 4;
    /**
     * ATTRS_80 and ATTRS_81 both have three values and differ only at position 0. Their positions
     * 1 and 2 hold the same 16844159 and 2130969244, so INDEX_1 and INDEX_2 read the same values
     * in either array.
     */
    public static final int ATTRS_80_INDEX_0 = 0;
    /**
     * ATTRS_102 holds one value, 2130969319, so 0 is its only valid position. That value is also
     * position 1 of ATTRS_30, which ATTRS_30_INDEX_1 reads.
     */
    public static final int ATTRS_102_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_12 = 12;
    public static final int ATTRS_125_INDEX_21 = 21;
    public static final int ATTRS_19_INDEX_10 = 10;
    public static final int ATTRS_26_INDEX_12 = 12;
    public static final int ATTRS_71_INDEX_5 = 5;
    public static final int ATTRS_80_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_13 = 13;
    public static final int ATTRS_125_INDEX_22 = 22;
    public static final int ATTRS_19_INDEX_11 = 11;
    public static final int ATTRS_26_INDEX_13 = 13;
    public static final int ATTRS_71_INDEX_6 = 6;
    public static final int ATTRS_80_INDEX_2 = 2;
    public static final int ATTRS_122_INDEX_14 = 14;
    public static final int ATTRS_125_INDEX_23 = 23;
    public static final int ATTRS_26_INDEX_14 = 14;
    public static final int ATTRS_71_INDEX_7 = 7;
    public static final int ATTRS_122_INDEX_15 = 15;
    public static final int ATTRS_125_INDEX_24 = 24;
    /**
     * ATTRS_20 has nine values, with constants for positions 1 to 8 only. Position 0 holds
     * 16843065 and has no constant here.
     */
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_15 = 15;
    public static final int ATTRS_71_INDEX_8 = 8;
    public static final int ATTRS_81_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_16 = 16;
    public static final int ATTRS_125_INDEX_25 = 25;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_26_INDEX_16 = 16;
    public static final int ATTRS_71_INDEX_9 = 9;
    public static final int ATTRS_81_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_17 = 17;
    public static final int ATTRS_125_INDEX_26 = 26;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_26_INDEX_17 = 17;
    public static final int ATTRS_71_INDEX_10 = 10;
    public static final int ATTRS_81_INDEX_2 = 2;
    /**
     * ATTRS_107 has a single value, so INDEX_0 is its only valid position; any larger subscript
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_18 = 18;
    public static final int ATTRS_125_INDEX_27 = 27;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_26_INDEX_18 = 18;
    public static final int ATTRS_71_INDEX_11 = 11;
    public static final int ATTRS_122_INDEX_19 = 19;
    public static final int ATTRS_125_INDEX_28 = 28;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_26_INDEX_19 = 19;
    public static final int ATTRS_71_INDEX_12 = 12;
    public static final int ATTRS_122_INDEX_20 = 20;
    public static final int ATTRS_125_INDEX_29 = 29;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_26_INDEX_20 = 20;
    /**
     * ATTRS_45 and ATTRS_47 both begin with 2130968672, so ATTRS_45_INDEX_0 and ATTRS_47_INDEX_0
     * read the same value. Only ATTRS_45 also has position 1, which holds 2130968673.
     */
    public static final int ATTRS_45_INDEX_0 = 0;
    public static final int ATTRS_71_INDEX_13 = 13;
    public static final int ATTRS_83_INDEX_0 = 0;
    /**
     * ATTRS_109 has ten values, and constants cover positions 0 to 9. Its run skips 2130968887,
     * which is position 8 of ATTRS_71. That is why ATTRS_109 position 5 holds 2130968888 rather
     * than the next number after 2130968886.
     */
    public static final int ATTRS_109_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_21 = 21;
    public static final int ATTRS_125_INDEX_30 = 30;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_26_INDEX_21 = 21;
    public static final int ATTRS_45_INDEX_1 = 1;
    public static final int ATTRS_71_INDEX_14 = 14;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int ATTRS_109_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_22 = 22;
    public static final int ATTRS_125_INDEX_31 = 31;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_26_INDEX_22 = 22;
    public static final int ATTRS_71_INDEX_15 = 15;
    public static final int ATTRS_83_INDEX_2 = 2;
    public static final int ATTRS_109_INDEX_2 = 2;
    public static final int ATTRS_122_INDEX_23 = 23;
    public static final int ATTRS_125_INDEX_32 = 32;
    public static final int ATTRS_26_INDEX_23 = 23;
    public static final int ATTRS_71_INDEX_16 = 16;
    public static final int ATTRS_83_INDEX_3 = 3;
    public static final int ATTRS_109_INDEX_3 = 3;
    public static final int ATTRS_122_INDEX_24 = 24;
    public static final int ATTRS_125_INDEX_33 = 33;
    public static final int ATTRS_26_INDEX_24 = 24;
    public static final int ATTRS_47_INDEX_0 = 0;
    public static final int ATTRS_71_INDEX_19 = 19;
    public static final int ATTRS_83_INDEX_4 = 4;
    public static final int ATTRS_109_INDEX_4 = 4;
    public static final int ATTRS_122_INDEX_25 = 25;
    public static final int ATTRS_125_INDEX_34 = 34;
    /**
     * ATTRS_22 has two values, 16843072 and 2130969132, and both positions have constants.
     */
    public static final int ATTRS_22_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_25 = 25;
    public static final int ATTRS_71_INDEX_20 = 20;
    public static final int ATTRS_109_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_35 = 35;
    public static final int ATTRS_22_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_26 = 26;
    /**
     * ATTRS_48 has two values, 2130969149 and 2130969245, and both positions have constants.
     */
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_109_INDEX_6 = 6;
    /**
     * ATTRS_123 has 16 values, with constants for positions 0 to 10, 12 and 14. Its first twelve
     * values are the smaller numbers, so INDEX_12 is the first constant that reads one of the
     * larger values: 2130969054. INDEX_14 reads 2130969614.
     */
    public static final int ATTRS_123_INDEX_0 = 0;
    public static final int ATTRS_125_INDEX_36 = 36;
    public static final int ATTRS_26_INDEX_27 = 27;
    public static final int ATTRS_48_INDEX_1 = 1;
    /**
     * ATTRS_72 holds 2130968747, 2130969498 and 2130969521. The last two are also in ATTRS_27, but
     * there they sit at positions 4 and 6 instead of 1 and 2.
     */
    public static final int ATTRS_72_INDEX_0 = 0;
    public static final int ATTRS_109_INDEX_7 = 7;
    public static final int ATTRS_123_INDEX_1 = 1;
    public static final int ATTRS_125_INDEX_37 = 37;
    /**
     * ATTRS_23 has 22 values, with constants for positions 0 to 20. Its positions 13 to 19 hold,
     * in the same order, the seven values that make up ATTRS_57.
     */
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_28 = 28;
    public static final int ATTRS_72_INDEX_1 = 1;
    public static final int ATTRS_109_INDEX_8 = 8;
    public static final int ATTRS_123_INDEX_2 = 2;
    public static final int ATTRS_125_INDEX_38 = 38;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_29 = 29;
    public static final int ATTRS_72_INDEX_2 = 2;
    public static final int ATTRS_109_INDEX_9 = 9;
    public static final int ATTRS_123_INDEX_3 = 3;
    public static final int ATTRS_125_INDEX_39 = 39;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_26_INDEX_30 = 30;
    public static final int ATTRS_123_INDEX_4 = 4;
    public static final int ATTRS_125_INDEX_40 = 40;
    public static final int ATTRS_23_INDEX_3 = 3;
    public static final int ATTRS_26_INDEX_31 = 31;
    /**
     * ATTRS_51 has three values, and its constants 0, 1 and 2 cover all of them.
     */
    public static final int ATTRS_51_INDEX_0 = 0;
    /**
     * ATTRS_73 has ten values, with constants for positions 1 to 4 and 6 to 9. Position 0 holds
     * 16843277 and position 5 holds 2130969392; neither has a constant here.
     */
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_123_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_41 = 41;
    public static final int ATTRS_23_INDEX_4 = 4;
    public static final int ATTRS_26_INDEX_32 = 32;
    public static final int ATTRS_51_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_123_INDEX_6 = 6;
    public static final int ATTRS_125_INDEX_42 = 42;
    public static final int ATTRS_23_INDEX_5 = 5;
    public static final int ATTRS_26_INDEX_33 = 33;
    public static final int ATTRS_51_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_123_INDEX_7 = 7;
    public static final int ATTRS_125_INDEX_43 = 43;
    public static final int ATTRS_23_INDEX_6 = 6;
    public static final int ATTRS_26_INDEX_34 = 34;
    public static final int ATTRS_73_INDEX_4 = 4;
    /**
     * ATTRS_113 has eight values, and constants cover positions 0 to 7. INDEX_6 reads 2130968965,
     * the single value of ATTRS_43.
     */
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int ATTRS_123_INDEX_8 = 8;
    public static final int ATTRS_125_INDEX_44 = 44;
    public static final int ATTRS_23_INDEX_7 = 7;
    public static final int ATTRS_26_INDEX_35 = 35;
    public static final int ATTRS_73_INDEX_6 = 6;
    /**
     * ATTRS_93 has five values, and constants cover positions 0 to 4. INDEX_4 reads 2130969502,
     * the first value of ATTRS_79.
     */
    public static final int ATTRS_93_INDEX_0 = 0;
    public static final int ATTRS_113_INDEX_1 = 1;
    public static final int ATTRS_123_INDEX_9 = 9;
    public static final int ATTRS_125_INDEX_45 = 45;
    public static final int ATTRS_23_INDEX_8 = 8;
    public static final int ATTRS_26_INDEX_36 = 36;
    public static final int ATTRS_73_INDEX_7 = 7;
    public static final int ATTRS_93_INDEX_1 = 1;
    public static final int ATTRS_113_INDEX_2 = 2;
    public static final int ATTRS_123_INDEX_10 = 10;
    public static final int ATTRS_125_INDEX_46 = 46;
    public static final int ATTRS_23_INDEX_9 = 9;
    public static final int ATTRS_26_INDEX_37 = 37;
    public static final int ATTRS_73_INDEX_8 = 8;
    public static final int ATTRS_93_INDEX_2 = 2;
    public static final int ATTRS_113_INDEX_3 = 3;
    public static final int ATTRS_123_INDEX_12 = 12;
    public static final int ATTRS_125_INDEX_47 = 47;
    public static final int ATTRS_23_INDEX_10 = 10;
    public static final int ATTRS_26_INDEX_39 = 39;
    public static final int ATTRS_73_INDEX_9 = 9;
    public static final int ATTRS_93_INDEX_3 = 3;
    public static final int ATTRS_113_INDEX_4 = 4;
    public static final int ATTRS_123_INDEX_14 = 14;
    public static final int ATTRS_125_INDEX_48 = 48;
    public static final int ATTRS_23_INDEX_11 = 11;
    public static final int ATTRS_26_INDEX_40 = 40;
    public static final int ATTRS_93_INDEX_4 = 4;
    public static final int ATTRS_113_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_49 = 49;
    public static final int ATTRS_23_INDEX_12 = 12;
    public static final int ATTRS_26_INDEX_41 = 41;
    /**
     * ATTRS_74 has ten values, and constants cover positions 0 to 9. Its first four values,
     * 16843191 to 16843194, also fill positions 1 to 4 of ATTRS_71. So ATTRS_74_INDEX_0 and
     * ATTRS_71_INDEX_1 read the same value.
     */
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_113_INDEX_6 = 6;
    /**
     * ATTRS_124 holds a single value, 2130969665, so 0 is its only valid position.
     */
    public static final int ATTRS_124_INDEX_0 = 0;
    public static final int ATTRS_125_INDEX_50 = 50;
    public static final int ATTRS_23_INDEX_13 = 13;
    public static final int ATTRS_74_INDEX_1 = 1;
    /**
     * ATTRS_94 has 14 values, and constants cover positions 0 to 13. INDEX_1 reads 2130968965, the
     * same value as ATTRS_113_INDEX_6.
     */
    public static final int ATTRS_94_INDEX_0 = 0;
    public static final int ATTRS_113_INDEX_7 = 7;
    public static final int ATTRS_125_INDEX_51 = 51;
    public static final int ATTRS_23_INDEX_14 = 14;
    /**
     * ATTRS_27 has seven values, and constants cover positions 0 to 6.
     */
    public static final int ATTRS_27_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_94_INDEX_1 = 1;
    public static final int ATTRS_125_INDEX_0 = 0;
    public static final int ATTRS_125_INDEX_52 = 52;
    public static final int ATTRS_23_INDEX_15 = 15;
    public static final int ATTRS_27_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_94_INDEX_2 = 2;
    public static final int ATTRS_125_INDEX_1 = 1;
    public static final int ATTRS_125_INDEX_53 = 53;
    public static final int ATTRS_23_INDEX_16 = 16;
    public static final int ATTRS_27_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_94_INDEX_3 = 3;
    public static final int ATTRS_125_INDEX_2 = 2;
    public static final int ATTRS_125_INDEX_54 = 54;
    /**
     * ATTRS_13 holds three consecutive values, 2130969236 to 2130969238, and its constants 0 to 2
     * cover all of them.
     */
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_17 = 17;
    public static final int ATTRS_27_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_94_INDEX_4 = 4;
    public static final int ATTRS_125_INDEX_3 = 3;
    public static final int ATTRS_125_INDEX_55 = 55;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_18 = 18;
    public static final int ATTRS_27_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_94_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_4 = 4;
    public static final int ATTRS_125_INDEX_56 = 56;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_23_INDEX_19 = 19;
    public static final int ATTRS_27_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_94_INDEX_6 = 6;
    public static final int ATTRS_125_INDEX_5 = 5;
    /**
     * ATTRS_125 constants jump from 56 to 59 here. The two positions between them hold the same
     * pair as ATTRS_79.
     */
    public static final int ATTRS_125_INDEX_59 = 59;
    public static final int ATTRS_23_INDEX_20 = 20;
    public static final int ATTRS_27_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_94_INDEX_7 = 7;
    public static final int ATTRS_125_INDEX_6 = 6;
    public static final int ATTRS_125_INDEX_60 = 60;
    /**
     * ATTRS_66 holds 2130969116 and 2130969120, and both positions have constants.
     */
    public static final int ATTRS_66_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_94_INDEX_8 = 8;
    public static final int ATTRS_125_INDEX_7 = 7;
    public static final int ATTRS_125_INDEX_61 = 61;
    public static final int ATTRS_66_INDEX_1 = 1;
    public static final int ATTRS_94_INDEX_9 = 9;
    public static final int ATTRS_125_INDEX_8 = 8;
    public static final int ATTRS_125_INDEX_62 = 62;
    /**
     * ATTRS_29 holds 2130968791 and 2130968794, and both positions have constants.
     */
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_94_INDEX_10 = 10;
    public static final int ATTRS_122_INDEX_0 = 0;
    public static final int ATTRS_125_INDEX_9 = 9;
    public static final int ATTRS_125_INDEX_63 = 63;
    public static final int ATTRS_26_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    /**
     * ATTRS_76 has three values, and its constants 0 to 2 cover all of them. Dropping its middle
     * value, 2130968741, gives exactly ATTRS_78, which shifts 2130969749 from position 2 to
     * position 1.
     */
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_94_INDEX_11 = 11;
    public static final int ATTRS_122_INDEX_1 = 1;
    public static final int ATTRS_125_INDEX_10 = 10;
    public static final int ATTRS_125_INDEX_64 = 64;
    public static final int ATTRS_26_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_94_INDEX_12 = 12;
    public static final int ATTRS_122_INDEX_2 = 2;
    public static final int ATTRS_125_INDEX_11 = 11;
    public static final int ATTRS_125_INDEX_65 = 65;
    /**
     * ATTRS_19 positions 0 to 3 are declared from here on; they complete its twelve positions.
     */
    public static final int ATTRS_19_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_2 = 2;
    /**
     * ATTRS_30 holds 2130968792, 2130969319 and 2130969499, and its constants 0 to 2 cover all of
     * them.
     */
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_94_INDEX_13 = 13;
    public static final int ATTRS_122_INDEX_3 = 3;
    public static final int ATTRS_125_INDEX_12 = 12;
    public static final int ATTRS_125_INDEX_66 = 66;
    public static final int ATTRS_19_INDEX_1 = 1;
    public static final int ATTRS_26_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_1 = 1;
    /**
     * ATTRS_70 has three values, and its constants 0 to 2 cover all of them.
     */
    public static final int ATTRS_70_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_4 = 4;
    public static final int ATTRS_125_INDEX_13 = 13;
    public static final int ATTRS_19_INDEX_2 = 2;
    public static final int ATTRS_26_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_2 = 2;
    public static final int ATTRS_70_INDEX_1 = 1;
    public static final int ATTRS_122_INDEX_5 = 5;
    public static final int ATTRS_125_INDEX_14 = 14;
    public static final int ATTRS_126_INDEX_0 = 0;
    public static final int ATTRS_19_INDEX_3 = 3;
    public static final int ATTRS_26_INDEX_5 = 5;
    public static final int ATTRS_70_INDEX_2 = 2;
    /**
     * ATTRS_78_INDEX_0 reads 2130968721, which is also position 0 of ATTRS_76.
     */
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_122_INDEX_6 = 6;
    public static final int ATTRS_125_INDEX_15 = 15;
    public static final int ATTRS_126_INDEX_1 = 1;

    /**
     * In each array that has index constants, the values rise from first to last. Inserting or
     * removing a value shifts every later position. For example, adding a value at the front of
     * ATTRS_122 would make ATTRS_122_INDEX_22 read 2130969602 instead of 2130969604. ATTRS_1 has
     * 29 values and no index constant here.
     */
    public static final int[] ATTRS_1 = {2130968651, 2130968658, 2130968659, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869,
            2130968870, 2130968908, 2130968930, 2130968931, 2130968965, 2130969080, 2130969087, 2130969093,
            2130969094, 2130969098, 2130969117, 2130969138, 2130969265, 2130969387, 2130969442, 2130969452,
            2130969453, 2130969568, 2130969572, 2130969701, 2130969714};

    public static final int[] ATTRS_2 = {16842931};

    public static final int[] ATTRS_3 = {16843071};

    /**
     * ATTRS_4 has length zero. No index constant points into it, and any subscript throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_4 = {};

    public static final int[] ATTRS_5 = {2130968651, 2130968658, 2130968802, 2130969080, 2130969572, 2130969714};

    public static final int[] ATTRS_6 = {2130968990, 2130969123};

    public static final int[] ATTRS_7 = {16842994, 2130968716, 2130968717, 2130969251, 2130969252, 2130969382, 2130969515, 2130969519};

    /**
     * ATTRS_8 and ATTRS_116 list the same six values in the same order. Each initializer builds
     * its own array object, so the two compare unequal with == even though their contents match.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * The value 16843161 sits at position 1 in ATTRS_9, position 0 in ATTRS_10 and is the only
     * value of ATTRS_117. This is another case where one value has a different position in each
     * array.
     */
    public static final int[] ATTRS_9 = {16842960, 16843161};

    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};

    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130968965, 2130968991, 2130969240, 2130969241, 2130969558};

    public static final int[] ATTRS_12 = {2130969552, 2130969553, 2130969555, 2130969556};

    /**
     * The three values here are read by ATTRS_13_INDEX_0 to ATTRS_13_INDEX_2.
     */
    public static final int[] ATTRS_13 = {2130969236, 2130969237, 2130969238};

    public static final int[] ATTRS_14 = {16843033, 2130969541, 2130969699, 2130969700};

    public static final int[] ATTRS_15 = {16843074, 2130969695, 2130969696, 2130969697};

    public static final int[] ATTRS_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] ATTRS_17 = {16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968946, 2130968947,
            2130968948, 2130968949, 2130968951, 2130968952, 2130968953, 2130968954, 2130968969, 2130969023,
            2130969054, 2130969063, 2130969164, 2130969244, 2130969614, 2130969670};

    public static final int[] ATTRS_18 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968644,
            2130968689, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968719, 2130968720,
            2130968746, 2130968756, 2130968815, 2130968816, 2130968817, 2130968819, 2130968820, 2130968821,
            2130968822, 2130968839, 2130968841, 2130968852, 2130968880, 2130968926, 2130968927, 2130968928,
            2130968933, 2130968938, 2130968958, 2130968959, 2130968962, 2130968963, 2130968964, 2130969093,
            2130969111, 2130969247, 2130969248, 2130969249, 2130969250, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969413, 2130969414,
            2130969415, 2130969441, 2130969443, 2130969463, 2130969465, 2130969466, 2130969467, 2130969492,
            2130969495, 2130969496, 2130969497, 2130969529, 2130969530, 2130969579, 2130969637, 2130969639,
            2130969640, 2130969641, 2130969643, 2130969644, 2130969645, 2130969646, 2130969658, 2130969659,
            2130969716, 2130969717, 2130969719, 2130969720, 2130969753, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776};

    /**
     * Twelve values, read by ATTRS_19_INDEX_0 to ATTRS_19_INDEX_11. Tracing through: positions 0
     * to 5 are the 21309686xx run ending at 2130968667, and positions 6 and 7 are 2130969095 and
     * 2130969096. Position 11 is the last one, 2130969752.
     */
    public static final int[] ATTRS_19 = {2130968652, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969095, 2130969096,
            2130969331, 2130969394, 2130969751, 2130969752};

    /**
     * Position 0, 16843065, is the one value here without an ATTRS_20 constant; positions 1 to 8
     * each have one.
     */
    public static final int[] ATTRS_20 = {16843065, 2130969085, 2130969118, 2130969343, 2130969508, 2130969510, 2130969728, 2130969731,
            2130969733};

    public static final int[] ATTRS_21 = {2130968660, 2130968965, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969088,
            2130969386, 2130969406, 2130969408, 2130969409};

    public static final int[] ATTRS_22 = {16843072, 2130969132};

    /**
     * Tracing through: the three smaller values fill positions 0 to 2, and the larger ones start
     * at position 3 with 2130968660. Position 20 is 2130969502, the last position with a constant.
     * Position 21 is 2130969505.
     */
    public static final int[] ATTRS_23 = {16843039, 16843040, 16843840, 2130968660, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968680, 2130968681, 2130968682, 2130969070, 2130969288, 2130969289, 2130969290,
            2130969406, 2130969408, 2130969409, 2130969412, 2130969502, 2130969505};

    public static final int[] ATTRS_24 = {2130968625};

    public static final int[] ATTRS_25 = {16843071, 16843072, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729,
            2130968871, 2130968872, 2130968874, 2130968875, 2130968877};

    /**
     * Tracing through: seven smaller values fill positions 0 to 6, so 2130968749 is at position 7.
     * Continuing the count puts 2130969502 at 37, 2130969505 at 38 and 2130969676 at 41, the last
     * position.
     */
    public static final int[] ATTRS_26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968749, 2130968750,
            2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763,
            2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776,
            2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968980,
            2130969086, 2130969099, 2130969103, 2130969479, 2130969502, 2130969505, 2130969512, 2130969660,
            2130969676};

    /**
     * The last value, 2130969521, is at position 6 here but at position 2 in ATTRS_72, so each
     * array has its own INDEX constant for it.
     */
    public static final int[] ATTRS_27 = {2130968748, 2130968768, 2130968769, 2130968770, 2130969498, 2130969520, 2130969521};

    public static final int[] ATTRS_28 = {2130968929, 2130968939, 2130968940, 2130968944, 2130968971, 2130969020, 2130969067, 2130969073,
            2130969074, 2130969119, 2130969121, 2130969122, 2130969450, 2130969451, 2130969454, 2130969455,
            2130969456, 2130969544, 2130969657, 2130969675};

    public static final int[] ATTRS_29 = {2130968791, 2130968794};

    public static final int[] ATTRS_30 = {2130968792, 2130969319, 2130969499};

    public static final int[] ATTRS_31 = {2130968806, 2130968807, 2130968808, 2130968878, 2130968993, 2130968994, 2130968995, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969000, 2130969007, 2130969065, 2130969334, 2130969487,
            2130969489, 2130969559, 2130969701, 2130969703, 2130969704, 2130969711, 2130969715};

    public static final int[] ATTRS_32 = {2130969174, 2130969175};

    public static final int[] ATTRS_33 = {16843173, 16843551, 16844359, 2130968626, 2130969160};

    public static final int[] ATTRS_34 = {16843015, 2130968714, 2130968721, 2130968722};

    public static final int[] ATTRS_35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
            2130968669, 2130968670, 2130968671, 2130968742, 2130968860, 2130968861, 2130968945, 2130969034,
            2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
            2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969076, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969234, 2130969239, 2130969376, 2130969377, 2130969421, 2130969428, 2130969434,
            2130969457, 2130969458, 2130969459, 2130969736, 2130969738, 2130969740, 2130969758};

    public static final int[] ATTRS_36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968669, 2130968670, 2130968671,
            2130968742, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968857, 2130968860,
            2130968861, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969076, 2130969168, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969234, 2130969235, 2130969239};

    public static final int[] ATTRS_37 = {2130968863, 2130969433};

    public static final int[] ATTRS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968631, 2130968669, 2130968670, 2130968671, 2130968742, 2130968856, 2130968860,
            2130968861, 2130968924, 2130968945, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969076, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969234, 2130969239, 2130969376, 2130969377, 2130969421,
            2130969428, 2130969434, 2130969459, 2130969738, 2130969740};

    public static final int[] ATTRS_39 = {2130969159, 2130969557};

    public static final int[] ATTRS_40 = {16842931, 2130969171, 2130969172, 2130969173, 2130969222, 2130969232, 2130969233};

    public static final int[] ATTRS_41 = {2130968642, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909,
            2130968910, 2130968911, 2130969340};

    public static final int[] ATTRS_42 = {2130968638, 2130968640, 2130968668, 2130968814, 2130968950, 2130969069, 2130969528, 2130969683};

    /**
     * The single value 2130968965 also appears at position 9 of ATTRS_71, position 1 of ATTRS_94
     * and position 6 of ATTRS_113.
     */
    public static final int[] ATTRS_43 = {2130968965};

    public static final int[] ATTRS_44 = {2130968805, 2130968965, 2130969001, 2130969086, 2130969512, 2130969516};

    public static final int[] ATTRS_45 = {2130968672, 2130968673};

    public static final int[] ATTRS_46 = {16842766, 2130968660, 2130968661, 2130968686, 2130968965, 2130968980, 2130969013, 2130969014,
            2130969086, 2130969097, 2130969333, 2130969448, 2130969479, 2130969502, 2130969505, 2130969512,
            2130969748};

    public static final int[] ATTRS_47 = {2130968672};

    public static final int[] ATTRS_48 = {2130969149, 2130969245};

    public static final int[] ATTRS_49 = {2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061};

    public static final int[] ATTRS_50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969053, 2130969062, 2130969063, 2130969064,
            2130969745};

    public static final int[] ATTRS_51 = {16843017, 16843264, 2130969066};

    /**
     * ATTRS_53 is ATTRS_52 with its middle value removed, so 16842961 sits at position 2 here and
     * at position 1 in ATTRS_53.
     */
    public static final int[] ATTRS_52 = {16842755, 16842960, 16842961};

    public static final int[] ATTRS_53 = {16842755, 16842961};

    public static final int[] ATTRS_54 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static final int[] ATTRS_55 = {16843173, 16844052};

    public static final int[] ATTRS_56 = {2130968628, 2130968683, 2130968706, 2130968879, 2130968899, 2130969112, 2130969113, 2130969114,
            2130969115, 2130969404, 2130969481, 2130969482, 2130969484, 2130969760};

    /**
     * These seven values match positions 13 to 19 of ATTRS_23 one for one. A position here is that
     * ATTRS_23 position minus 13.
     */
    public static final int[] ATTRS_57 = {2130969288, 2130969289, 2130969290, 2130969406, 2130969408, 2130969409, 2130969412};

    public static final int[] ATTRS_58 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968901, 2130969068, 2130969376, 2130969378, 2130969736, 2130969738,
            2130969740};

    /**
     * ATTRS_59 and ATTRS_61 both have 21 values and agree on positions 0 to 15. From position 16
     * on, ATTRS_59 holds 2130969762 to 2130969766, while ATTRS_61 holds 2130969761 to 2130969765,
     * one step lower at each position.
     */
    public static final int[] ATTRS_59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968901, 2130969068, 2130969376, 2130969378, 2130969738, 2130969740, 2130969762,
            2130969763, 2130969764, 2130969765, 2130969766};

    public static final int[] ATTRS_60 = {2130968901, 2130968945, 2130969068, 2130969157, 2130969378, 2130969421, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969522, 2130969738};

    public static final int[] ATTRS_61 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968901, 2130969068, 2130969376, 2130969378, 2130969738, 2130969740, 2130969761,
            2130969762, 2130969763, 2130969764, 2130969765};

    public static final int[] ATTRS_62 = {2130969068, 2130969378, 2130969379, 2130969380, 2130969396, 2130969398, 2130969399, 2130969742,
            2130969743, 2130969744, 2130969755, 2130969756, 2130969757};

    public static final int[] ATTRS_63 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968669, 2130968670, 2130968671, 2130968742, 2130968860, 2130968861, 2130969076, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969234, 2130969239, 2130969332,
            2130969336, 2130969342, 2130969346};

    public static final int[] ATTRS_64 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969337, 2130969511};

    public static final int[] ATTRS_65 = {16842931, 16842996, 16842997, 16843137};

    public static final int[] ATTRS_66 = {2130969116, 2130969120};

    public static final int[] ATTRS_67 = {16843436, 16843437};

    public static final int[] ATTRS_68 = {2130968653, 2130968654, 2130968655, 2130968656};

    public static final int[] ATTRS_69 = {2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296};

    public static final int[] ATTRS_70 = {16843296, 2130969517, 2130969518};

    /**
     * Tracing through: six smaller values fill positions 0 to 5, and 2130968660 starts at position
     * 6. Position 16 is 2130969479, 17 and 18 are the ATTRS_79 pair, and 19 and 20 are 2130969560
     * and 2130969561.
     */
    public static final int[] ATTRS_71 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968887,
            2130968965, 2130969098, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969479,
            2130969502, 2130969505, 2130969560, 2130969561};

    public static final int[] ATTRS_72 = {2130968747, 2130969498, 2130969521};

    /**
     * Tracing through: position 0 is 16843277, positions 1 to 4 are 2130968914 to 2130968917,
     * position 5 is 2130969392, and positions 6 to 9 run from 2130969464 to 2130969779.
     */
    public static final int[] ATTRS_73 = {16843277, 2130968914, 2130968915, 2130968916, 2130968917, 2130969392, 2130969464, 2130969777,
            2130969778, 2130969779};

    public static final int[] ATTRS_74 = {16843191, 16843192, 16843193, 16843194, 2130969130, 2130969142, 2130969143, 2130969150,
            2130969151, 2130969155};

    public static final int[] ATTRS_75 = {16843237, 2130968726, 2130968749, 2130968751, 2130968752, 2130968753, 2130968754, 2130969479,
            2130969502, 2130969505, 2130969554, 2130969560, 2130969561};

    /**
     * Three values here, but ATTRS_78 keeps only the first and last. A subscript that is valid for
     * 2 here is out of range in ATTRS_78.
     */
    public static final int[] ATTRS_76 = {2130968721, 2130968741, 2130969749};

    public static final int[] ATTRS_77 = {2130968932, 2130968934, 2130968935, 2130968937, 2130969165};

    public static final int[] ATTRS_78 = {2130968721, 2130969749};

    public static final int[] ATTRS_79 = {2130969502, 2130969505};

    /**
     * Only position 0 differs from ATTRS_81: 16843958 here, 16842804 there.
     */
    public static final int[] ATTRS_80 = {16843958, 16844159, 2130969244};

    public static final int[] ATTRS_81 = {16842804, 16844159, 2130969244};

    public static final int[] ATTRS_82 = {2130968793, 2130969158};

    /**
     * Five values, read by ATTRS_83_INDEX_0 to ATTRS_83_INDEX_4.
     */
    public static final int[] ATTRS_83 = {2130969266, 2130969268, 2130969386, 2130969569, 2130969702};

    public static final int[] ATTRS_84 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] ATTRS_85 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968864,
            2130969104, 2130969105, 2130969395, 2130969509, 2130969722};

    public static final int[] ATTRS_86 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969447, 2130969562};

    public static final int[] ATTRS_87 = {2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352};

    public static final int[] ATTRS_88 = {2130968630, 2130968631, 2130968945, 2130969375, 2130969377, 2130969421, 2130969457, 2130969458,
            2130969459, 2130969738};

    public static final int[] ATTRS_89 = {2130969397, 2130969400};

    public static final int[] ATTRS_90 = {2130968634, 2130968900, 2130969168, 2130969353, 2130969376, 2130969513};

    public static final int[] ATTRS_91 = {2130968918, 2130969169};

    public static final int[] ATTRS_92 = {2130969611, 2130969612, 2130969613};

    public static final int[] ATTRS_93 = {16843093, 16843097, 16843173, 2130969287, 2130969502};

    /**
     * Fourteen values. 2130968660 at position 0 and 2130968965 at position 1 come before the
     * 21309691xx run that fills positions 2 to 12. The last value, 2130969338, is at position 13.
     */
    public static final int[] ATTRS_94 = {2130968660, 2130968965, 2130969128, 2130969129, 2130969134, 2130969135, 2130969139, 2130969140,
            2130969141, 2130969153, 2130969154, 2130969155, 2130969163, 2130969338};

    public static final int[] ATTRS_95 = {2130969079, 2130969137, 2130969339, 2130969406, 2130969412};

    public static final int[] ATTRS_96 = {16842931, 16842964, 16842973, 16843039, 2130968691, 2130968934, 2130968935, 2130968956,
            2130968965, 2130969079, 2130969129, 2130969131, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
            2130969152, 2130969155, 2130969156, 2130969338, 2130969502, 2130969505, 2130969563, 2130969564,
            2130969565, 2130969566, 2130969723};

    public static final int[] ATTRS_97 = {2130968790, 2130969609};

    public static final int[] ATTRS_98 = {2130968643, 2130968941, 2130968942, 2130968943, 2130969242, 2130969328, 2130969335, 2130969381,
            2130969390, 2130969402, 2130969480, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
            2130969724, 2130969725, 2130969726};

    public static final int[] ATTRS_99 = {16843126, 16843465, 2130969403};

    public static final int[] ATTRS_100 = {2130969551};

    public static final int[] ATTRS_101 = {16842972, 16843551, 2130969210, 2130969376, 2130969758};

    public static final int[] ATTRS_102 = {2130969319};

    public static final int[] ATTRS_103 = {2130969344, 2130969750};

    public static final int[] ATTRS_104 = {2130969405, 2130969411};

    public static final int[] ATTRS_105 = {16842948, 16842987, 16842993, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
            2130969170, 2130969478, 2130969527, 2130969542};

    public static final int[] ATTRS_106 = {2130969124};

    public static final int[] ATTRS_107 = {2130968679};

    public static final int[] ATTRS_108 = {16842970, 16843039, 16843296, 16843364, 2130968795, 2130968855, 2130968920, 2130969072,
            2130969106, 2130969167, 2130969460, 2130969461, 2130969490, 2130969491, 2130969567, 2130969576,
            2130969759};

    /**
     * Ten values, read by ATTRS_109_INDEX_0 to ATTRS_109_INDEX_9. Positions 0 to 4 are 2130968882
     * to 2130968886, and positions 5 to 9 are 2130968888 to 2130968892.
     */
    public static final int[] ATTRS_109 = {2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968888, 2130968889, 2130968890,
            2130968891, 2130968892};

    public static final int[] ATTRS_110 = {2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969502,
            2130969505, 2130969560, 2130969561};

    public static final int[] ATTRS_111 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969077, 2130969078, 2130969161, 2130969162,
            2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969692, 2130969693, 2130969694,
            2130969698, 2130969728, 2130969729, 2130969730, 2130969732};

    public static final int[] ATTRS_112 = {2130969524, 2130969525, 2130969526};

    /**
     * Eight values. The one smaller value, 16843039, comes first at position 0. 2130968965 sits at
     * position 6 and 2130969329 at position 7.
     */
    public static final int[] ATTRS_113 = {16843039, 2130968613, 2130968632, 2130968657, 2130968660, 2130968661, 2130968965, 2130969329};

    public static final int[] ATTRS_114 = {16842930, 16843126, 16843131, 16843362, 2130969442};

    public static final int[] ATTRS_115 = {16842960, 2130968862};

    public static final int[] ATTRS_116 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] ATTRS_117 = {16843161};

    public static final int[] ATTRS_118 = {2130968921};

    public static final int[] ATTRS_119 = {16843044, 16843045, 16843074, 2130969514, 2130969535, 2130969577, 2130969578, 2130969580,
            2130969689, 2130969690, 2130969691, 2130969727, 2130969734, 2130969735};

    public static final int[] ATTRS_120 = {2130969749};

    public static final int[] ATTRS_121 = {16842754, 16842994, 16843087};

    /**
     * Twenty-six values, and every position has an ATTRS_122 constant. The numbering runs without
     * a break from 2130969581 to 2130969602, then skips to 2130969604, 2130969606, 2130969607 and
     * 2130969608 at positions 22 to 25.
     */
    public static final int[] ATTRS_122 = {2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
            2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
            2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969606,
            2130969607, 2130969608};

    /**
     * Positions 0 to 11 hold the smaller values, and positions 12 to 15 hold 2130969054,
     * 2130969063, 2130969614 and 2130969670.
     */
    public static final int[] ATTRS_123 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969054, 2130969063, 2130969614, 2130969670};

    public static final int[] ATTRS_124 = {2130969665};

    /**
     * Sixty-seven values. Tracing through: seven smaller values fill positions 0 to 6, and
     * 2130968695 to 2130968705 fill positions 7 to 17. Continuing the count puts 2130968992 at 37,
     * 2130969502 and 2130969505 at 57 and 58, and 2130969575 at 66, the last position.
     */
    public static final int[] ATTRS_125 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968695, 2130968696,
            2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704,
            2130968705, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968972,
            2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968982, 2130968983, 2130968984,
            2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969089, 2130969090, 2130969091, 2130969092, 2130969416, 2130969417, 2130969418,
            2130969419, 2130969420, 2130969430, 2130969431, 2130969432, 2130969444, 2130969445, 2130969446,
            2130969502, 2130969505, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969573,
            2130969574, 2130969575};

    /**
     * 16842804 at position 0 is the same value as position 0 of ATTRS_26 and ATTRS_81.
     */
    public static final int[] ATTRS_126 = {16842804, 2130968978, 2130968979};

    public static final int[] ATTRS_127 = {16842927, 16843072, 2130968715, 2130968803, 2130968804, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968869, 2130968870, 2130969265, 2130969267, 2130969330, 2130969338, 2130969384,
            2130969385, 2130969442, 2130969568, 2130969570, 2130969571, 2130969701, 2130969705, 2130969706,
            2130969707, 2130969708, 2130969709, 2130969710, 2130969712, 2130969713};

    public static final int[] ATTRS_128 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};

    public static final int[] ATTRS_129 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969736};

    public static final int[] ATTRS_130 = {16842960, 2130968650, 2130968858, 2130968859, 2130968960, 2130969169, 2130969373, 2130969421,
            2130969543, 2130969737, 2130969739};

    public static final int[] ATTRS_131 = {2130968862, 2130969473, 2130969474, 2130969475, 2130969476};

    public static final int[] ATTRS_132 = {16842752, 16842970, 2130969407, 2130969410, 2130969681};

    public static final int[] ATTRS_133 = {16842964, 2130968660, 2130968661};

    public static final int[] ATTRS_134 = {16842948};

    /**
     * ATTRS_135 is the last table. It has three values and no index constant here.
     */
    public static final int[] ATTRS_135 = {16842960, 16842994, 16842995};
}
