// Stand-in for the Baidu map SDK (com.baidu.mapapi): how to build an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
