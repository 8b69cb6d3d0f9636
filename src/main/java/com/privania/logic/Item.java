/*
 * Holds one item's place in a level and the player's progress on it: its CoreItem, its owning
 * Level, two picture values, the last saved guess, a solved flag and a hint.
 */
package com.privania.logic;

public class Item {
    private final CoreItem coreItem;
    private final Level level;
    /**
     * Null until setLastGuessed is called; PreferencesController.loadAllData stores "" when
     * nothing was saved.
     */
    private String lastGuessed;
    private final Integer picture;
    private final Integer pictureSmall;

    private boolean solved;
    private String hint;

    public Item(CoreItem coreItem, Level level, Integer picture, Integer pictureSmall) {
        this.coreItem = coreItem;
        this.level = level;
        this.picture = picture;
        this.pictureSmall = pictureSmall;

        // Starts unsolved with an empty hint; loadAllData later recomputes solved from the saved
        // guess.
        this.solved = false;
        this.hint = "";
    }

    public CoreItem getCoreItem() {
        return coreItem;
    }

    public Level getLevel() {
        return level;
    }

    public String getLastGuessed() {
        return lastGuessed;
    }

    public void setLastGuessed(String lastGuessed) {
        this.lastGuessed = lastGuessed;
    }

    public Integer getPicture() {
        return picture;
    }

    public Integer getPictureSmall() {
        return pictureSmall;
    }

    public boolean isSolved() {
        return solved;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
