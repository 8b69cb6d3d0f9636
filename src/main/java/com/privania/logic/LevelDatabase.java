/*
 * Holds a fixed table of CoreItem entries, 32 levels of 21 entries each, built once when the class
 * is initialized, and hands them out by one-based level and entry number. Every text argument
 * passes through decodeBase64 while the static arrays are filled, so callers only ever see strings
 * that have already been converted. The per-level arrays are gathered into levels, and the order
 * of that array decides which per-level array answers a given level number. getItem returns null
 * for numbers outside the table. getItemsForLevel throws for a bad level and returns the stored
 * array itself.
 */
package com.privania.logic;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * All members are static and there is no instance state, so every caller shares the same arrays
 * and the same CoreItem objects.
 */
public class LevelDatabase {

    /**
     * Entries for level 1. In each entry the first argument is its one-based position and the
     * second is the level; getItem depends on this pairing when it indexes by id - 1. Here the
     * fourth argument is null in every entry. The fifth is an Arrays.asList list for ids 1, 3, 5,
     * 7, 9, 11, 13, 15, 18 and 21 and null for the others, except id 17. Id 17 gets a new empty
     * ArrayList, so code reading it sees an empty, growable list rather than null or a fixed-size
     * list.
     */
    private static final CoreItem[] level1 = {
            new CoreItem(1, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(2, 1, decodeBase64(""), null, null ),
            new CoreItem(3, 1, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(4, 1, decodeBase64(""), null, null ),
            new CoreItem(5, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(6, 1, decodeBase64(""), null, null ),
            new CoreItem(7, 1, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(8, 1, decodeBase64(""), null, null ),
            new CoreItem(9, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(10, 1, decodeBase64(""), null, null ),
            new CoreItem(11, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(12, 1, decodeBase64(""), null, null ),
            new CoreItem(13, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(14, 1, decodeBase64(""), null, null),
            new CoreItem(15, 1, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64(""))),
            new CoreItem(16, 1, decodeBase64(""), null, null ),
            new CoreItem(17, 1, decodeBase64(""), null, new ArrayList<String>()),
            new CoreItem(18, 1, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(19, 1, decodeBase64(""), null, null ),
            new CoreItem(20, 1, decodeBase64(""), null, null ),
            new CoreItem(21, 1, decodeBase64(""), null, Arrays.asList(decodeBase64("")) )
    };

    /**
     * Level 2 entries, ids 1 to 21 in order. The fourth argument is non-null for ids 3, 8, 12, 16,
     * 17, 19 and 20, and the fifth for ids 2, 3, 4, 5, 9, 11, 12, 13, 14, 15, 16, 19 and 20. Ids
     * 3, 12, 16, 19 and 20 carry both. For example, getItem(2, 3) reads levels[1][2], the entry
     * built with a two-element fourth list and a one-element fifth list.
     */
    private static final CoreItem[] level2 = {
            new CoreItem(1, 2, decodeBase64(""), null, null ),
            new CoreItem(2, 2, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(3, 2, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(4, 2, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(5, 2, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(6, 2, decodeBase64(""), null, null ),
            new CoreItem(7, 2, decodeBase64(""), null, null),
            new CoreItem(8, 2, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(9, 2, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(10, 2, decodeBase64(""), null, null ),
            new CoreItem(11, 2, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(12, 2, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(13, 2, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(14, 2, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(15, 2, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(16, 2, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(17, 2, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(18, 2, decodeBase64(""), null, null ),
            new CoreItem(19, 2, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(20, 2, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(21, 2, decodeBase64(""), null, null )
    };

    /**
     * Level 3 entries. Only ids 18 and 21 have a fourth-argument list, and ids 2, 3, 4, 10, 16,
     * 18, 19 and 20 have a fifth-argument list, so id 18 is the one entry with both. getItem(3,
     * 21) reaches index 20, the last slot, whose fifth argument is null.
     */
    private static final CoreItem[] level3 = {
            new CoreItem(1, 3, decodeBase64(""), null, null ),
            new CoreItem(2, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(3, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(4, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(5, 3, decodeBase64(""), null, null ),
            new CoreItem(6, 3, decodeBase64(""), null, null ),
            new CoreItem(7, 3, decodeBase64(""), null, null ),
            new CoreItem(8, 3, decodeBase64(""), null, null ),
            new CoreItem(9, 3, decodeBase64(""), null, null ),
            new CoreItem(10, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(11, 3, decodeBase64(""), null, null ),
            new CoreItem(12, 3, decodeBase64(""), null, null ),
            new CoreItem(13, 3, decodeBase64(""), null, null ),
            new CoreItem(14, 3, decodeBase64(""), null, null ),
            new CoreItem(15, 3, decodeBase64(""), null, null ),
            new CoreItem(16, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(17, 3, decodeBase64(""), null, null ),
            new CoreItem(18, 3, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(19, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(20, 3, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(21, 3, decodeBase64(""), Arrays.asList(decodeBase64("")), null )
    };

    /**
     * Level 4 entries. Fourth-argument lists appear at ids 9, 11, 15, 16, 18 and 20; id 9 holds
     * three elements and id 15 holds two. Fifth-argument lists appear at ids 1, 2, 5, 7, 11, 12,
     * 14 and 18. Any slot built with Arrays.asList has a fixed size, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final CoreItem[] level4 = {
            new CoreItem(1, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(2, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(3, 4, decodeBase64(""), null, null ),
            new CoreItem(4, 4, decodeBase64(""), null, null ),
            new CoreItem(5, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(6, 4, decodeBase64(""), null, null),
            new CoreItem(7, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(8, 4, decodeBase64(""), null, null ),
            new CoreItem(9, 4, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(10, 4, decodeBase64(""), null, null ),
            new CoreItem(11, 4, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(12, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(13, 4, decodeBase64(""), null, null ),
            new CoreItem(14, 4, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(15, 4, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(16, 4, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(17, 4, decodeBase64(""), null, null ),
            new CoreItem(18, 4, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(19, 4, decodeBase64(""), null, null ),
            new CoreItem(20, 4, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 4, decodeBase64(""), null, null )
    };

    /**
     * Level 5 entries. Ids 1, 4, 5, 13, 14 and 19 get a fourth-argument list, and ids 2, 3, 8 and
     * 18 get a fifth-argument list. No entry in this level has both, so for every id here at least
     * one of the two is null.
     */
    private static final CoreItem[] level5 = {
            new CoreItem(1, 5, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(2, 5, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(3, 5, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(4, 5, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(5, 5, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(6, 5, decodeBase64(""), null, null),
            new CoreItem(7, 5, decodeBase64(""), null, null),
            new CoreItem(8, 5, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(9, 5, decodeBase64(""), null, null ),
            new CoreItem(10, 5, decodeBase64(""), null, null ),
            new CoreItem(11, 5, decodeBase64(""), null, null ),
            new CoreItem(12, 5, decodeBase64(""), null, null ),
            new CoreItem(13, 5, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 5, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 5, decodeBase64(""), null, null ),
            new CoreItem(16, 5, decodeBase64(""), null, null ),
            new CoreItem(17, 5, decodeBase64(""), null, null ),
            new CoreItem(18, 5, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(19, 5, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(20, 5, decodeBase64(""), null, null ),
            new CoreItem(21, 5, decodeBase64(""), null, null )
    };

    /**
     * Level 6 entries. Ids 5, 7, 9, 11, 12 and 17 carry a one-element fourth list, and id 4 is the
     * only entry with a fifth list. Like every level array, its length of 21 is the upper bound
     * getItem checks through real_level.length.
     */
    private static final CoreItem[] level6 = {
            new CoreItem(1, 6, decodeBase64(""), null, null ),
            new CoreItem(2, 6, decodeBase64(""), null, null ),
            new CoreItem(3, 6, decodeBase64(""), null, null ),
            new CoreItem(4, 6, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(5, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(6, 6, decodeBase64(""), null, null ),
            new CoreItem(7, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 6, decodeBase64(""), null, null ),
            new CoreItem(9, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(10, 6, decodeBase64(""), null, null ),
            new CoreItem(11, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(12, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(13, 6, decodeBase64(""), null, null ),
            new CoreItem(14, 6, decodeBase64(""), null, null ),
            new CoreItem(15, 6, decodeBase64(""), null, null ),
            new CoreItem(16, 6, decodeBase64(""), null, null ),
            new CoreItem(17, 6, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(18, 6, decodeBase64(""), null, null),
            new CoreItem(19, 6, decodeBase64(""), null, null ),
            new CoreItem(20, 6, decodeBase64(""), null, null ),
            new CoreItem(21, 6, decodeBase64(""), null, null )
    };

    /**
     * Level 7 entries. The fourth argument is a list for ids 3, 5, 6, 7, 10, 14, 15, 16 and 18,
     * with two elements at id 5. The fifth is a list only for ids 17 and 18, which makes id 18 the
     * single entry with both.
     */
    private static final CoreItem[] level7 = {
            new CoreItem(1, 7, decodeBase64(""), null, null ),
            new CoreItem(2, 7, decodeBase64(""), null, null ),
            new CoreItem(3, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(4, 7, decodeBase64(""), null, null),
            new CoreItem(5, 7, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(6, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(7, 7, decodeBase64(""), Arrays.asList(decodeBase64("")),null ),
            new CoreItem(8, 7, decodeBase64(""), null, null ),
            new CoreItem(9, 7, decodeBase64(""), null, null ),
            new CoreItem(10, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(11, 7, decodeBase64(""), null, null ),
            new CoreItem(12, 7, decodeBase64(""), null, null ),
            new CoreItem(13, 7, decodeBase64(""), null, null ),
            new CoreItem(14, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(16, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(17, 7, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(18, 7, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(19, 7, decodeBase64(""), null, null ),
            new CoreItem(20, 7, decodeBase64(""), null, null ),
            new CoreItem(21, 7, decodeBase64(""), null, null )
    };

    /**
     * Level 8 entries. Fourth-argument lists sit at ids 4, 8, 11 and 15, with two elements each at
     * 8 and 15, and fifth-argument lists at ids 8 and 16. getItem(8, 8) returns levels[7][7], the
     * one entry in this level with both lists set.
     */
    private static final CoreItem[] level8 = {
            new CoreItem(1, 8, decodeBase64(""), null, null ),
            new CoreItem(2, 8, decodeBase64(""), null, null ),
            new CoreItem(3, 8, decodeBase64(""), null, null ),
            new CoreItem(4, 8, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(5, 8, decodeBase64(""), null, null),
            new CoreItem(6, 8, decodeBase64(""), null, null ),
            new CoreItem(7, 8, decodeBase64(""), null, null ),
            new CoreItem(8, 8, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), Arrays.asList(decodeBase64("")) ),
            new CoreItem(9, 8, decodeBase64(""), null, null ),
            new CoreItem(10, 8, decodeBase64(""), null, null ),
            new CoreItem(11, 8, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(12, 8, decodeBase64(""), null, null ),
            new CoreItem(13, 8, decodeBase64(""), null, null ),
            new CoreItem(14, 8, decodeBase64(""), null, null ),
            new CoreItem(15, 8, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(16, 8, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(17, 8, decodeBase64(""), null, null ),
            new CoreItem(18, 8, decodeBase64(""), null, null),
            new CoreItem(19, 8, decodeBase64(""), null, null ),
            new CoreItem(20, 8, decodeBase64(""), null, null ),
            new CoreItem(21, 8, decodeBase64(""), null, null )
    };

    /**
     * Level 9 entries. Ids 1, 4, 7, 8, 11, 15, 16 and 17 carry fourth-argument lists; id 17 has
     * three elements and ids 8, 15 and 16 have two. Ids 3, 6 and 10 carry fifth-argument lists,
     * and no entry has both.
     */
    private static final CoreItem[] level9 = {
            new CoreItem(1, 9, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(2, 9, decodeBase64(""), null, null ),
            new CoreItem(3, 9, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(4, 9, decodeBase64(""), Arrays.asList(decodeBase64("")),null ),
            new CoreItem(5, 9, decodeBase64(""), null, null ),
            new CoreItem(6, 9, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(7, 9, decodeBase64(""), Arrays.asList(decodeBase64("")),null ),
            new CoreItem(8, 9, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")),null ),
            new CoreItem(9, 9, decodeBase64(""), null, null),
            new CoreItem(10, 9, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(11, 9, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(12, 9, decodeBase64(""), null, null),
            new CoreItem(13, 9, decodeBase64(""), null, null ),
            new CoreItem(14, 9, decodeBase64(""), null, null ),
            new CoreItem(15, 9, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(16, 9, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(17, 9, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(18, 9, decodeBase64(""), null, null),
            new CoreItem(19, 9, decodeBase64(""), null, null),
            new CoreItem(20, 9, decodeBase64(""), null, null ),
            new CoreItem(21, 9, decodeBase64(""), null, null )
    };

    /**
     * Level 10 entries. Ids 10, 12 and 19 get a fourth-argument list, and ids 8, 9 and 18 get a
     * fifth-argument list, with three elements at id 8. The other fifteen entries pass null for
     * both.
     */
    private static final CoreItem[] level10 = {
            new CoreItem(1, 10, decodeBase64(""), null, null ),
            new CoreItem(2, 10, decodeBase64(""), null, null ),
            new CoreItem(3, 10, decodeBase64(""), null, null ),
            new CoreItem(4, 10, decodeBase64(""), null, null ),
            new CoreItem(5, 10, decodeBase64(""), null, null ),
            new CoreItem(6, 10, decodeBase64(""), null, null),
            new CoreItem(7, 10, decodeBase64(""), null, null ),
            new CoreItem(8, 10, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64("")) ),
            new CoreItem(9, 10, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(10, 10, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(11, 10, decodeBase64(""), null, null ),
            new CoreItem(12, 10, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(13, 10, decodeBase64(""), null, null),
            new CoreItem(14, 10, decodeBase64(""), null, null ),
            new CoreItem(15, 10, decodeBase64(""), null, null ),
            new CoreItem(16, 10, decodeBase64(""), null, null ),
            new CoreItem(17, 10, decodeBase64(""), null, null ),
            new CoreItem(18, 10, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(19, 10, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(20, 10, decodeBase64(""), null, null ),
            new CoreItem(21, 10, decodeBase64(""), null, null )
    };

    /**
     * Level 11 entries. Fourth-argument lists appear at ids 7, 9, 14, 17 and 21. Fifth-argument
     * lists appear at id 20, with two elements, and at id 21, so the last entry of this level is
     * the only one with both set.
     */
    private static final CoreItem[] level11 = {
            new CoreItem(1, 11, decodeBase64(""), null, null ),
            new CoreItem(2, 11, decodeBase64(""), null, null ),
            new CoreItem(3, 11, decodeBase64(""), null, null ),
            new CoreItem(4, 11, decodeBase64(""), null, null ),
            new CoreItem(5, 11, decodeBase64(""), null, null ),
            new CoreItem(6, 11, decodeBase64(""), null, null),
            new CoreItem(7, 11, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 11, decodeBase64(""), null, null ),
            new CoreItem(9, 11, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(10, 11, decodeBase64(""), null, null),
            new CoreItem(11, 11, decodeBase64(""), null, null ),
            new CoreItem(12, 11, decodeBase64(""), null, null ),
            new CoreItem(13, 11, decodeBase64(""), null, null ),
            new CoreItem(14, 11, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 11, decodeBase64(""), null, null ),
            new CoreItem(16, 11, decodeBase64(""), null, null ),
            new CoreItem(17, 11, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(18, 11, decodeBase64(""), null, null),
            new CoreItem(19, 11, decodeBase64(""), null, null),
            new CoreItem(20, 11, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64("")) ),
            new CoreItem(21, 11, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64("")))
    };

    /**
     * Level 12 entries. Ids 9, 12, 13, 19 and 20 have fourth-argument lists, with two elements at
     * id 19, and id 14 alone has a fifth-argument list. getItem(12, 14) resolves to
     * levels[11][13].
     */
    private static final CoreItem[] level12 = {
            new CoreItem(1, 12, decodeBase64(""), null, null ),
            new CoreItem(2, 12, decodeBase64(""), null, null ),
            new CoreItem(3, 12, decodeBase64(""), null, null ),
            new CoreItem(4, 12, decodeBase64(""), null, null ),
            new CoreItem(5, 12, decodeBase64(""), null, null ),
            new CoreItem(6, 12, decodeBase64(""), null, null),
            new CoreItem(7, 12, decodeBase64(""), null, null ),
            new CoreItem(8, 12, decodeBase64(""), null, null ),
            new CoreItem(9, 12, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(10, 12, decodeBase64(""), null, null ),
            new CoreItem(11, 12, decodeBase64(""), null, null ),
            new CoreItem(12, 12, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(13, 12, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 12, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(15, 12, decodeBase64(""), null, null ),
            new CoreItem(16, 12, decodeBase64(""), null, null ),
            new CoreItem(17, 12, decodeBase64(""), null, null ),
            new CoreItem(18, 12, decodeBase64(""), null, null),
            new CoreItem(19, 12, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(20, 12, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(21, 12, decodeBase64(""), null, null )
    };

    /**
     * Level 13 entries. Fourth-argument lists are at ids 2, 12, 14, 17 and 21, with two elements
     * at 12 and 21. Id 2 is the only entry whose fifth argument is also a list.
     */
    private static final CoreItem[] level13 = {
            new CoreItem(1, 13, decodeBase64(""), null, null ),
            new CoreItem(2, 13, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(3, 13, decodeBase64(""), null, null ),
            new CoreItem(4, 13, decodeBase64(""), null, null ),
            new CoreItem(5, 13, decodeBase64(""), null, null ),
            new CoreItem(6, 13, decodeBase64(""), null, null),
            new CoreItem(7, 13, decodeBase64(""), null, null ),
            new CoreItem(8, 13, decodeBase64(""), null, null ),
            new CoreItem(9, 13, decodeBase64(""), null, null ),
            new CoreItem(10, 13, decodeBase64(""), null, null ),
            new CoreItem(11, 13, decodeBase64(""), null, null ),
            new CoreItem(12, 13, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(13, 13, decodeBase64(""), null, null ),
            new CoreItem(14, 13, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 13, decodeBase64(""), null, null ),
            new CoreItem(16, 13, decodeBase64(""), null, null ),
            new CoreItem(17, 13, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(18, 13, decodeBase64(""),null,  null),
            new CoreItem(19, 13, decodeBase64(""), null, null),
            new CoreItem(20, 13, decodeBase64(""), null, null),
            new CoreItem(21, 13, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null )
    };

    /**
     * Level 14 entries. Ids 4, 9, 13, 14, 18, 19 and 20 carry fourth-argument lists, and id 20
     * alone also has a two-element fifth list. getItem(14, 20) therefore returns the one entry
     * here with both set.
     */
    private static final CoreItem[] level14 = {
            new CoreItem(1, 14, decodeBase64(""), null , null ),
            new CoreItem(2, 14, decodeBase64(""), null , null ),
            new CoreItem(3, 14, decodeBase64(""), null , null ),
            new CoreItem(4, 14, decodeBase64(""), Arrays.asList(decodeBase64("")) , null ),
            new CoreItem(5, 14, decodeBase64(""), null , null ),
            new CoreItem(6, 14, decodeBase64(""), null , null),
            new CoreItem(7, 14, decodeBase64(""), null , null ),
            new CoreItem(8, 14, decodeBase64(""), null , null ),
            new CoreItem(9, 14, decodeBase64(""), Arrays.asList(decodeBase64("")) , null ),
            new CoreItem(10, 14, decodeBase64(""), null , null ),
            new CoreItem(11, 14, decodeBase64(""), null , null ),
            new CoreItem(12, 14, decodeBase64(""), null , null ),
            new CoreItem(13, 14, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 14, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 14, decodeBase64(""), null , null ),
            new CoreItem(16, 14, decodeBase64(""), null , null ),
            new CoreItem(17, 14, decodeBase64(""), null , null ),
            new CoreItem(18, 14, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(19, 14, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(20, 14, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(21, 14, decodeBase64(""), null , null )
    };

    /**
     * Level 15 entries. Fourth-argument lists are at ids 2, 4 and 21, with two elements at id 4,
     * and fifth-argument lists are at ids 2, 7, 13 and 15. Id 2 is the only entry with both.
     */
    private static final CoreItem[] level15 = {
            new CoreItem(1, 15, decodeBase64(""), null , null ),
            new CoreItem(2, 15, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(3, 15, decodeBase64(""), null , null ),
            new CoreItem(4, 15, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(5, 15, decodeBase64(""), null , null ),
            new CoreItem(6, 15, decodeBase64(""), null , null),
            new CoreItem(7, 15, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(8, 15, decodeBase64(""), null , null ),
            new CoreItem(9, 15, decodeBase64(""), null , null ),
            new CoreItem(10, 15, decodeBase64(""), null , null ),
            new CoreItem(11, 15, decodeBase64(""), null , null ),
            new CoreItem(12, 15, decodeBase64(""), null , null ),
            new CoreItem(13, 15, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(14, 15, decodeBase64(""), null , null ),
            new CoreItem(15, 15, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(16, 15, decodeBase64(""), null , null ),
            new CoreItem(17, 15, decodeBase64(""), null , null ),
            new CoreItem(18, 15, decodeBase64(""), null , null ),
            new CoreItem(19, 15, decodeBase64(""), null , null ),
            new CoreItem(20, 15, decodeBase64(""), null , null ),
            new CoreItem(21, 15, decodeBase64(""), Arrays.asList(decodeBase64("")), null )
    };

    /**
     * Level 16 entries. Ids 1, 2, 5, 6, 7, 16, 17 and 20 carry fourth-argument lists. Ids 4, 8,
     * 11, 17 and 19 carry fifth-argument lists, with two elements at id 11. Id 17 has both.
     */
    private static final CoreItem[] level16 = {
            new CoreItem(1, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(2, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 16, decodeBase64(""), null , null ),
            new CoreItem(4, 16, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(5, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(6, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(7, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 16, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(9, 16, decodeBase64(""), null , null ),
            new CoreItem(10, 16, decodeBase64(""), null , null ),
            new CoreItem(11, 16, decodeBase64(""), null , Arrays.asList(decodeBase64(""), decodeBase64("")) ),
            new CoreItem(12, 16, decodeBase64(""), null , null ),
            new CoreItem(13, 16, decodeBase64(""), null , null ),
            new CoreItem(14, 16, decodeBase64(""), null , null ),
            new CoreItem(15, 16, decodeBase64(""), null , null ),
            new CoreItem(16, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(17, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(18, 16, decodeBase64(""), null , null ),
            new CoreItem(19, 16, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(20, 16, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 16, decodeBase64(""), null , null )
    };

    /**
     * Level 17 entries. Fourth-argument lists are at ids 2, 4, 7, 12, 15, 18, 20 and 21, with two
     * elements at id 21. Id 4 is the only entry with a fifth-argument list, so it alone has both.
     */
    private static final CoreItem[] level17 = {
            new CoreItem(1, 17, decodeBase64(""), null , null ),
            new CoreItem(2, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 17, decodeBase64(""), null , null ),
            new CoreItem(4, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64("")) ),
            new CoreItem(5, 17, decodeBase64(""), null , null ),
            new CoreItem(6, 17, decodeBase64(""), null , null),
            new CoreItem(7, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 17, decodeBase64(""), null , null ),
            new CoreItem(9, 17, decodeBase64(""), null , null ),
            new CoreItem(10, 17, decodeBase64(""), null , null ),
            new CoreItem(11, 17, decodeBase64(""), null , null ),
            new CoreItem(12, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(13, 17, decodeBase64(""), null , null ),
            new CoreItem(14, 17, decodeBase64(""), null , null ),
            new CoreItem(15, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(16, 17, decodeBase64(""), null , null ),
            new CoreItem(17, 17, decodeBase64(""),  null, null ),
            new CoreItem(18, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(19, 17, decodeBase64(""), null , null ),
            new CoreItem(20, 17, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 17, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")) , null )
    };

    /**
     * Level 18 entries. Only ids 3, 6 and 17 get a fourth-argument list, and every entry passes
     * null as the fifth argument.
     */
    private static final CoreItem[] level18 = {
            new CoreItem(1, 18, decodeBase64(""), null , null ),
            new CoreItem(2, 18, decodeBase64(""), null, null ),
            new CoreItem(3, 18, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(4, 18, decodeBase64(""), null , null ),
            new CoreItem(5, 18, decodeBase64(""), null, null),
            new CoreItem(6, 18, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(7, 18, decodeBase64(""), null, null ),
            new CoreItem(8, 18, decodeBase64(""), null , null ),
            new CoreItem(9, 18, decodeBase64(""), null , null ),
            new CoreItem(10, 18, decodeBase64(""), null , null ),
            new CoreItem(11, 18, decodeBase64(""), null , null ),
            new CoreItem(12, 18, decodeBase64(""), null , null ),
            new CoreItem(13, 18, decodeBase64(""), null , null ),
            new CoreItem(14, 18, decodeBase64(""), null , null ),
            new CoreItem(15, 18, decodeBase64(""), null , null ),
            new CoreItem(16, 18, decodeBase64(""), null , null ),
            new CoreItem(17, 18, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(18, 18, decodeBase64(""), null , null ),
            new CoreItem(19, 18, decodeBase64(""), null, null ),
            new CoreItem(20, 18, decodeBase64(""), null, null ),
            new CoreItem(21, 18, decodeBase64(""), null, null )
    };

    /**
     * Level 19 entries. Ids 1, 8, 12, 14, 16 and 18 carry a one-element fourth list, and as in
     * level 18 the fifth argument is null throughout.
     */
    private static final CoreItem[] level19 = {
            new CoreItem(1, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(2, 19, decodeBase64(""), null , null ),
            new CoreItem(3, 19, decodeBase64(""), null, null ),
            new CoreItem(4, 19, decodeBase64(""), null , null ),
            new CoreItem(5, 19, decodeBase64(""), null, null),
            new CoreItem(6, 19, decodeBase64(""), null, null),
            new CoreItem(7, 19, decodeBase64(""), null, null ),
            new CoreItem(8, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(9, 19, decodeBase64(""), null, null ),
            new CoreItem(10, 19, decodeBase64(""), null , null ),
            new CoreItem(11, 19, decodeBase64(""), null, null ),
            new CoreItem(12, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(13, 19, decodeBase64(""), null, null ),
            new CoreItem(14, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 19, decodeBase64(""), null , null ),
            new CoreItem(16, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(17, 19, decodeBase64(""), null , null ),
            new CoreItem(18, 19, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(19, 19, decodeBase64(""), null, null ),
            new CoreItem(20, 19, decodeBase64(""), null, null ),
            new CoreItem(21, 19, decodeBase64(""), null, null )
    };

    /**
     * Level 20 entries. Fourth-argument lists are at ids 3 and 8, and fifth-argument lists at ids
     * 3, 4 and 21. getItem(20, 21) returns levels[19][20], the last entry of the level, which has
     * a fifth list but a null fourth argument.
     */
    private static final CoreItem[] level20 = {
            new CoreItem(1, 20, decodeBase64(""), null , null ),
            new CoreItem(2, 20, decodeBase64(""), null, null ),
            new CoreItem(3, 20, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""))),
            new CoreItem(4, 20, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(5, 20, decodeBase64(""), null, null),
            new CoreItem(6, 20, decodeBase64(""), null, null),
            new CoreItem(7, 20, decodeBase64(""), null, null ),
            new CoreItem(8, 20, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(9, 20, decodeBase64(""), null, null ),
            new CoreItem(10, 20, decodeBase64(""), null , null ),
            new CoreItem(11, 20, decodeBase64(""), null, null ),
            new CoreItem(12, 20, decodeBase64(""), null, null ),
            new CoreItem(13, 20, decodeBase64(""), null, null ),
            new CoreItem(14, 20, decodeBase64(""), null , null ),
            new CoreItem(15, 20, decodeBase64(""), null , null ),
            new CoreItem(16, 20, decodeBase64(""), null , null),
            new CoreItem(17, 20, decodeBase64(""), null , null ),
            new CoreItem(18, 20, decodeBase64(""), null , null ),
            new CoreItem(19, 20, decodeBase64(""), null, null ),
            new CoreItem(20, 20, decodeBase64(""), null, null ),
            new CoreItem(21, 20, decodeBase64(""), null, Arrays.asList(decodeBase64("")) )
    };

    /**
     * Level 21 entries. Ids 2, 7 and 19 carry a one-element fourth list, and the fifth argument is
     * null in all 21 entries.
     */
    private static final CoreItem[] level21 = {
            new CoreItem(1, 21, decodeBase64(""), null , null ),
            new CoreItem(2, 21, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 21, decodeBase64(""), null, null ),
            new CoreItem(4, 21, decodeBase64(""), null , null ),
            new CoreItem(5, 21, decodeBase64(""), null, null),
            new CoreItem(6, 21, decodeBase64(""), null, null),
            new CoreItem(7, 21, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 21, decodeBase64(""), null, null),
            new CoreItem(9, 21, decodeBase64(""), null, null ),
            new CoreItem(10, 21, decodeBase64(""), null , null ),
            new CoreItem(11, 21, decodeBase64(""), null, null ),
            new CoreItem(12, 21, decodeBase64(""), null, null ),
            new CoreItem(13, 21, decodeBase64(""), null, null ),
            new CoreItem(14, 21, decodeBase64(""), null , null ),
            new CoreItem(15, 21, decodeBase64(""), null , null ),
            new CoreItem(16, 21, decodeBase64(""), null , null),
            new CoreItem(17, 21, decodeBase64(""), null , null ),
            new CoreItem(18, 21, decodeBase64(""), null , null ),
            new CoreItem(19, 21, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(20, 21, decodeBase64(""), null, null ),
            new CoreItem(21, 21, decodeBase64(""), null, null )
    };

    /**
     * Level 22 entries. Fourth-argument lists are at ids 6, 9, 13, 16, 19, 20 and 21, with three
     * elements at id 6 and two at id 20. Id 3 alone has a fifth-argument list, of two elements.
     */
    private static final CoreItem[] level22 = {
            new CoreItem(1, 22, decodeBase64(""), null , null ),
            new CoreItem(2, 22, decodeBase64(""), null, null ),
            new CoreItem(3, 22, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(4, 22, decodeBase64(""), null , null ),
            new CoreItem(5, 22, decodeBase64(""), null, null),
            new CoreItem(6, 22, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64("")), null),
            new CoreItem(7, 22, decodeBase64(""), null, null ),
            new CoreItem(8, 22, decodeBase64(""), null , null ),
            new CoreItem(9, 22, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(10, 22, decodeBase64(""), null, null),
            new CoreItem(11, 22, decodeBase64(""), null, null ),
            new CoreItem(12, 22, decodeBase64(""), null, null ),
            new CoreItem(13, 22, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 22, decodeBase64(""), null , null ),
            new CoreItem(15, 22, decodeBase64(""), null , null ),
            new CoreItem(16, 22, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(17, 22, decodeBase64(""), null, null ),
            new CoreItem(18, 22, decodeBase64(""), null, null ),
            new CoreItem(19, 22, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(20, 22, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(21, 22, decodeBase64(""), Arrays.asList(decodeBase64("")), null )
    };

    /**
     * Level 23 entries. Ids 2, 13, 15, 16 and 20 get fourth-argument lists, and ids 3 and 8 get
     * fifth-argument lists. No entry has both.
     */
    private static final CoreItem[] level23 = {
            new CoreItem(1, 23, decodeBase64(""), null, null ),
            new CoreItem(2, 23, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 23, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(4, 23, decodeBase64(""), null, null ),
            new CoreItem(5, 23, decodeBase64(""), null, null),
            new CoreItem(6, 23, decodeBase64(""), null, null),
            new CoreItem(7, 23, decodeBase64(""), null, null ),
            new CoreItem(8, 23, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(9, 23, decodeBase64(""), null , null ),
            new CoreItem(10, 23, decodeBase64(""), null, null),
            new CoreItem(11, 23, decodeBase64(""), null, null ),
            new CoreItem(12, 23, decodeBase64(""), null, null ),
            new CoreItem(13, 23, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 23, decodeBase64(""), null , null ),
            new CoreItem(15, 23, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(16, 23, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(17, 23, decodeBase64(""), null, null ),
            new CoreItem(18, 23, decodeBase64(""), null, null ),
            new CoreItem(19, 23, decodeBase64(""), null, null ),
            new CoreItem(20, 23, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 23, decodeBase64(""), null, null )
    };

    /**
     * Level 24 entries. Only ids 5, with two elements, and 7 have a fourth-argument list, and
     * every fifth argument is null.
     */
    private static final CoreItem[] level24 = {
            new CoreItem(1, 24, decodeBase64(""), null, null ),
            new CoreItem(2, 24, decodeBase64(""), null, null ),
            new CoreItem(3, 24, decodeBase64(""), null, null ),
            new CoreItem(4, 24, decodeBase64(""), null, null ),
            new CoreItem(5, 24, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(6, 24, decodeBase64(""), null, null),
            new CoreItem(7, 24, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 24, decodeBase64(""), null , null ),
            new CoreItem(9, 24, decodeBase64(""), null , null ),
            new CoreItem(10, 24, decodeBase64(""), null, null),
            new CoreItem(11, 24, decodeBase64(""), null, null ),
            new CoreItem(12, 24, decodeBase64(""), null, null ),
            new CoreItem(13, 24, decodeBase64(""), null , null ),
            new CoreItem(14, 24, decodeBase64(""), null , null ),
            new CoreItem(15, 24, decodeBase64(""), null, null ),
            new CoreItem(16, 24, decodeBase64(""), null, null),
            new CoreItem(17, 24, decodeBase64(""), null, null ),
            new CoreItem(18, 24, decodeBase64(""), null, null ),
            new CoreItem(19, 24, decodeBase64(""), null, null ),
            new CoreItem(20, 24, decodeBase64(""), null, null ),
            new CoreItem(21, 24, decodeBase64(""), null, null )
    };

    /**
     * Level 25 entries. Ids 2, 6, 9, 11 and 16 carry a one-element fourth list, and every fifth
     * argument is null.
     */
    private static final CoreItem[] level25 = {
            new CoreItem(1, 25, decodeBase64(""), null, null ),
            new CoreItem(2, 25, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 25, decodeBase64(""), null, null ),
            new CoreItem(4, 25, decodeBase64(""), null, null ),
            new CoreItem(5, 25, decodeBase64(""), null, null ),
            new CoreItem(6, 25, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(7, 25, decodeBase64(""), null , null ),
            new CoreItem(8, 25, decodeBase64(""), null , null ),
            new CoreItem(9, 25, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(10, 25, decodeBase64(""), null, null),
            new CoreItem(11, 25, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(12, 25, decodeBase64(""), null, null ),
            new CoreItem(13, 25, decodeBase64(""), null, null ),
            new CoreItem(14, 25, decodeBase64(""), null , null ),
            new CoreItem(15, 25, decodeBase64(""), null , null ),
            new CoreItem(16, 25, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(17, 25, decodeBase64(""), null, null ),
            new CoreItem(18, 25, decodeBase64(""), null, null ),
            new CoreItem(19, 25, decodeBase64(""), null, null ),
            new CoreItem(20, 25, decodeBase64(""), null, null ),
            new CoreItem(21, 25, decodeBase64(""), null, null )
    };

    /**
     * Level 26 entries. Fourth-argument lists are at ids 1 (three elements), 8 (two), 10 and 13.
     * Fifth-argument lists are at ids 9, 10 (two elements) and 11. Id 10 is the only entry with
     * both.
     */
    private static final CoreItem[] level26 = {
            new CoreItem(1, 26, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(2, 26, decodeBase64(""), null, null ),
            new CoreItem(3, 26, decodeBase64(""), null, null ),
            new CoreItem(4, 26, decodeBase64(""), null, null ),
            new CoreItem(5, 26, decodeBase64(""), null, null),
            new CoreItem(6, 26, decodeBase64(""), null, null),
            new CoreItem(7, 26, decodeBase64(""), null, null ),
            new CoreItem(8, 26, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null),
            new CoreItem(9, 26, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(10, 26, decodeBase64(""), Arrays.asList(decodeBase64("")), Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(11, 26, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(12, 26, decodeBase64(""), null , null ),
            new CoreItem(13, 26, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(14, 26, decodeBase64(""), null, null ),
            new CoreItem(15, 26, decodeBase64(""), null, null ),
            new CoreItem(16, 26, decodeBase64(""), null, null ),
            new CoreItem(17, 26, decodeBase64(""), null , null ),
            new CoreItem(18, 26, decodeBase64(""), null , null ),
            new CoreItem(19, 26, decodeBase64(""), null, null ),
            new CoreItem(20, 26, decodeBase64(""), null, null ),
            new CoreItem(21, 26, decodeBase64(""), null, null )
    };

    /**
     * Level 27 entries. Ids 2, 7, 16 and 20 carry fourth-argument lists. Ids 4, 8, 14 and 19 carry
     * fifth-argument lists, with three elements at id 14. No entry has both.
     */
    private static final CoreItem[] level27 = {
            new CoreItem(1, 27, decodeBase64(""), null, null ),
            new CoreItem(2, 27, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(3, 27, decodeBase64(""), null, null ),
            new CoreItem(4, 27, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(5, 27, decodeBase64(""), null, null ),
            new CoreItem(6, 27, decodeBase64(""), null, null),
            new CoreItem(7, 27, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(8, 27, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(9, 27, decodeBase64(""), null , null ),
            new CoreItem(10, 27, decodeBase64(""), null, null),
            new CoreItem(11, 27, decodeBase64(""), null, null ),
            new CoreItem(12, 27, decodeBase64(""), null, null ),
            new CoreItem(13, 27, decodeBase64(""), null, null ),
            new CoreItem(14, 27, decodeBase64(""), null , Arrays.asList(decodeBase64(""), decodeBase64(""), decodeBase64(""))),
            new CoreItem(15, 27, decodeBase64(""), null, null ),
            new CoreItem(16, 27, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(17, 27, decodeBase64(""), null, null ),
            new CoreItem(18, 27, decodeBase64(""), null, null ),
            new CoreItem(19, 27, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(20, 27, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 27, decodeBase64(""), null, null )
    };

    /**
     * Level 28 entries. Fourth-argument lists are at ids 5, 7, 13, 14, 15 and 20, with two
     * elements at 13 and 20, and fifth-argument lists at ids 2, 4, 9 and 11. No entry has both.
     */
    private static final CoreItem[] level28 = {
            new CoreItem(1, 28, decodeBase64(""), null, null ),
            new CoreItem(2, 28, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(3, 28, decodeBase64(""), null, null ),
            new CoreItem(4, 28, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(5, 28, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(6, 28, decodeBase64(""), null, null),
            new CoreItem(7, 28, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(8, 28, decodeBase64(""), null , null),
            new CoreItem(9, 28, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(10, 28, decodeBase64(""), null, null ),
            new CoreItem(11, 28, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(12, 28, decodeBase64(""), null, null ),
            new CoreItem(13, 28, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(14, 28, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(15, 28, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(16, 28, decodeBase64(""), null, null ),
            new CoreItem(17, 28, decodeBase64(""), null, null ),
            new CoreItem(18, 28, decodeBase64(""), null , null ),
            new CoreItem(19, 28, decodeBase64(""), null, null ),
            new CoreItem(20, 28, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null ),
            new CoreItem(21, 28, decodeBase64(""), null, null )
    };

    /**
     * Level 29 entries. The fourth argument is null in every entry. Fifth-argument lists appear at
     * ids 2, 3, 7, 10 and 20, with two elements at 3 and 10.
     */
    private static final CoreItem[] level29 = {
            new CoreItem(1, 29, decodeBase64(""), null, null ),
            new CoreItem(2, 29, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(3, 29, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64("")) ),
            new CoreItem(4, 29, decodeBase64(""), null, null ),
            new CoreItem(5, 29, decodeBase64(""), null, null ),
            new CoreItem(6, 29, decodeBase64(""), null, null),
            new CoreItem(7, 29, decodeBase64(""), null, Arrays.asList(decodeBase64("")) ),
            new CoreItem(8, 29, decodeBase64(""), null , null),
            new CoreItem(9, 29, decodeBase64(""), null , null ),
            new CoreItem(10, 29, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64("")) ),
            new CoreItem(11, 29, decodeBase64(""), null, null ),
            new CoreItem(12, 29, decodeBase64(""), null, null ),
            new CoreItem(13, 29, decodeBase64(""), null, null ),
            new CoreItem(14, 29, decodeBase64(""), null , null ),
            new CoreItem(15, 29, decodeBase64(""), null, null ),
            new CoreItem(16, 29, decodeBase64(""), null, null),
            new CoreItem(17, 29, decodeBase64(""), null, null ),
            new CoreItem(18, 29, decodeBase64(""), null , null ),
            new CoreItem(19, 29, decodeBase64(""), null, null ),
            new CoreItem(20, 29, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(21, 29, decodeBase64(""), null, null )
    };

    /**
     * Level 30 entries. Fourth-argument lists are at ids 1 (two elements) and 13, and
     * fifth-argument lists at ids 4, 9, 13, 14, 17, 18, 19 and 20. The constructor call for id 13
     * spans two source lines but is still the thirteenth element, so getItem(30, 13) reaches it at
     * index 12.
     */
    private static final CoreItem[] level30 = {
            new CoreItem(1, 30, decodeBase64(""), Arrays.asList(decodeBase64(""), decodeBase64("")), null),
            new CoreItem(2, 30, decodeBase64(""), null, null ),
            new CoreItem(3, 30, decodeBase64(""), null, null ),
            new CoreItem(4, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(5, 30, decodeBase64(""), null, null ),
            new CoreItem(6, 30, decodeBase64(""), null, null),
            new CoreItem(7, 30, decodeBase64(""), null, null ),
            new CoreItem(8, 30, decodeBase64(""), null , null),
            new CoreItem(9, 30, decodeBase64(""), null , Arrays.asList(decodeBase64(""))),
            new CoreItem(10, 30, decodeBase64(""), null, null ),
            new CoreItem(11, 30, decodeBase64(""), null, null ),
            new CoreItem(12, 30, decodeBase64(""), null, null ),
            new CoreItem(13, 30, decodeBase64(""), Arrays.asList(decodeBase64("")),
                    Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(14, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(15, 30, decodeBase64(""), null, null),
            new CoreItem(16, 30, decodeBase64(""), null, null),
            new CoreItem(17, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(18, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(19, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(20, 30, decodeBase64(""), null, Arrays.asList(decodeBase64(""))),
            new CoreItem(21, 30, decodeBase64(""), null, null )
    };

    /**
     * Level 31 entries. No entry has a fourth-argument list, and ids 1, 5 and 11 have a
     * one-element fifth list.
     */
    private static final CoreItem[] level31 = {
            new CoreItem(1, 31, decodeBase64(""), null , Arrays.asList(decodeBase64(""))),
            new CoreItem(2, 31, decodeBase64(""), null, null ),
            new CoreItem(3, 31, decodeBase64(""), null, null ),
            new CoreItem(4, 31, decodeBase64(""), null, null ),
            new CoreItem(5, 31, decodeBase64(""), null , Arrays.asList(decodeBase64("")) ),
            new CoreItem(6, 31, decodeBase64(""), null, null),
            new CoreItem(7, 31, decodeBase64(""), null, null ),
            new CoreItem(8, 31, decodeBase64(""), null , null),
            new CoreItem(9, 31, decodeBase64(""), null , null ),
            new CoreItem(10, 31, decodeBase64(""), null, null ),
            new CoreItem(11, 31, decodeBase64(""), null , Arrays.asList(decodeBase64(""))),
            new CoreItem(12, 31, decodeBase64(""), null, null ),
            new CoreItem(13, 31, decodeBase64(""), null, null ),
            new CoreItem(14, 31, decodeBase64(""), null, null ),
            new CoreItem(15, 31, decodeBase64(""), null, null),
            new CoreItem(16, 31, decodeBase64(""), null, null),
            new CoreItem(17, 31, decodeBase64(""), null, null ),
            new CoreItem(18, 31, decodeBase64(""), null , null ),
            new CoreItem(19, 31, decodeBase64(""), null, null ),
            new CoreItem(20, 31, decodeBase64(""), null, null ),
            new CoreItem(21, 31, decodeBase64(""), null, null )
    };

    /**
     * Level 32 entries. This is the last array in levels, so getItemsForLevel(32) and getItem(32,
     * id) are the highest level calls that succeed. Fourth-argument lists are at ids 6, 18 and 20,
     * and fifth-argument lists at ids 9 (two elements) and 11.
     */
    private static final CoreItem[] level32 = {
            new CoreItem(1, 32, decodeBase64(""), null, null ),
            new CoreItem(2, 32, decodeBase64(""), null, null ),
            new CoreItem(3, 32, decodeBase64(""), null, null ),
            new CoreItem(4, 32, decodeBase64(""), null, null ),
            new CoreItem(5, 32, decodeBase64(""), null, null ),
            new CoreItem(6, 32, decodeBase64(""), Arrays.asList(decodeBase64("")), null),
            new CoreItem(7, 32, decodeBase64(""), null, null ),
            new CoreItem(8, 32, decodeBase64(""), null , null),
            new CoreItem(9, 32, decodeBase64(""), null , Arrays.asList(decodeBase64(""), decodeBase64(""))),
            new CoreItem(10, 32, decodeBase64(""), null, null ),
            new CoreItem(11, 32, decodeBase64(""), null , Arrays.asList(decodeBase64(""))),
            new CoreItem(12, 32, decodeBase64(""), null, null ),
            new CoreItem(13, 32, decodeBase64(""), null, null ),
            new CoreItem(14, 32, decodeBase64(""), null, null ),
            new CoreItem(15, 32, decodeBase64(""), null, null),
            new CoreItem(16, 32, decodeBase64(""), null, null),
            new CoreItem(17, 32, decodeBase64(""), null, null ),
            new CoreItem(18, 32, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(19, 32, decodeBase64(""), null, null ),
            new CoreItem(20, 32, decodeBase64(""), Arrays.asList(decodeBase64("")), null ),
            new CoreItem(21, 32, decodeBase64(""), null, null )
    };

    /**
     * Maps a level number to its array at index level - 1, so levels[0] is level1 and levels[31]
     * is level32. Its length, 32, is the bound that both getItem and getItemsForLevel check. It
     * must be declared after the arrays it lists, because a static initializer cannot refer by
     * simple name to a static field declared later in the class. Nothing checks that an array's
     * slot here matches the level number passed to its entries, so the order must be kept by hand
     * when adding a level.
     */
    private static final CoreItem[][] levels = new CoreItem[][] {
            level1,
            level2,
            level3,
            level4,
            level5,
            level6,
            level7,
            level8,
            level9,
            level10,
            level11,
            level12,
            level13,
            level14,
            level15,
            level16,
            level17,
            level18,
            level19,
            level20,
            level21,
            level22,
            level23,
            level24,
            level25,
            level26,
            level27,
            level28,
            level29,
            level30,
            level31,
            level32
    };

    /**
     * Looks up one entry by one-based level and id, and returns null instead of throwing when
     * either number is out of range. For example, getItem(33, 1), getItem(0, 5) and getItem(1, 22)
     * all give null, because levels has 32 arrays of 21 entries. A valid pair such as getItem(4,
     * 9) reads levels[3][8]. The id is checked against the chosen array's own length, so a level
     * with a different entry count would still be bounded correctly. The returned CoreItem is the
     * shared instance held in the table.
     */
    public static CoreItem getItem( int level, int id ) {
        // Stays null unless both range checks pass, which lets every out-of-range request fall
        // through to the single return.
        CoreItem item = null;
        // If we specified a valid level
        if ( level >= 1 && level <= levels.length ) {
            // get object reference to that level
            CoreItem[] real_level = levels[level - 1];
            // If we specified a valid item
            if ( id >= 1 && id <= real_level.length ) {
                // get object reference to that item
                item = real_level[id - 1];
            }
        }
        // A null result means the level or id was outside the table, so callers have to test for
        // it before using the item.
        return item;
    }

    /**
     * Returns every entry of one level as the stored array in id order, so element i holds id i +
     * 1. Unlike getItem, it rejects a bad level with an exception instead of returning null. The
     * array is handed out as is, so assigning into it replaces that entry for every later getItem
     * and getItemsForLevel call.
     */
    public static CoreItem[]getItemsForLevel( int level ) {
        // Levels start at 1. Without this check, level 0 would compute index -1 and fail with
        // ArrayIndexOutOfBoundsException instead of IllegalArgumentException.
        if (level < 1) {
            // No message is attached, so the exception does not say which bound was broken; the
            // upper-bound check throws the same bare exception.
            throw new IllegalArgumentException();
        }

        // With 32 levels, 33 and above are rejected here, while 32 maps to index 31, the last
        // slot.
        if ( level > levels.length ) {
            throw new IllegalArgumentException();
        }

        // Converts the one-based level to a zero-based index; for example, level 1 gives
        // levels[0], the level1 array.
        return levels[level - 1];
    }

    /**
     * Converts an encoded string into text by taking the bytes that Base64.decode returns and
     * reading them as UTF-8. It runs for each string argument of each entry while the static
     * arrays are built, so all calls happen during class initialization and the cost is paid once.
     */
    private static String decodeBase64( String encoded ) {
        // The String constructor that takes a charset name declares the checked
        // UnsupportedEncodingException, so the call must sit in a try block, even though every
        // Java platform is required to support UTF-8.
        try {
            // The parameter is overwritten only after the constructor returns, so if it threw, the
            // original encoded input is what comes back.
            encoded = new String( Base64.decode(encoded), "UTF-8" );
        } catch (UnsupportedEncodingException e) {
            // Do nothing
        }
        // Because the catch block is empty, callers cannot tell converted text from input returned
        // unchanged; the value is simply passed on into the CoreItem constructor.
        return encoded;
    }

}
