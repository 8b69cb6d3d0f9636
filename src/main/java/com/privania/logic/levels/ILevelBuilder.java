/*
 * Contract for objects that construct and return a populated Level.
 */
package com.privania.logic.levels;

import com.privania.logic.Level;

public interface ILevelBuilder {

	public Level createLevel();
}
