/*
 * Builds level 20 by pairing each core item stored for level 20 with a large and a small drawable
 * resource, then adding each resulting Item to a new Level. The Level is created first because
 * every Item is given a reference to it. Items are added in array order, from index 0 to 20, and
 * the filled Level is returned.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

/**
 * Holds no fields, so every createLevel call builds and returns a separate Level instance.
 */
public class Level20Builder implements ILevelBuilder {
    @Override
    public Level createLevel() {
        Level level = new Level(20, "Nivo 20");
        // The number passed here must match the one given to Level above. The array needs at least
        // 21 entries, or reading a missing index throws ArrayIndexOutOfBoundsException. Entries
        // past index 20 are never read.
        CoreItem[] items = LevelDatabase.getItemsForLevel(20);

        // Drawable numbering is one higher than the array index: items[0] gets l20_1 and
        // l20_1_small, and items[20] gets l20_21 and l20_21_small.
        Item item0 = new Item(items[0], level, R.drawable.l20_1, R.drawable.l20_1_small); level.addLogo(item0);
        Item item1 = new Item(items[1], level, R.drawable.l20_2, R.drawable.l20_2_small); level.addLogo(item1);
        Item item2 = new Item(items[2], level, R.drawable.l20_3, R.drawable.l20_3_small); level.addLogo(item2);
Item item3 = new Item(items[3], level, R.drawable.l20_4, R.drawable.l20_4_small); level.addLogo(item3);
Item item4 = new Item(items[4], level, R.drawable.l20_5, R.drawable.l20_5_small); level.addLogo(item4);
Item item5 = new Item(items[5], level, R.drawable.l20_6, R.drawable.l20_6_small); level.addLogo(item5);
Item item6 = new Item(items[6], level, R.drawable.l20_7, R.drawable.l20_7_small); level.addLogo(item6);
Item item7 = new Item(items[7], level, R.drawable.l20_8, R.drawable.l20_8_small); level.addLogo(item7);
Item item8 = new Item(items[8], level, R.drawable.l20_9, R.drawable.l20_9_small); level.addLogo(item8);
Item item9 = new Item(items[9], level, R.drawable.l20_10, R.drawable.l20_10_small); level.addLogo(item9);
Item item10 = new Item(items[10], level, R.drawable.l20_11, R.drawable.l20_11_small); level.addLogo(item10);
Item item11 = new Item(items[11], level, R.drawable.l20_12, R.drawable.l20_12_small); level.addLogo(item11);
Item item12 = new Item(items[12], level, R.drawable.l20_13, R.drawable.l20_13_small); level.addLogo(item12);
Item item13 = new Item(items[13], level, R.drawable.l20_14, R.drawable.l20_14_small); level.addLogo(item13);
Item item14 = new Item(items[14], level, R.drawable.l20_15, R.drawable.l20_15_small); level.addLogo(item14);
Item item15 = new Item(items[15], level, R.drawable.l20_16, R.drawable.l20_16_small); level.addLogo(item15);
Item item16 = new Item(items[16], level, R.drawable.l20_17, R.drawable.l20_17_small); level.addLogo(item16);
Item item17 = new Item(items[17], level, R.drawable.l20_18, R.drawable.l20_18_small); level.addLogo(item17);
Item item18 = new Item(items[18], level, R.drawable.l20_19, R.drawable.l20_19_small); level.addLogo(item18);
Item item19 = new Item(items[19], level, R.drawable.l20_20, R.drawable.l20_20_small); level.addLogo(item19);
Item item20 = new Item(items[20], level, R.drawable.l20_21, R.drawable.l20_21_small); level.addLogo(item20);
        // By this point addLogo has been called exactly 21 times on this Level, once for each
        // index from 0 to 20.
        return level;
    }
}
