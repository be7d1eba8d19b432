/*
 * Wraps a String-to-Object map in a Serializable holder; the map and its values must themselves be
 * serializable or serializing this object fails.
 */
package com.lt.myapplication.bean;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
