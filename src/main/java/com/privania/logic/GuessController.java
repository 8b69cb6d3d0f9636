/*
 * Grades how close a typed guess is to an item's names. getGuessType normalizes the guess and each
 * name with prepareLogoName, and str2strGuess rates each pair as exact, one letter off, or
 * unrelated. An exact hit on the main name or an alternative name wins at once. An exact hit on a
 * not-correct name gives CORRECT_BUT_NOT_FULL, and otherwise any one-letter-off hit gives SIMILAR.
 * isSolved reduces the grade to yes or no, and no state is kept between calls.
 */
package com.privania.logic;

public class GuessController {
    private GuessController() {
    }

    /**
     * Only GUESSED counts, so SIMILAR and CORRECT_BUT_NOT_FULL leave an item unsolved.
     */
    public static boolean isSolved(CoreItem logo, String guess) {
        return getGuessType(logo, guess) == GuessType.GUESSED;
    }

    public static GuessType getGuessType(CoreItem logo, String guess) {
        GuessType result;
        // A null item, a null guess or an empty guess is NOT_GUESSED before any name is read.
        if (logo == null) {
            result = GuessType.NOT_GUESSED;
        } else {
            if (guess == null) {
                result = GuessType.NOT_GUESSED;
            } else {
                if (guess.equals(""))
                    result = GuessType.NOT_GUESSED;
                else {
                    // Keeps a SIMILAR from the main or alternative names, because result is
                    // overwritten by every later comparison.
                    boolean similarFound = false;

                    result = str2strGuess(logo.getName(), guess);
                    // Returns at once, so a later not-correct name can never downgrade an exact
                    // match.
                    if (result == GuessType.GUESSED)
                        return result;
                    if (result == GuessType.SIMILAR)
                        similarFound = true;

                    for (String alternativeName : logo.getAlternativeNames()) {
                        result = str2strGuess(alternativeName, guess);
                        if (result == GuessType.GUESSED)
                            return result;
                        if (result == GuessType.SIMILAR)
                            similarFound = true;
                    }

                    // Only an exact match counts here; a SIMILAR against a not-correct name is
                    // ignored and does not set similarFound.
                    for (String notCorrectName : logo.getNotCorrectNames()) {
                        result = str2strGuess(notCorrectName, guess);
                        if (result == GuessType.GUESSED) {
                            // Reached only when no accepted name matched exactly, and it wins over
                            // any SIMILAR found earlier.
                            return GuessType.CORRECT_BUT_NOT_FULL;
                        }
                    }

                    if (similarFound)
                        result = GuessType.SIMILAR;
                    else
                        result = GuessType.NOT_GUESSED;
                }
            }
        }

        return result;
    }

    /**
     * Compares two names after normalizing both, so case, spaces and the dropped punctuation never
     * matter. Lengths two or more apart are rejected, equal lengths go to isOneLetterChanged, and
     * lengths one apart go to isOnlyOneLetterMissing with the longer string first. Example:
     * "Nike!" vs "nik" becomes "nike" vs "nik", the guess is shorter, and
     * isOnlyOneLetterMissing("nike", "nik") is true, so the result is SIMILAR.
     */
    private static GuessType str2strGuess(String logoName, String guess) {
        GuessType result;

        String strippedRealLogoName = prepareLogoName(logoName);
        String strippedGuess = prepareLogoName(guess);

        if (strippedRealLogoName.equals(strippedGuess))
            result = GuessType.GUESSED;
        else if (Math.abs((strippedGuess.length() - strippedRealLogoName.length())) > 1)
            result = GuessType.NOT_GUESSED;
        else if (strippedGuess.length() == strippedRealLogoName.length())
            result = isOneLetterChanged(strippedGuess, strippedRealLogoName) ? GuessType.SIMILAR : GuessType.NOT_GUESSED;
        else if (strippedGuess.length() > strippedRealLogoName.length())
            result = isOnlyOneLetterMissing(strippedGuess, strippedRealLogoName) ? GuessType.SIMILAR : GuessType.NOT_GUESSED;
        else
            result = isOnlyOneLetterMissing(strippedRealLogoName, strippedGuess) ? GuessType.SIMILAR : GuessType.NOT_GUESSED;

        return result;
    }

    /**
     * Expects equal lengths, since second is indexed up to first's length. It stops at the second
     * mismatch, and callers only reach it for unequal strings, so true means exactly one position
     * differs, e.g. "nika" vs "nike".
     */
    private static boolean isOneLetterChanged(String first, String second) {
        boolean result = true;

        int fails = 0;

        for (int i = 0; i < first.length(); i++) {
            if (first.charAt(i) != second.charAt(i))
                fails++;
            if (fails > 1) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Expects strLonger to be one character longer. offset counts the skipped characters of
     * strLonger, and each later character is compared with shorter at i - offset.
     */
    private static boolean isOnlyOneLetterMissing(String strLonger, String shorter) {
        boolean result = true;

        int offset = 0;

        // While there is no mismatch, the last index of strLonger is not visited because shorter
        // has no character there, so a missing final letter passes. Trace "nike" vs "nke": at i=1
        // 'i' differs from 'k' and offset becomes 1; then 'k' and 'e' match shorter at 1 and 2,
        // and the result is true.
        for (int i = 0; i < strLonger.length() && (offset != 0 || i != (strLonger.length() - 1)); i++) {
            char longerChar = strLonger.charAt(i);
            char shorterChar = shorter.charAt(i - offset);

            if (longerChar != shorterChar)
                offset++;

            // A second mismatch means more than one letter differs, and breaking here also keeps i
            // - offset inside shorter.
            if (offset > 1) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Lowercases each character, drops spaces and the listed punctuation, and replaces each listed
     * non-ASCII character with the ASCII letters beside it. Some characters become two letters, so
     * the result can be longer than the input. logoName must be non-null, because its length is
     * read first.
     */
    public static String prepareLogoName(String logoName) {
        StringBuffer sb = new StringBuffer(logoName.length());

        for (int i = 0; i < logoName.length(); i++) {
            char ch = Character.toLowerCase(logoName.charAt(i));

            if (ch == ' ' ||
                    ch == '-' ||
                    ch == '!' ||
                    ch == ',' ||
                    ch == '\''||
                    ch == '.' ||
                    ch == '&' ||
                    ch == '~' ||
                    ch == '`' ||
                    ch == '@' ||
                    ch == '#' ||
                    ch == '$' ||
                    ch == '%' ||
                    ch == '^' ||
                    ch == '*' ||
                    ch == '+' ||
                    ch == '\\' ||
                    ch == ':' ||
                    ch == ';' ||
                    ch == '\"'||
                    ch == '/'||
                    ch == '?') {
                // spaces and punctuation are dropped
            } else if (ch == '\u0161')
                sb.append('s');
            else if (ch == '\u010d')
                sb.append('c');
            else if (ch == '\u0107')
                sb.append('c');
            else if (ch == '\u017e')
                sb.append('z');
            else if (ch == '\u0111')
                sb.append("dj");
            else if (ch == '\u0430')
                sb.append('a');
            else if (ch == '\u0431')
                sb.append('b');
            else if (ch == '\u0432')
                sb.append('v');
            else if (ch == '\u0433')
                sb.append('g');
            else if (ch == '\u0434')
                sb.append('d');
            else if (ch == '\u0452')
                sb.append("dj");
            else if (ch == '\u0435')
                sb.append('e');
            else if (ch == '\u0436')
                sb.append('z');
            else if (ch == '\u0437')
                sb.append('z');
            else if (ch == '\u0438')
                sb.append('i');
            else if (ch == '\u0458')
                sb.append('j');
            else if (ch == '\u043a')
                sb.append('k');
            else if (ch == '\u043b')
                sb.append('l');
            else if (ch == '\u0459')
                sb.append("lj");
            else if (ch == '\u043c')
                sb.append('m');
            else if (ch == '\u043d')
                sb.append('n');
            else if (ch == '\u045a')
                sb.append("nj");
            else if (ch == '\u043e')
                sb.append('o');
            else if (ch == '\u043f')
                sb.append('p');
            else if (ch == '\u0440')
                sb.append('r');
            else if (ch == '\u0441')
                sb.append('s');
            else if (ch == '\u0442')
                sb.append('t');
            else if (ch == '\u045b')
                sb.append('c');
            else if (ch == '\u0443')
                sb.append('u');
            else if (ch == '\u0444')
                sb.append('f');
            else if (ch == '\u0445')
                sb.append('h');
            else if (ch == '\u0446')
                sb.append('c');
            else if (ch == '\u0447')
                sb.append("c");
            else if (ch == '\u045f')
                sb.append("dz");
            else if (ch == '\u0448')
                sb.append('s');
            else
                sb.append(ch);
        }

        return sb.toString();
    }
}
