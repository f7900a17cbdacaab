/*
 * Checks how FetchMaster stores entries and hands them out. Each test builds a fresh instance,
 * feeds it JSON from the json helper, then calls a getter many times and compares the set of
 * results. Jokes and quotes are kept in separate pools, and an empty pool answers with the EMPTY
 * message.
 */
package com.garrilor.fundose.models;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchMasterTest {
    /**
     * What a getter returns when its pool holds nothing.
     */
    private static final String EMPTY = "Try refresh by swiping down";

    /**
     * Builds the text with no escaping, so arguments must not contain quotes or backslashes;
     * json("a", "b") gives {"result":[{"joke":"a"},{"joke":"b"}]}.
     */
    private static String json(String... jokes) {
        StringBuilder result = new StringBuilder("{\"result\":[");
        for (int i = 0; i < jokes.length; i++) {
            result.append(i > 0 ? "," : "").append("{\"joke\":\"").append(jokes[i]).append("\"}");
        }
        return result.append("]}").toString();
    }

    /** Draws often enough that every kept entry turns up, and nothing else does. */
    private static Set<String> draws(Supplier<String> pick) {
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < 500; i++) {
            seen.add(pick.get());
        }
        return seen;
    }

    @Test
    public void jokesAreKeptAcrossCallsAndEachCanBePicked() {
        FetchMaster master = new FetchMaster();
        master.addJokes(json("a", "b"));
        master.addJokes(json("c"));

        assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), draws(master::getJoke));
        assertEquals(EMPTY, master.getQuote());
    }

    @Test
    public void quotesAreReadFromTheJokeKeyAndEmptyOnesSkipped() {
        FetchMaster master = new FetchMaster();
        master.addQuotes(json("x", "", "y"));

        assertEquals(new HashSet<String>(Arrays.asList("x", "y")), draws(master::getQuote));
        assertEquals(EMPTY, master.getJoke());
    }

    @Test
    public void badJsonIsLoggedAndEntriesBeforeItStay() {
        FetchMaster master = new FetchMaster();
        master.addJokes("not json");
        // Parsing stops at the entry that has no joke key, so "kept" is stored but "after" never
        // is.
        master.addQuotes("{\"result\":[{\"joke\":\"kept\"},{\"text\":\"no joke key\"},{\"joke\":\"after\"}]}");

        assertEquals(EMPTY, master.getJoke());
        assertEquals(new HashSet<String>(Arrays.asList("kept")), draws(master::getQuote));
    }
}
