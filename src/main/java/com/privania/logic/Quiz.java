/*
 * Holds the single Quiz instance, which builds all 32 levels once, when the class is initialized,
 * using one builder per index. loadAllData then restores saved guesses through
 * PreferencesController and calls updateLevels. updateLevels unlocks levels in a chain: the first
 * is always enabled, and each later one is enabled only while the level before it has more than
 * half its items solved.
 */
package com.privania.logic;

import android.content.Context;

import com.privania.logic.levels.Level10Builder;
import com.privania.logic.levels.Level11Builder;
import com.privania.logic.levels.Level12Builder;
import com.privania.logic.levels.Level13Builder;
import com.privania.logic.levels.Level14Builder;
import com.privania.logic.levels.Level15Builder;
import com.privania.logic.levels.Level16Builder;
import com.privania.logic.levels.Level17Builder;
import com.privania.logic.levels.Level18Builder;
import com.privania.logic.levels.Level19Builder;
import com.privania.logic.levels.Level1Builder;
import com.privania.logic.levels.Level20Builder;
import com.privania.logic.levels.Level21Builder;
import com.privania.logic.levels.Level22Builder;
import com.privania.logic.levels.Level23Builder;
import com.privania.logic.levels.Level24Builder;
import com.privania.logic.levels.Level25Builder;
import com.privania.logic.levels.Level26Builder;
import com.privania.logic.levels.Level27Builder;
import com.privania.logic.levels.Level28Builder;
import com.privania.logic.levels.Level29Builder;
import com.privania.logic.levels.Level2Builder;
import com.privania.logic.levels.Level30Builder;
import com.privania.logic.levels.Level31Builder;
import com.privania.logic.levels.Level32Builder;
import com.privania.logic.levels.Level3Builder;
import com.privania.logic.levels.Level4Builder;
import com.privania.logic.levels.Level5Builder;
import com.privania.logic.levels.Level6Builder;
import com.privania.logic.levels.Level7Builder;
import com.privania.logic.levels.Level8Builder;
import com.privania.logic.levels.Level9Builder;

public class Quiz {
    /**
     * Sets both the array size and the count that getLevelCount reports.
     */
    private static int LEVEL_NUMBER = 32;

    /**
     * Created eagerly, so every level builder runs during class initialization, before any Context
     * is at hand; progress is applied later by loadAllData.
     */
    private static Quiz instance = new Quiz();

    private Level[] levels;

    public static Quiz getInstance() {
        return instance;
    }

    /**
     * Private, so getInstance is the only way to reach the levels. Each builder's level goes into
     * the slot one below its number, and updateLevels relies on this index order to chain unlocks.
     */
    private Quiz() {
        this.levels = new Level[LEVEL_NUMBER];

        addLevel(new Level1Builder().createLevel(), 0);
        addLevel(new Level2Builder().createLevel(), 1);
        addLevel(new Level3Builder().createLevel(), 2);
        addLevel(new Level4Builder().createLevel(), 3);
        addLevel(new Level5Builder().createLevel(), 4);
        addLevel(new Level6Builder().createLevel(), 5);
        addLevel(new Level7Builder().createLevel(), 6);
        addLevel(new Level8Builder().createLevel(), 7);
        addLevel(new Level9Builder().createLevel(), 8);
        addLevel(new Level10Builder().createLevel(), 9);
        addLevel(new Level11Builder().createLevel(), 10);
        addLevel(new Level12Builder().createLevel(), 11);
        addLevel(new Level13Builder().createLevel(), 12);
        addLevel(new Level14Builder().createLevel(), 13);
        addLevel(new Level15Builder().createLevel(), 14);
        addLevel(new Level16Builder().createLevel(), 15);
        addLevel(new Level17Builder().createLevel(), 16);
        addLevel(new Level18Builder().createLevel(), 17);
        addLevel(new Level19Builder().createLevel(), 18);
        addLevel(new Level20Builder().createLevel(), 19);
        addLevel(new Level21Builder().createLevel(), 20);
        addLevel(new Level22Builder().createLevel(), 21);
        addLevel(new Level23Builder().createLevel(), 22);
        addLevel(new Level24Builder().createLevel(), 23);
        addLevel(new Level25Builder().createLevel(), 24);
        addLevel(new Level26Builder().createLevel(), 25);
        addLevel(new Level27Builder().createLevel(), 26);
        addLevel(new Level28Builder().createLevel(), 27);
        addLevel(new Level29Builder().createLevel(), 28);
        addLevel(new Level30Builder().createLevel(), 29);
        addLevel(new Level31Builder().createLevel(), 30);
        addLevel(new Level32Builder().createLevel(), 31);
    }

    /**
     * Replaces whatever level is already in the slot; index must be from 0 to 31.
     */
    public void addLevel(Level level, int index) {
        this.levels[index] = level;
    }

    /**
     * The order matters: updateLevels reads the solved flags that
     * preferencesController.loadAllData has just restored, so swapping the calls would unlock
     * levels from stale state.
     */
    public void loadAllData(Context context) {
        PreferencesController preferencesController = new PreferencesController(this, context);

        preferencesController.loadAllData();

        updateLevels();
    }

    /**
     * Zero-based index, so 0 is the first level.
     */
    public Level getLevel(int level) {
        return levels[level];
    }

    /**
     * Returns the constant size, not a count of filled slots.
     */
    public int getLevelCount() {
        return LEVEL_NUMBER;
    }

    /**
     * Walks upward so each level is judged on its predecessor alone, e.g. index 5 is enabled when
     * index 4 has 11 of 21 solved, whatever earlier levels hold. A level whose predecessor is not
     * solved is set disabled, not just left as it was.
     */
    public void updateLevels() {
        getLevel(0).setEnabled(true);

        for (int lvl = 1; lvl < getLevelCount(); lvl++) {
            Level prevLevel = getLevel(lvl - 1);
            Level currentLevel = getLevel(lvl);
            currentLevel.setEnabled(prevLevel.isLevelSolved());
        }
    }
}
