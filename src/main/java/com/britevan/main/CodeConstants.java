/*
 * Four named integer codes; note that FOURTH is 6, not 4.
 */
package com.britevan.main;

public class CodeConstants {
    public static final int FIRST = 1;

    public static final int SECOND = 2;

    public static final int THIRD = 3;

    public static final int FOURTH = 6;
}
