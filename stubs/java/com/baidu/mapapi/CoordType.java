// Stand-in for the Baidu map SDK's coordinate types (com.baidu.mapapi.CoordType).
package com.baidu.mapapi;

public enum CoordType {
    /**
     * Only BD09LL exists in this stub; the Baidu map SDK's enum also offers GCJ02.
     */
    BD09LL
}
