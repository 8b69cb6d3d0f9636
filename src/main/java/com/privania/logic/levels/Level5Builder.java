/*
 * Builds level 5 by wrapping the first 21 CoreItem entries that LevelDatabase returns for 5 in
 * Item objects attached to a new Level. Each Item combines its CoreItem, the owning Level and a
 * full-size and a small drawable id with suffix equal to the index plus one. createLevel adds them
 * through addLogo in index order, then returns the Level. The builder has no fields, so separate
 * calls never share a Level or Items.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

/**
 * Level 5 builder behind the ILevelBuilder createLevel contract.
 */
public class Level5Builder implements ILevelBuilder {
    
    @Override
    public Level createLevel() {
        // Created first because each Item constructor below takes this Level.
        Level level = new Level(5, "Nivo 5");
        // Same number as the Level above; at least 21 entries are needed since indexes 0 to 20 are
        // read, and a null array throws NullPointerException.
        CoreItem[] items = LevelDatabase.getItemsForLevel(5);
        
        // items[0] pairs with l5_1, so every index sits one below its drawable suffix.
        Item logo1 = new Item(items[0], level, R.drawable.l5_1, R.drawable.l5_1_small);
        level.addLogo(logo1);
        
        Item logo2 = new Item(items[1], level, R.drawable.l5_2, R.drawable.l5_2_small);
        level.addLogo(logo2);
        
        Item logo3 = new Item(items[2], level, R.drawable.l5_3, R.drawable.l5_3_small);
        level.addLogo(logo3);
        
        Item logo4 = new Item(items[3], level, R.drawable.l5_4, R.drawable.l5_4_small);
        level.addLogo(logo4);
        
        Item logo5 = new Item(items[4], level, R.drawable.l5_5, R.drawable.l5_5_small);
        level.addLogo(logo5);

        Item logo6 = new Item(items[5], level, R.drawable.l5_6, R.drawable.l5_6_small);
        level.addLogo(logo6);
        
        Item logo7 = new Item(items[6], level, R.drawable.l5_7, R.drawable.l5_7_small);
        level.addLogo(logo7);
        
        Item logo8 = new Item(items[7], level, R.drawable.l5_8, R.drawable.l5_8_small);
        level.addLogo(logo8);
        
        Item logo9 = new Item(items[8], level, R.drawable.l5_9, R.drawable.l5_9_small);
        level.addLogo(logo9);
        
        Item logo10 = new Item(items[9], level, R.drawable.l5_10, R.drawable.l5_10_small);
        level.addLogo(logo10);

        Item logo11 = new Item(items[10], level, R.drawable.l5_11, R.drawable.l5_11_small);
        level.addLogo(logo11);
        
        Item logo12 = new Item(items[11], level, R.drawable.l5_12, R.drawable.l5_12_small);
        level.addLogo(logo12);
        
        Item logo13 = new Item(items[12], level, R.drawable.l5_13, R.drawable.l5_13_small);
        level.addLogo(logo13);
        
        Item logo14 = new Item(items[13], level, R.drawable.l5_14, R.drawable.l5_14_small);
        level.addLogo(logo14);
        
        // Example of the offset: items[14] with l5_15 and l5_15_small.
        Item logo15 = new Item(items[14], level, R.drawable.l5_15, R.drawable.l5_15_small);
        level.addLogo(logo15);

        Item logo16 = new Item(items[15], level, R.drawable.l5_16, R.drawable.l5_16_small);
        level.addLogo(logo16);
        
        Item logo17 = new Item(items[16], level, R.drawable.l5_17, R.drawable.l5_17_small);
        level.addLogo(logo17);
        
        Item logo18 = new Item(items[17], level, R.drawable.l5_18, R.drawable.l5_18_small);
        level.addLogo(logo18);
        
        Item logo19 = new Item(items[18], level, R.drawable.l5_19, R.drawable.l5_19_small);
        level.addLogo(logo19);
        
        Item logo20 = new Item(items[19], level, R.drawable.l5_20, R.drawable.l5_20_small);
        level.addLogo(logo20);

        // items[20] is the last CoreItem read; any later ones are left out of level 5.
        Item logo21 = new Item(items[20], level, R.drawable.l5_21, R.drawable.l5_21_small);
        level.addLogo(logo21);

        return level;
    }
}
