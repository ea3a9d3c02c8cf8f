/*
 * Decodes Base58 text into bytes. A static table maps each ASCII character to its digit, and
 * decode converts the digit string from base 58 to base 256 by repeated long division. It keeps
 * one zero byte for each leading zero digit.
 */
package app.rtc;

import java.util.Arrays;

public class Base58 {
    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    /**
     * Entries for characters outside the alphabet stay -1, and decode rejects any character whose
     * entry is -1 or whose code is 128 or above.
     */
    public static final int[] INDEX_TABLE = new int[128];

    static {
        char base58_chars_end = ALPHABET[0];
        Arrays.fill(INDEX_TABLE, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            INDEX_TABLE[ALPHABET[i]] = i;
        }
    }

    public static byte[] decode(String str) {
        if (str == null || str.length() == 0) {
            return new byte[0];
        }
        // Holds one base-58 digit per character; the division passes overwrite it in place through
        // rawData until every digit is zero.
        byte[] tempData = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int digit;
            if (c < 128) {
                digit = INDEX_TABLE[c];
            } else {
                digit = -1;
            }
            if (digit < 0) {
                throw new RuntimeException("Invalid characters,c=" + c);
            }
            tempData[i] = (byte) digit;
        }
        int zeros;
        int for_result_zeros_index;
        byte[] rawData;
        int b;
        byte base58_chars_end;
        for (zeros = 0; zeros < tempData.length && tempData[zeros] == 0; zeros++) {
        }
        // A base-58 string never needs more bytes than it has characters, so this length is
        // enough; remainders are written from the end toward the front.
        byte[] for_result_zeros = new byte[str.length()];
        for_result_zeros_index = for_result_zeros.length;
        // Base conversion 58 -> 256; the start index only moves on once its digit has become zero
        for (int i2 = zeros; i2 < tempData.length; ) {
            rawData = tempData;
            for_result_zeros_index--;
            int carry = 0;
            for (int j = i2; j < tempData.length; j++) {
                b = carry * 58 + (tempData[j] & 255);
                base58_chars_end = (byte) (b / 256);
                rawData[j] = base58_chars_end;
                carry = b % 256;
            }
            for_result_zeros[for_result_zeros_index] = (byte) carry;
            // Example "21" (digits 1,0 = 58): the first pass writes remainder 58 and zeroes digit
            // 0, the second pass writes 0 and zeroes digit 1; stripping then leaves [58].
            if (tempData[i2] == 0) {
                i2++;
            }
        }
        while (for_result_zeros_index < for_result_zeros.length && for_result_zeros[for_result_zeros_index] == 0) {
            for_result_zeros_index++;
        }
        // Backing up by zeros puts back one zero byte per leading "1", so "11" decodes to two zero
        // bytes and "121" to [0, 58].
        return Arrays.copyOfRange(for_result_zeros, for_result_zeros_index - zeros, for_result_zeros.length);
    }

}
