/*
 * Checks the four outcomes of GuessController.getGuessType. Covered are case, punctuation and
 * Serbian-letter folding, word reordering, one-letter differences, fragments, and null or empty
 * input.
 */
package com.privania.logic;

import static com.privania.logic.GuessType.CORRECT_BUT_NOT_FULL;
import static com.privania.logic.GuessType.GUESSED;
import static com.privania.logic.GuessType.NOT_GUESSED;
import static com.privania.logic.GuessType.SIMILAR;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class GuessControllerTest {
    private static final CoreItem COCA_COLA = new CoreItem(1, 1, "Coca Cola", Collections.singletonList("Coke"), null);

    /**
     * The guess is the assertion message, so a failure names the guess that failed.
     */
    private static void assertGuess(CoreItem item, GuessType expected, String... guesses) {
        for (String guess : guesses) {
            assertEquals(guess, expected, GuessController.getGuessType(item, guess));
        }
    }

    @Test
    public void exactAlternativeAndReorderedNamesAreGuessed() {
        // The hyphen and case fold away, "Coke" is a given alternative and "Cola Coca" a
        // reordering.
        assertGuess(COCA_COLA, GUESSED, "Coca Cola", "coca-cola", "Coke", "Cola Coca");
        assertGuess(new CoreItem(1, 1, "Bank of Serbia", null, null), GUESSED, "serbia of bank", "Of Bank Serbia");
    }

    @Test
    public void oneLetterChangedMissingOrExtraIsSimilar() {
        // One edit each: a changed K, a dropped a, an extra c and an extra leading X; "Cok" is one
        // letter short of the alternative "Coke".
        assertGuess(COCA_COLA, SIMILAR, "Coca Kola", "Coca Col", "Cocca Cola", "Xcoca Cola", "Cok");
        // Two edits, as in "Koka" or the two extra a's, are already too far.
        assertGuess(COCA_COLA, NOT_GUESSED, "Koka Cola", "Coca Colaaa", "Pepsi");
    }

    @Test
    public void notCorrectFragmentOutranksSimilar() {
        assertGuess(COCA_COLA, CORRECT_BUT_NOT_FULL, "Cola", "coca");
        // "Cola Zer" is one letter short of the name and also a not-correct name: the fragment wins.
        assertGuess(new CoreItem(1, 1, "Cola Zero", null, Arrays.asList("Cola Zer")), CORRECT_BUT_NOT_FULL, "cola zer");
        // A near match to a fragment alone is not similar.
        assertGuess(COCA_COLA, NOT_GUESSED, "Colx");
    }

    @Test
    public void serbianLettersAndPunctuationAreFolded() {
        // Đ folds to dj and Cyrillic letters fold to their Latin forms, so Ч matches Č and Ђ
        // matches Đ.
        assertGuess(new CoreItem(1, 1, "Čokolada Đak", null, null), GUESSED, "cokolada djak", "ЧОКОЛАДА ЂАК", "Čokolada, đak!");
        assertGuess(new CoreItem(1, 1, "Šećer Žuti", null, null), GUESSED, "secer zuti", "шећер жути", "Šećer-Žuti");
        // Cyrillic љ, њ and џ fold to the two-letter lj, nj and dz.
        assertGuess(new CoreItem(1, 1, "Ljubav Njiva Džep", null, null), GUESSED, "љубав њива џеп", "ljubav.njiva/dzep?");
    }

    @Test
    public void missingItemOrGuessIsNotGuessed() {
        assertGuess(COCA_COLA, NOT_GUESSED, null, "");
        assertGuess(null, NOT_GUESSED, "Coca Cola");
    }
}
