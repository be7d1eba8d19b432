// Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map): a camera change.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
