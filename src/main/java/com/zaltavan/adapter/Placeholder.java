/*
 * Empty package-private class with no members or behavior.
 */
package com.zaltavan.adapter;

class Placeholder {
}
