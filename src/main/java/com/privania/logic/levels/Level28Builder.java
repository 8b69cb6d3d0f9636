/*
 * Builds level 28, a Level with 21 Items drawn from the database. createLevel makes the Level,
 * fetches the CoreItem array for 28 from LevelDatabase, and wraps each of indices 0 to 20 in an
 * Item. Each Item also receives the level and a full-size and a small drawable id. Items are
 * handed to addLogo one after another in index order, then the level is returned.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

/**
 * Holds no fields; every createLevel call builds a separate Level from scratch.
 */
public class Level28Builder implements ILevelBuilder {
    @Override
    public Level createLevel() {
        // Created ahead of the Items because each Item constructor is passed this level; 28 is the
        // same number given to getItemsForLevel next.
        Level level = new Level(28, "Nivo 28");
        // The array needs at least 21 entries because indices 0 to 20 are used. A shorter one
        // throws ArrayIndexOutOfBoundsException, and null throws NullPointerException at the first
        // read. Any entries after index 20 are not used.
        CoreItem[] items = LevelDatabase.getItemsForLevel(28);
        
        // Resources are one-based against a zero-based array: items[0] goes with l28_1 and
        // l28_1_small, items[i] with l28_(i+1).
        Item logo1 = new Item(items[0], level, R.drawable.l28_1, R.drawable.l28_1_small);
        level.addLogo(logo1);
        
        Item logo2 = new Item(items[1], level, R.drawable.l28_2, R.drawable.l28_2_small);
        level.addLogo(logo2);
        
        Item logo3 = new Item(items[2], level, R.drawable.l28_3, R.drawable.l28_3_small);
        level.addLogo(logo3);
        
        Item logo4 = new Item(items[3], level, R.drawable.l28_4, R.drawable.l28_4_small);
        level.addLogo(logo4);
        
        Item logo5 = new Item(items[4], level, R.drawable.l28_5, R.drawable.l28_5_small);
        level.addLogo(logo5);
        
        Item logo6 = new Item(items[5], level, R.drawable.l28_6, R.drawable.l28_6_small);
        level.addLogo(logo6);
        
        Item logo7 = new Item(items[6], level, R.drawable.l28_7, R.drawable.l28_7_small);
        level.addLogo(logo7);
        
        Item logo8 = new Item(items[7], level, R.drawable.l28_8, R.drawable.l28_8_small);
        level.addLogo(logo8);
        
        Item logo9 = new Item(items[8], level, R.drawable.l28_9, R.drawable.l28_9_small);
        level.addLogo(logo9);
        
        Item logo10 = new Item(items[9], level, R.drawable.l28_10, R.drawable.l28_10_small);
        level.addLogo(logo10);
        
        // For instance items[10] is matched with l28_11 and l28_11_small.
        Item logo11 = new Item(items[10], level, R.drawable.l28_11, R.drawable.l28_11_small);
        level.addLogo(logo11);
        
        Item logo12 = new Item(items[11], level, R.drawable.l28_12, R.drawable.l28_12_small);
        level.addLogo(logo12);
        
        Item logo13 = new Item(items[12], level, R.drawable.l28_13, R.drawable.l28_13_small);
        level.addLogo(logo13);
        
        Item logo14 = new Item(items[13], level, R.drawable.l28_14, R.drawable.l28_14_small);
        level.addLogo(logo14);
        
        Item logo15 = new Item(items[14], level, R.drawable.l28_15, R.drawable.l28_15_small);
        level.addLogo(logo15);
        
        Item logo16 = new Item(items[15], level, R.drawable.l28_16, R.drawable.l28_16_small);
        level.addLogo(logo16);
        
        Item logo17 = new Item(items[16], level, R.drawable.l28_17, R.drawable.l28_17_small);
        level.addLogo(logo17);
        
        Item logo18 = new Item(items[17], level, R.drawable.l28_18, R.drawable.l28_18_small);
        level.addLogo(logo18);
        
        Item logo19 = new Item(items[18], level, R.drawable.l28_19, R.drawable.l28_19_small);
        level.addLogo(logo19);
        
        Item logo20 = new Item(items[19], level, R.drawable.l28_20, R.drawable.l28_20_small);
        level.addLogo(logo20);
        
        // Final Item from items[20] and l28_21; one more would read items[21] and require a
        // 22-entry array.
        Item logo21 = new Item(items[20], level, R.drawable.l28_21, R.drawable.l28_21_small);
        level.addLogo(logo21);
        
        
        // Reached only when all 21 Items are in place; an exception anywhere above means nothing
        // is returned.
        return level;
    }
}
