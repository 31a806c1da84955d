/*
 * Empty package-private class, holding no fields or methods.
 */
package com.zaltavan.adapter;

class PlaceholderTwo {
}
