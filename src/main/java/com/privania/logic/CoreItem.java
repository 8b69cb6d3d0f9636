/*
 * Builds two name lists for an item when it is constructed: reorderings of names of up to three
 * space-separated words, and their single words and word pairs. The constructor copies any given
 * lists and then runs the fill helpers in a fixed order, so each later step sees the entries added
 * by earlier ones. A name of more than three words in the name or in either list throws
 * IllegalArgumentException.
 */
package com.privania.logic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CoreItem
{
    private int id;
    private int level;
    private String name;
    private List<String> alternativeNames;
    private List<String> notCorrectNames;

    /**
     * Leaves both lists null, because only the full constructor builds them.
     */
    public CoreItem() {}

    public CoreItem(int id, int level, String name, List<String> alternativeNames, List<String> notCorrectNames)
    {
        this.id = id;
        this.level = level;
        this.name = name;

        // Copies the lists so the helpers' additions never change the caller's lists, and a null
        // list becomes an empty one.
        this.alternativeNames = alternativeNames == null ? new ArrayList<>() : new ArrayList<>(alternativeNames);
        this.notCorrectNames = notCorrectNames == null ? new ArrayList<>() : new ArrayList<>(notCorrectNames);

        // For example, "Ann Lee" adds "Lee Ann".
        fillAlternatives(name, this.alternativeNames);
        // Re-expands every alternative, including the ones just added, so with no given
        // alternatives "Ann Lee" is added back after "Lee Ann". Duplicates are kept.
        fillAlternatives(this.alternativeNames, this.alternativeNames);

        // The name must be non-null here, because StringTokenizer throws NullPointerException on
        // null.
        fillNotCorrect(name, this.notCorrectNames);
        fillNotCorrect(this.alternativeNames, this.notCorrectNames);
        // Adds swapped forms of the two-word entries, so "Ann Lee" in the list gains "Lee Ann".
        fillAlternatives(this.notCorrectNames, this.notCorrectNames);
    }

    private static void fillAlternatives(List<String> names, List<String> alternatives)
    {
        // Loops over a copy of the alternatives list itself, so entries added inside the loop are
        // not expanded again and no ConcurrentModificationException occurs.
        for (String name : new ArrayList<String>(alternatives))
        {
            fillAlternatives(name, alternatives);
        }
    }

    private static void fillAlternatives(String name, List<String> alternatives)
    {
        if (name != null && alternatives != null)
        {
            // Splits on spaces only, so one word or an empty string adds nothing.
            StringTokenizer st = new StringTokenizer(name, " ");
            int tokens = st.countTokens();
            if (tokens == 2)
            {
                String name1 = st.nextToken();
                String name2 = st.nextToken();
                alternatives.add(name2 + " " + name1);
            }
            else if (tokens == 3)
            {
                String name1 = st.nextToken();
                String name2 = st.nextToken();
                String name3 = st.nextToken();
                // For "A B C" this adds four orders: "B A C", "B C A", "C A B" and "C B A". The
                // original order and "A C B" are not added.
                alternatives.add(name2 + " " + name1 + " " + name3);
                alternatives.add(name2 + " " + name3 + " " + name1);
                alternatives.add(name3 + " " + name1 + " " + name2);
                alternatives.add(name3 + " " + name2 + " " + name1);
            }
            else if (tokens > 3)
            {
                throw new IllegalArgumentException("Name is " + name);
            }
        }
    }

    private static void fillNotCorrect(List<String> names, List<String> notCorrect)
    {
        for (String name : new ArrayList<String>(names))
        {
            fillNotCorrect(name, notCorrect);
        }
    }

    private static void fillNotCorrect(String name, List<String> notCorrect)
    {
        StringTokenizer st = new StringTokenizer(name, " ");
        int tokens = st.countTokens();
        if (tokens == 2)
        {
            String name1 = st.nextToken();
            String name2 = st.nextToken();

            // For example, "Ann Lee" adds "Ann" and "Lee".
            notCorrect.add(name1);
            notCorrect.add(name2);
        }
        else if (tokens == 3)
        {
            String name1 = st.nextToken();
            String name2 = st.nextToken();
            String name3 = st.nextToken();

            notCorrect.add(name1);
            notCorrect.add(name2);
            notCorrect.add(name3);

            // Adds every ordered pair of two of the three words, six in all.
            notCorrect.add(name1 + " " + name2);
            notCorrect.add(name2 + " " + name1);
            notCorrect.add(name1 + " " + name3);
            notCorrect.add(name3 + " " + name1);
            notCorrect.add(name2 + " " + name3);
            notCorrect.add(name3 + " " + name2);
        }
        else if (tokens > 3)
        {
            throw new IllegalArgumentException("Name is " + name);
        }
    }

    @JsonProperty
    public int getId()
    {
        return id;
    }

    @JsonProperty
    public int getLevel()
    {
        return level;
    }

    @JsonProperty
    public String getName()
    {
        return name;
    }

    /**
     * Replaces only the name, and the lists built from the old name stay unchanged.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public List<String> getAlternativeNames()
    {
        // Returns the internal list, so changes made by a caller affect this item.
        return alternativeNames;
    }

    public List<String> getNotCorrectNames()
    {
        return notCorrectNames;
    }

    @Override
    public String toString()
    {
        // For example, level 2 and id 15 give "2:15".
        return level + ":" + id;
    }
}
