package com.garrilor.fundose.models;

/*
  This is tricky because, Math.Random() only generates
  numbers from 0 (inclusive) to 1 (exclusive).
  You'll need to scale the output by (max-min+1) and then offset it with +min
  to get an int from min to max, both inclusive.
*/
class Randomizer {
    /**
     * Example: min 2, max 4 scales to [0,3), truncates to 0-2, then yields 2-4.
     */
    public static int generate(int min, int max) {
        return min + (int) ((Math.random() * ((max - min) + 1)));
    }
}
