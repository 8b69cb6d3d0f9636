/*
 * Builds level 6 by fetching its core item records from LevelDatabase, wrapping each of the first
 * 21 in an Item together with the level and two drawable ids, and registering each one through
 * addLogo. Control runs straight through createLevel with no loops or branches. The Level is
 * created first so that every Item can be given a reference to it. The items are then added in
 * index order, 0 to 20. The drawable suffix is always one more than the array index, so
 * coreItems[k] pairs with l6_(k+1) and l6_(k+1)_small.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

/**
 * Implements ILevelBuilder, so level 6 is produced through the same createLevel call as the level
 * 7, 8 and 9 builders.
 */
public class Level6Builder implements ILevelBuilder {

    /**
     * Keeps no state in the builder, so each call returns a new Level filled with newly
     * constructed Item objects.
     */
    @Override
    public Level createLevel() {
        Level level = new Level(6, "Nivo 6");
        // The array must hold at least 21 entries because indices 0 to 20 are read directly. A
        // shorter array throws ArrayIndexOutOfBoundsException partway through, after earlier items
        // have already been added. A null result throws NullPointerException at the first read.
        // Records beyond index 20 are ignored.
        CoreItem[] coreItems = LevelDatabase.getItemsForLevel(6);

        // Each Item gets the core record, the level that owns it, a full-size drawable and a small
        // drawable.
        Item item0 = new Item(
                coreItems[0],
                level,
                R.drawable.l6_1,
                R.drawable.l6_1_small
        );
        // Adding each item right after it is built keeps the order of the addLogo calls the same
        // as the array order.
        level.addLogo(item0);

        Item item1 = new Item(
                coreItems[1],
                level,
                R.drawable.l6_2,
                R.drawable.l6_2_small
        );
        level.addLogo(item1);

        Item item2 = new Item(
                coreItems[2],
                level,
                R.drawable.l6_3,
                R.drawable.l6_3_small
        );
        level.addLogo(item2);

        Item item3 = new Item(
                coreItems[3],
                level,
                R.drawable.l6_4,
                R.drawable.l6_4_small
        );
        level.addLogo(item3);

        Item item4 = new Item(
                coreItems[4],
                level,
                R.drawable.l6_5,
                R.drawable.l6_5_small
        );
        level.addLogo(item4);

        Item item5 = new Item(
                coreItems[5],
                level,
                R.drawable.l6_6,
                R.drawable.l6_6_small
        );
        level.addLogo(item5);

        Item item6 = new Item(
                coreItems[6],
                level,
                R.drawable.l6_7,
                R.drawable.l6_7_small
        );
        level.addLogo(item6);

        Item item7 = new Item(
                coreItems[7],
                level,
                R.drawable.l6_8,
                R.drawable.l6_8_small
        );
        level.addLogo(item7);

        Item item8 = new Item(
                coreItems[8],
                level,
                R.drawable.l6_9,
                R.drawable.l6_9_small
        );
        level.addLogo(item8);

        // Worked case of the index shift: coreItems[9] is paired with l6_10, not l6_9.
        Item item9 = new Item(
                coreItems[9],
                level,
                R.drawable.l6_10,
                R.drawable.l6_10_small
        );
        level.addLogo(item9);

        Item item10 = new Item(
                coreItems[10],
                level,
                R.drawable.l6_11,
                R.drawable.l6_11_small
        );
        level.addLogo(item10);

        Item item11 = new Item(
                coreItems[11],
                level,
                R.drawable.l6_12,
                R.drawable.l6_12_small
        );
        level.addLogo(item11);

        Item item12 = new Item(
                coreItems[12],
                level,
                R.drawable.l6_13,
                R.drawable.l6_13_small
        );
        level.addLogo(item12);

        Item item13 = new Item(
                coreItems[13],
                level,
                R.drawable.l6_14,
                R.drawable.l6_14_small
        );
        level.addLogo(item13);

        Item item14 = new Item(
                coreItems[14],
                level,
                R.drawable.l6_15,
                R.drawable.l6_15_small
        );
        level.addLogo(item14);

        Item item15 = new Item(
                coreItems[15],
                level,
                R.drawable.l6_16,
                R.drawable.l6_16_small
        );
        level.addLogo(item15);

        Item item16 = new Item(
                coreItems[16],
                level,
                R.drawable.l6_17,
                R.drawable.l6_17_small
        );
        level.addLogo(item16);

        Item item17 = new Item(
                coreItems[17],
                level,
                R.drawable.l6_18,
                R.drawable.l6_18_small
        );
        level.addLogo(item17);

        Item item18 = new Item(
                coreItems[18],
                level,
                R.drawable.l6_19,
                R.drawable.l6_19_small
        );
        level.addLogo(item18);

        Item item19 = new Item(
                coreItems[19],
                level,
                R.drawable.l6_20,
                R.drawable.l6_20_small
        );
        level.addLogo(item19);

        // This is the last record read, index 20 with l6_21. Another item would need
        // coreItems[21], the l6_22 drawable pair, and a database result of at least 22 entries.
        Item item20 = new Item(
                coreItems[20],
                level,
                R.drawable.l6_21,
                R.drawable.l6_21_small
        );
        level.addLogo(item20);

        // Nothing besides the 21 added items is set on the level here.
        return level;
    }
}
