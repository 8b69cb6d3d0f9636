/*
 * Holds a fixed 21-slot array of items that addLogo fills in order, plus an enabled flag that
 * Quiz.updateLevels sets.
 */
package com.privania.logic;

public class Level {
    private int LOGOS_PER_LEVEL = 21;

    private int number;
    private Item[] logos;
    private int current = 0;
    private String name;
    private boolean enabled;

    public Level(int number, String name) {
        this.number = number;
        this.name = name;
        this.logos = new Item[LOGOS_PER_LEVEL];
        this.enabled = false;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public Item getLogo(int index) {
        return logos[index];
    }

    public void addLogo(Item logo) {
        // Fills the next free slot; a 22nd call throws ArrayIndexOutOfBoundsException.
        logos[current++] = logo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLogosCount() {
        return LOGOS_PER_LEVEL;
    }

    /**
     * Reads all 21 slots, so every slot must be filled. The level needs more than half its items
     * solved: 21 / 2 is 10, so 11 solved passes and 10 does not.
     */
    public boolean isLevelSolved() {
        int solved = 0;

        for (int i = 0; i < LOGOS_PER_LEVEL; i++)
            if (logos[i].isSolved())
                solved++;

        return solved > LOGOS_PER_LEVEL / 2;
    }

    public String getLevelStats() {
        int logosSolved = 0;

        for (int i = 0; i < LOGOS_PER_LEVEL; i++)
            if (logos[i].isSolved())
                logosSolved++;

        // The percent is integer division and rounds down, e.g. 7 solved gives "7/21 (33%)".
        return String.format("%d/%d (%d%%)", logosSolved, LOGOS_PER_LEVEL, logosSolved * 100 / LOGOS_PER_LEVEL);
    }
}
