/*
 * Builds level 30 by taking the CoreItem array that LevelDatabase returns for 30 and turning its
 * first 21 entries into Item objects tied to a new Level. Each Item gets the matching CoreItem,
 * the Level under construction, and two drawable ids, a large one and a "_small" one, whose suffix
 * is the array index plus one. Items are added through addLogo in index order, and the filled
 * Level is returned; nothing is cached, so repeated calls build separate objects.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

/**
 * One of the ILevelBuilder implementations; only the number 30 and the l30 resource prefix set it
 * apart from the others.
 */
public class Level30Builder implements ILevelBuilder {
    
    @Override
    public Level createLevel() {
        // The number 30 here and in getItemsForLevel below must agree, since only the constructor
        // gives the level its identity.
        Level level = new Level(30, "Nivo 30");
        // Needs at least 21 entries, as indexes 0 through 20 are read without a length check.
        CoreItem[] items = LevelDatabase.getItemsForLevel(30);
        
        Item logo1 = new Item(items[0], level, R.drawable.l30_1, R.drawable.l30_1_small);
        level.addLogo(logo1);
        
        Item logo2 = new Item(items[1], level, R.drawable.l30_2, R.drawable.l30_2_small);
        level.addLogo(logo2);
        
        Item logo3 = new Item(items[2], level, R.drawable.l30_3, R.drawable.l30_3_small);
        level.addLogo(logo3);
        
        Item logo4 = new Item(items[3], level, R.drawable.l30_4, R.drawable.l30_4_small);
        level.addLogo(logo4);
        
        Item logo5 = new Item(items[4], level, R.drawable.l30_5, R.drawable.l30_5_small);
        level.addLogo(logo5);

        // Offset example: items[5] is paired with l30_6 and l30_6_small, not l30_5.
        Item logo6 = new Item(items[5], level, R.drawable.l30_6, R.drawable.l30_6_small);
        level.addLogo(logo6);
        
        Item logo7 = new Item(items[6], level, R.drawable.l30_7, R.drawable.l30_7_small);
        level.addLogo(logo7);
        
        Item logo8 = new Item(items[7], level, R.drawable.l30_8, R.drawable.l30_8_small);
        level.addLogo(logo8);
        
        Item logo9 = new Item(items[8], level, R.drawable.l30_9, R.drawable.l30_9_small);
        level.addLogo(logo9);
        
        Item logo10 = new Item(items[9], level, R.drawable.l30_10, R.drawable.l30_10_small);
        level.addLogo(logo10);

        Item logo11 = new Item(items[10], level, R.drawable.l30_11, R.drawable.l30_11_small);
        level.addLogo(logo11);
        
        Item logo12 = new Item(items[11], level, R.drawable.l30_12, R.drawable.l30_12_small);
        level.addLogo(logo12);
        
        Item logo13 = new Item(items[12], level, R.drawable.l30_13, R.drawable.l30_13_small);
        level.addLogo(logo13);
        
        Item logo14 = new Item(items[13], level, R.drawable.l30_14, R.drawable.l30_14_small);
        level.addLogo(logo14);
        
        Item logo15 = new Item(items[14], level, R.drawable.l30_15, R.drawable.l30_15_small);
        level.addLogo(logo15);

        Item logo16 = new Item(items[15], level, R.drawable.l30_16, R.drawable.l30_16_small);
        level.addLogo(logo16);
        
        Item logo17 = new Item(items[16], level, R.drawable.l30_17, R.drawable.l30_17_small);
        level.addLogo(logo17);
        
        Item logo18 = new Item(items[17], level, R.drawable.l30_18, R.drawable.l30_18_small);
        level.addLogo(logo18);
        
        Item logo19 = new Item(items[18], level, R.drawable.l30_19, R.drawable.l30_19_small);
        level.addLogo(logo19);
        
        Item logo20 = new Item(items[19], level, R.drawable.l30_20, R.drawable.l30_20_small);
        level.addLogo(logo20);

        Item logo21 = new Item(items[20], level, R.drawable.l30_21, R.drawable.l30_21_small);
        level.addLogo(logo21);

        // Holds 21 Items, added in the same order as their array indexes.
        return level;
    }
}
