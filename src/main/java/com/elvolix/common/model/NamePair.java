/*
 * A label and value string pair with no behaviour of its own.
 */
package com.elvolix.common.model;

public class NamePair {
    public String label;
    public String value;
}
