// Stands in for the Baidu Map SDK's OverlayOptions (com.baidu.mapapi.map): what is drawn on a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
