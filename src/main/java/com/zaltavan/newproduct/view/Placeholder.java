/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zaltavan.newproduct.view;

class Placeholder {
}
