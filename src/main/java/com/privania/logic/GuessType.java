/*
 * The outcomes a guess check can return, from no match to an exact match.
 */
package com.privania.logic;

public enum GuessType {
    NOT_GUESSED,
    SIMILAR,
    CORRECT_BUT_NOT_FULL,
    GUESSED
}
