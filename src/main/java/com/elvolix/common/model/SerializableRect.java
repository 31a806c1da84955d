/*
 * Plain serializable box with integer width and height and double edge coordinates. It computes
 * nothing, so the fields need not agree with each other.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class SerializableRect implements Serializable {
    public int width;
    public int height;
    public double left;
    public double top;
    public double right;
    public double bottom;
}
