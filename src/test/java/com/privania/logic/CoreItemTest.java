/*
 * Checks that the CoreItem constructor turns a name, and each given alternative and fragment, into
 * every word order as alternative names and every shorter word set, in each order, as not-correct
 * names, and that it rejects more than three words.
 */
package com.privania.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class CoreItemTest {

    @Test
    public void twoWordNameGetsItsReorderingAndBothWordsAsFragments() {
        CoreItem item = new CoreItem(3, 2, "Coca Cola", null, null);

        assertTrue(item.getAlternativeNames().contains("Cola Coca"));
        // Set equality: a two-word name's fragments are exactly its single words, not the name
        // itself.
        assertEquals(new HashSet<>(Arrays.asList("Coca", "Cola")), new HashSet<>(item.getNotCorrectNames()));
    }

    @Test
    public void threeWordNameGetsEveryReorderingAndFragment() {
        CoreItem item = new CoreItem(3, 2, "A B C", null, null);

        assertEquals(new HashSet<>(Arrays.asList("A B C", "A C B", "B A C", "B C A", "C A B", "C B A")),
                new HashSet<>(item.getAlternativeNames()));
        // Three one-word and six two-word orderings, nine fragments in all.
        assertTrue(item.getNotCorrectNames().containsAll(Arrays.asList("A", "B", "C", "A B", "B A", "A C", "C A", "B C", "C B")));
    }

    @Test
    public void alternativesAndGivenFragmentsAreExpandedWithoutChangingTheGivenLists() {
        List<String> alternatives = Arrays.asList("Big Mac");
        CoreItem item = new CoreItem(1, 1, "McDonalds", alternatives, Arrays.asList("Mc Donalds"));

        assertTrue(item.getAlternativeNames().contains("Mac Big"));
        assertTrue(item.getNotCorrectNames().containsAll(Arrays.asList("Big", "Mac", "Mc Donalds", "Donalds Mc")));
        // Arrays.asList is fixed-size, so adding reorderings to it would throw; the constructor
        // must keep its own lists.
        assertEquals(Arrays.asList("Big Mac"), alternatives);
    }

    @Test(expected = IllegalArgumentException.class)
    public void nameOfMoreThanThreeWordsThrows() {
        new CoreItem(1, 1, "One Two Three Four", null, null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void alternativeOfMoreThanThreeWordsThrows() {
        new CoreItem(1, 1, "One", Arrays.asList("One Two Three Four"), null);
    }
}
