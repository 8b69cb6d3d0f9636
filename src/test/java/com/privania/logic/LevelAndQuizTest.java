/*
 * Checks Level's stats string and solved rule on levels of 21 items. Also checks that
 * Quiz.updateLevels enables a level only after a solved one.
 */
package com.privania.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelAndQuizTest {

    private static Level levelWithSolved(int number, int solved) {
        Level level = new Level(number, "Nivo " + number);
        for (int i = 0; i < 21; i++) {
            Item item = new Item(new CoreItem(i + 1, number, "", null, null), level, 0, 0);
            item.setSolved(i < solved);
            level.addLogo(item);
        }
        return level;
    }

    @Test
    public void statsTruncateThePercentage() {
        assertEquals("0/21 (0%)", levelWithSolved(1, 0).getLevelStats());
        // 10/21 is 47.6%, cut to 47.
        assertEquals("10/21 (47%)", levelWithSolved(1, 10).getLevelStats());
        // 20/21 is 95.2%, cut to 95.
        assertEquals("20/21 (95%)", levelWithSolved(1, 20).getLevelStats());
        assertEquals("21/21 (100%)", levelWithSolved(1, 21).getLevelStats());
    }

    @Test
    public void levelIsSolvedWithMoreThanHalfOfItsLogos() {
        assertFalse(levelWithSolved(1, 10).isLevelSolved());
        // 11 of 21 is more than half; 10 is not.
        assertTrue(levelWithSolved(1, 11).isLevelSolved());
    }

    @Test
    public void updateLevelsUnlocksAfterASolvedLevelAndLocksAgain() {
        // Quiz is one shared instance, so the first two levels are saved here and put back by the
        // finally.
        Quiz quiz = Quiz.getInstance();
        Level first = quiz.getLevel(0);
        Level second = quiz.getLevel(1);
        try {
            quiz.addLevel(levelWithSolved(1, 11), 0);
            quiz.addLevel(levelWithSolved(2, 0), 1);
            quiz.updateLevels();
            assertTrue(quiz.getLevel(0).isEnabled());
            assertTrue(quiz.getLevel(1).isEnabled());
            // The third level stays locked, since the second has none solved.
            assertFalse(quiz.getLevel(2).isEnabled());

            quiz.addLevel(levelWithSolved(1, 10), 0);
            quiz.updateLevels();
            // The first level stays enabled even when it is not solved; only the level after it
            // locks.
            assertTrue(quiz.getLevel(0).isEnabled());
            assertFalse(quiz.getLevel(1).isEnabled());
        } finally {
            quiz.addLevel(first, 0);
            quiz.addLevel(second, 1);
        }
    }
}
