/*
 * Parses JSON text whose "result" array holds objects with a "joke" string, and keeps the
 * non-empty strings in two in-memory lists. Each getter returns a random entry, or a fixed refresh
 * prompt while its list is empty.
 */
package com.garrilor.fundose.models;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchMaster {
    public static final String LOG_TAG = FetchMaster.class.getSimpleName();

    private ArrayList<String> quotes = new ArrayList<String>();
    private ArrayList<String> jokes = new ArrayList<String>();

    public void addJokes(String json) {

        Log.i(LOG_TAG, json);
        String  joke;

        try {
            JSONObject root = new JSONObject(json);
            JSONArray result = root.getJSONArray("result");

            if (result.length() > 0) {
                for (int i = 0; i < result.length(); i++) {
                    joke = result.getJSONObject(i).getString("joke");

                    if (!joke.isEmpty()) {
                        // Each call appends to what earlier calls stored, so duplicates are kept.
                        jokes.add(joke);
                    }
                }

            }

        } catch (Exception e) {
            // Malformed JSON or a missing key stops the loop here, and strings already added in
            // this call stay in the list.
            Log.e(LOG_TAG, "Problem parsing the joke JSON results", e);
        }
    }

    public void addQuotes(String json) {

        Log.i(LOG_TAG, json);
        String  quote;

        try {
            JSONObject root = new JSONObject(json);
            JSONArray result = root.getJSONArray("result");

            if (result.length() > 0) {
                for (int i = 0; i < result.length(); i++) {
                    quote = result.getJSONObject(i).getString("joke");

                    if (!quote.isEmpty()) {
                        quotes.add(quote);
                    }
                }

            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "Problem parsing the joke JSON results", e);
        }
    }

    public String getQuote() {
        if (quotes.size() < 1) {
            return  "Try refresh by swiping down";
        }

        // Randomizer bounds are inclusive, so with three quotes the index is 0, 1 or 2.
        return  quotes.get(Randomizer.generate(0, quotes.size()-1));
    }

    public String getJoke() {
        if (jokes.size() < 1) {
            return  "Try refresh by swiping down";
        }

        return  jokes.get(Randomizer.generate(0, jokes.size()-1));
    }
}
