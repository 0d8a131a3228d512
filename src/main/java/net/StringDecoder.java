/*
 * Builds a string from a space-separated list of token words by moving an index over an alphabet.
 * The static block XOR-decodes six token words and the alphabet into the static fields, and
 * decode() then handles the input one word at a time. Two values carry state through a call: the
 * index and a pending text that is only added to the result on a flush. Input that contains a
 * newline is split into lines first, and the index and pending text carry over from one line to
 * the next.
 */
package net;

public class StringDecoder {
    private static final String incToken;
    private static final String decToken;
    private static final String literalToken;
    private static final String upperToken;
    private static final String flushToken;
    private static final String resetToken;
    private static String alphabet;

    static {
        final String unparsedLiteralToken = "";
        final String unparsedIncToken = "";
        final String unparsedResetToken = "";
        final String unparsedUpperToken = "";
        final String unparsedDecToken = "";
        final String unparsedFlushToken = "";
        final String unparsedAlphabet = "";

        // The array order (literal, inc, reset, upper, dec, flush, alphabet) must match the
        // assignments below, or tokens get swapped.
        String[] decoded = new String[]{unparsedLiteralToken, unparsedIncToken, unparsedResetToken, unparsedUpperToken, unparsedDecToken, unparsedFlushToken, unparsedAlphabet};
        for (int i = 0; i < decoded.length; i++) {
            char[] chars = decoded[i].toCharArray();
            // Masks 32, 8, 39, 80 and 101 repeat every five characters, so position 6 uses mask 8.
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 5) {
                    case 0:
                        mask = 32;
                        break;
                    case 1:
                        mask = 8;
                        break;
                    case 2:
                        mask = 39;
                        break;
                    case 3:
                        mask = 80;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                chars[j] = (char) (chars[j] ^ mask);
            }
            decoded[i] = new String(chars).intern();
        }
        literalToken = decoded[0];
        incToken = decoded[1];
        resetToken = decoded[2];
        upperToken = decoded[3];
        decToken = decoded[4];
        flushToken = decoded[5];
        StringDecoder.alphabet = decoded[6];
    }

    // Tokens move an index over the alphabet, append the character at that index
    // to the pending text, flush the pending text to the result, or reset both.
    public static String decode(String input) {
        // Only decides whether a matched word skips the remaining comparisons; with distinct
        // tokens the outcome is the same either way.
        int flag = DebugFlags.debugFlag;
        int index = 0;
        StringBuilder stringBuilder = new StringBuilder();
        // Not cleared by a flush, so two flushes in a row append the same text twice, and later
        // literals extend it.
        String pending = "";
        // Both branches apply the same token rules; this one only adds the split into lines.
        if (input.contains("\n")) {
            String[] lines = input.split("\n");
            int lineCount = lines.length;
            for (int line = 0; line < lineCount; ++line) {
                String[] words = lines[line].split(" ");
                int wordCount = words.length;

                for (int i = 0; i < wordCount; ++i) {
                    String word = words[i];
                    // Consecutive spaces yield empty words, which are skipped.
                    if (word.isEmpty()) continue;
                    if (word.equals(StringDecoder.incToken)) {
                        ++index;
                        // With a zero flag a matched word moves on at once; otherwise it falls
                        // through to checks it cannot match and reaches the final continue.
                        if (flag == 0) continue;
                    }
                    if (word.equals(StringDecoder.decToken)) {
                        --index;
                        if (flag == 0) continue;
                    }
                    if (word.equals(StringDecoder.literalToken)) {
                        // charAt throws StringIndexOutOfBoundsException when the index leaves the
                        // alphabet, for example -1 after a dec before any inc.
                        pending = pending + StringDecoder.alphabet.charAt(index);
                        if (flag == 0) continue;
                    }
                    if (word.equals(StringDecoder.upperToken)) {
                        // Same as a literal, but the alphabet character is upper-cased first.
                        pending = pending + Character.toUpperCase(StringDecoder.alphabet.charAt(index));
                        if (flag == 0) continue;
                    }
                    if (word.equals(StringDecoder.flushToken)) {
                        stringBuilder.append(pending);
                        if (flag == 0) continue;
                    }
                    // Words matching no token fall through here and are ignored.
                    if (!word.equals(StringDecoder.resetToken)) continue;
                    // Reset clears both the index and the pending text but keeps what was already
                    // flushed to the result.
                    index = 0;
                    pending = "";
                }
            }
            return stringBuilder.toString();
        }
        // Without a newline the whole input is one list of words; for example inc, inc, literal,
        // flush yields alphabet.charAt(2).
        String[] words = input.split(" ");
        int wordCount = words.length;
        for (int i = 0; i < wordCount; ++i) {
            String token = words[i];
            if (token.isEmpty()) continue;
            if (token.equals(StringDecoder.incToken)) {
                ++index;
                if (flag == 0) continue;
            }
            if (token.equals(StringDecoder.decToken)) {
                --index;
                if (flag == 0) continue;
            }
            if (token.equals(StringDecoder.literalToken)) {
                pending = pending + StringDecoder.alphabet.charAt(index);
                if (flag == 0) continue;
            }
            if (token.equals(StringDecoder.upperToken)) {
                pending = pending + Character.toUpperCase(StringDecoder.alphabet.charAt(index));
                if (flag == 0) continue;
            }
            if (token.equals(StringDecoder.flushToken)) {
                stringBuilder.append(pending);
                if (flag == 0) continue;
            }
            if (!token.equals(StringDecoder.resetToken)) continue;
            index = 0;
            pending = "";
        }
        // Pending text that was never flushed is dropped.
        return stringBuilder.toString();
    }
}
