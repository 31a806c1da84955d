/*
 * Decodes standard Base64 text into bytes and returns null on bad input instead of throwing. A
 * lookup table, built once, maps each ASCII char to its 6-bit value or to -1. decode strips
 * whitespace in place, checks the length, turns every full group of four chars into three bytes,
 * then handles the last group according to its padding.
 */
package com.zenlavel.android.core.crypto;

/**
 * Decodes Base64 data.
 */
public class Base64Decoder {
    private static final byte[] decodeTable = new byte[128];
    private static final char[] encodeTable = new char[64];

    static {
        // Every char starts out invalid at -1, so anything outside the alphabet, '=' included,
        // fails isBase64Char.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (int i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);
        for (int i = 0, j = 26; i <= 25; i++, j++)
            encodeTable[j] = (char) ('a' + i);
        for (int i = 0, j = 52; i <= 9; i++, j++)
            encodeTable[j] = (char) ('0' + i);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isWhitespace(char octect) {
        return octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9;
    }

    private static boolean isPadding(char octect) {
        return octect == '=';
    }

    private static boolean isBase64Char(char octect) {
        // Chars at 128 or above are rejected before indexing, which keeps lookups inside the
        // 128-entry table.
        return ((octect < 128) && (decodeTable[octect] != -1));
    }

    /**
     * Decodes data from Base64 notation, ignoring whitespace
     * characters.
     *
     * @param base64 the Base64 text to decode
     * @return the decoded bytes, or null if the input is not valid Base64.
     */
    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        }

        char[] data = base64.toCharArray();
        // Only the first len chars count afterwards. For example, a 10-char input with two
        // newlines gives len 8.
        int len = stripWhitespace(data);

        if (len % 4 != 0) {
            // should be divisible by four
            return null;
        }

        int numberQuadruple = (len / 4);
        // Empty or whitespace-only text gives an empty array, not null.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte[] decodedData = new byte[numberQuadruple * 3];
        char b1;
        char b2;
        char b3;
        char b4;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        // Groups before the last may not contain '=', since it fails isBase64Char. The last group
        // is handled separately below.
        for (i = 0; i < numberQuadruple - 1; i++) {

            if (!isBase64Char((b1 = data[dataIndex++])) ||
                    !isBase64Char((b2 = data[dataIndex++])) ||
                    !isBase64Char((b3 = data[dataIndex++])) ||
                    !isBase64Char((b4 = data[dataIndex++]))) {
                return null;//if found "no data" just return null
            }

            byte d1 = decodeTable[b1];
            byte d2 = decodeTable[b2];
            byte d3 = decodeTable[b3];
            byte d4 = decodeTable[b4];

            // For example, d1=19, d2=22, d3=5, d4=46 give 19<<2|22>>4 = 77, then (22&15)<<4|5>>2 =
            // 97, then 5<<6|46 = 366, which casts to byte 110.
            decodedData[encodedIndex++] = (byte) (d1 << 2 | d2 >> 4);
            decodedData[encodedIndex++] = (byte) ((d2 & 0xf) << 4 | d3 >> 2 & 0xf);
            decodedData[encodedIndex++] = (byte) (d3 << 6 | d4);
        }

        // handle the last one
        if (!isBase64Char((b1 = data[dataIndex++])) ||
                !isBase64Char((b2 = data[dataIndex++]))) {
            return null;//if found "no data" just return null
        }

        byte d1 = decodeTable[b1];
        byte d2 = decodeTable[b2];

        b3 = data[dataIndex++];
        b4 = data[dataIndex++];
        // Getting here means one of the last two chars is outside the alphabet. Only "==" or one
        // valid char followed by "=" is accepted; anything else, such as "=" followed by a valid
        // char, returns null.
        if (!isBase64Char(b3) || !isBase64Char(b4)) {
            if (isPadding(b3) && isPadding(b4)) {       //Two '=' at the end: the last group holds one byte
                if ((d2 & 0xf) != 0) {   //last 4 bits should be zero
                    return null;
                }

                // After the loop i is numberQuadruple - 1, so i*3 bytes come from full groups. For
                // example, 8 chars ending in "==" give 3 + 1 = 4 bytes.
                byte[] tmp = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex] = (byte) (d1 << 2 | d2 >> 4);

                return tmp;
            } else if (!isPadding(b3) && isPadding(b4)) {       //One '=' at the end: the last group holds two bytes
                byte d3 = decodeTable[b3];
                if ((d3 & 3) != 0) {    //last 2 bits should be zero
                    return null;
                }

                // With one '=', 8 chars give 3 + 2 = 5 bytes.
                byte[] tmp = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex++] = (byte) (d1 << 2 | d2 >> 4);
                tmp[encodedIndex] = (byte) ((d2 & 0xf) << 4 | d3 >> 2 & 0xf);

                return tmp;
            } else {
                //an error case block.. like "abc@" in encoded stream..
                return null;
            }
        } else {          //No '=' at the end: the last group holds three bytes
            byte d3 = decodeTable[b3];
            byte d4 = decodeTable[b4];

            decodedData[encodedIndex++] = (byte) (d1 << 2 | d2 >> 4);
            decodedData[encodedIndex++] = (byte) ((d2 & 0xf) << 4 | d3 >> 2 & 0xf);
            decodedData[encodedIndex++] = (byte) (d3 << 6 | d4);

            // Without padding the full array fills exactly, so 8 chars give 6 bytes.
            return decodedData;
        }

    }

    /**
     * Moves the non-whitespace chars to the front of data in place and returns their count,
     * dropping spaces, tabs, CR and LF.
     */
    private static int stripWhitespace(char[] data) {
        if (data != null) {
            int nb = 0;
            for (char c : data) {
                if (!isWhitespace(c)) {
                    data[nb++] = c;
                }
            }

            return nb;
        }

        return 0;
    }
}
