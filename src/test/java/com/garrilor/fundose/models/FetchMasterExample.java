/*
 * Runs FetchMaster on real data outside the unit tests: it loads a jokes file and a quotes file,
 * each named by a system property, and prints one pick from each. Both properties must be set,
 * since read has no fallback.
 */
package com.garrilor.fundose.models;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The package's example, run under Robolectric, which stands in for Android:
 * mvn -q test -Dtest=FetchMasterExample -Djokes=FILE -Dquotes=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class FetchMasterExample {
    @Test
    public void printOneJokeAndOneQuote() throws Exception {
        FetchMaster master = new FetchMaster();
        master.addJokes(read("jokes"));
        master.addQuotes(read("quotes"));

        System.out.println("Joke: " + master.getJoke());
        System.out.println("Quote: " + master.getQuote());
    }

    private static String read(String property) throws Exception {
        // Each file is decoded as UTF-8 and passed whole to the matching add method.
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property))), StandardCharsets.UTF_8);
    }
}
