/*
 * Empty package-private class; it declares no fields or methods.
 */
package com.zaltavan.adapter;

class PlaceholderThree {
}
