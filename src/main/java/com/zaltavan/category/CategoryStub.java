/*
 * Declares an empty package-private class with no members.
 */
package com.zaltavan.category;

class CategoryStub {
}
