/*
 * Empty package-private class with no fields or methods.
 */
package com.zaltavan.adapter;

class PlaceholderOne {
}
