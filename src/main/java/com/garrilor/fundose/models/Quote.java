/*
 * Declares an empty model class with no fields or behavior.
 */
package com.garrilor.fundose.models;

public class Quote {

}
