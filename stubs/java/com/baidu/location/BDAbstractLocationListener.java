// Stand-in for the Baidu location SDK's listener base (com.baidu.location); called on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
