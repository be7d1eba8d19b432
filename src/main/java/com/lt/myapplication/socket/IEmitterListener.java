/*
 * A callback that receives socket event names with their raw arguments; EmitterEvent calls
 * emitterListenerResut.
 */
package com.lt.myapplication.socket;

public interface IEmitterListener {
    void emitterListenerResut(String event, Object... args);

    void requestSocketResult(String event, Object... args);
}
