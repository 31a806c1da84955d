/*
 * Declares an empty interface with no members.
 */
package com.zaltavan.net;

public interface Marker {
}
