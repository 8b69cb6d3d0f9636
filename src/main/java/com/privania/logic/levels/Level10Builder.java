/*
 * Builds level 10 by wrapping each of the first 21 entries of the level-10 CoreItem array in an
 * Item. Each Item is bound to the new Level and to a full-size and a small drawable, then added to
 * that Level in index order.
 */
package com.privania.logic.levels;

import com.privania.R;
import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.LevelDatabase;

public class Level10Builder implements ILevelBuilder {

	/**
	 * getItemsForLevel(10) must return an array of at least 21 entries. A shorter array throws
	 * ArrayIndexOutOfBoundsException and a null one throws NullPointerException, so no Level is
	 * returned.
	 */
	@Override
	public Level createLevel() {
		// The number 10 also appears in the getItemsForLevel call and in every drawable name
		// below, so changing the level means changing all of them together.
		Level result = new Level(10, "Nivo 10");
		CoreItem[] core = LevelDatabase.getItemsForLevel(10);
				
		// Item N takes core[N-1] and the drawables l10_N and l10_N_small; for example, the 21st
		// item uses core[20], l10_21 and l10_21_small. Each Item receives result before it is
		// added, which is why result is created first.
		Item l1 = new Item(core[0], result, R.drawable.l10_1, R.drawable.l10_1_small);
		result.addLogo(l1);
		
		Item l2 = new Item(core[1], result, R.drawable.l10_2, R.drawable.l10_2_small);
		result.addLogo(l2);
		
		Item l3 = new Item(core[2], result, R.drawable.l10_3, R.drawable.l10_3_small);
		result.addLogo(l3);
		
		Item l4 = new Item(core[3], result, R.drawable.l10_4, R.drawable.l10_4_small);
		result.addLogo(l4);
		
		Item l5 = new Item(core[4], result, R.drawable.l10_5, R.drawable.l10_5_small);
		result.addLogo(l5);
		
		Item l6 = new Item(core[5], result, R.drawable.l10_6, R.drawable.l10_6_small);
		result.addLogo(l6);
		
		Item l7 = new Item(core[6], result, R.drawable.l10_7, R.drawable.l10_7_small);
		result.addLogo(l7);
		
		Item l8 = new Item(core[7], result, R.drawable.l10_8, R.drawable.l10_8_small);
		result.addLogo(l8);
		
		Item l9 = new Item(core[8], result, R.drawable.l10_9, R.drawable.l10_9_small);
		result.addLogo(l9);
		
		Item l10 = new Item(core[9], result, R.drawable.l10_10, R.drawable.l10_10_small);
		result.addLogo(l10);
		
		Item l11 = new Item(core[10], result, R.drawable.l10_11, R.drawable.l10_11_small);
		result.addLogo(l11);
		
		Item l12 = new Item(core[11], result, R.drawable.l10_12, R.drawable.l10_12_small);
		result.addLogo(l12);
		
		Item l13 = new Item(core[12], result, R.drawable.l10_13, R.drawable.l10_13_small);
		result.addLogo(l13);
		
		Item l14 = new Item(core[13], result, R.drawable.l10_14, R.drawable.l10_14_small);
		result.addLogo(l14);
		
		Item l15 = new Item(core[14], result, R.drawable.l10_15, R.drawable.l10_15_small);
		result.addLogo(l15);
		
		Item l16 = new Item(core[15], result, R.drawable.l10_16, R.drawable.l10_16_small);
		result.addLogo(l16);
		
		Item l17 = new Item(core[16], result, R.drawable.l10_17, R.drawable.l10_17_small);
		result.addLogo(l17);
		
		Item l18 = new Item(core[17], result, R.drawable.l10_18, R.drawable.l10_18_small);
		result.addLogo(l18);
		
		Item l19 = new Item(core[18], result, R.drawable.l10_19, R.drawable.l10_19_small);
		result.addLogo(l19);
		
		Item l20 = new Item(core[19], result, R.drawable.l10_20, R.drawable.l10_20_small);
		result.addLogo(l20);
		
		Item l21 = new Item(core[20], result, R.drawable.l10_21, R.drawable.l10_21_small);
		result.addLogo(l21);
		
		
		// Any entries in core beyond index 20 are not turned into Items.
		return result;
	}

}
