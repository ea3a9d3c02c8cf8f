/*
 * Base58.decode maps "21" to the single byte 0x3A, each leading '1' adds a zero byte, empty input
 * gives no bytes, and a character outside the alphabet throws.
 */
package app.rtc;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class Base58Test {
    @Test
    public void decodesDigitsAndLeadingZeros() {
        assertArrayEquals(new byte[]{0x3A}, Base58.decode("21"));
        assertArrayEquals(new byte[]{0, 0x3A}, Base58.decode("121"));
        assertArrayEquals(new byte[0], Base58.decode(""));
    }

    @Test(expected = RuntimeException.class)
    public void rejectsCharacterOutsideAlphabet() {
        Base58.decode("0OIl");
    }
}
