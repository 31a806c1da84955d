/*
 * Holds two public, mutable strings without accessors.
 */
package com.zaltavan.region;

public class StringPair {
	public String first;
	public String second;
}
