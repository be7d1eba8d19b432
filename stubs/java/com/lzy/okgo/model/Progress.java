// Stand-in for OkGo 3's Progress model (com.lzy.okgo.model): the share done, 0 to 1.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
