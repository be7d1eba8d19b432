/*
 * Tracks a fixed set of socket event names and the listener registered for each. The constructor
 * seeds every name with a null listener. onEmitterEvent then creates one forwarding listener per
 * name, stores it and registers it on the socket. Each listener passes the event name and raw
 * arguments to IEmitterListener.emitterListenerResut. offEmitterEvent unregisters using the stored
 * listeners, so it only removes what an earlier onEmitterEvent stored.
 */
package com.lt.myapplication.socket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EmitterEvent {
    /**
     * Maps each event name to the listener currently registered for it, or to null before
     * registration.
     */
    private Map<String, Emitter.Listener> emitterEventMap = new HashMap<>();

    public EmitterEvent() {
        // HashMap keeps no insertion order, so events are registered and removed in hash order,
        // not the order listed here.
        emitterEventMap.put("transport", null);
        emitterEventMap.put("connect_error", null);
        emitterEventMap.put("connect_timeout", null);
        emitterEventMap.put("connect", null);
        emitterEventMap.put("disconnect", null);

        emitterEventMap.put("error", null);

        emitterEventMap.put("reconnect", null);
        emitterEventMap.put("reconnect_attempt", null);
        emitterEventMap.put("reconnect_error", null);
        emitterEventMap.put("reconnect_failed", null);
        emitterEventMap.put("reconnecting", null);

        //app 注册接收的消息
        emitterEventMap.put(IConstants.SYUI, null);
        emitterEventMap.put(IConstants.SY_UI_PIC, null);
        emitterEventMap.put(IConstants.CANCEL_SYUI, null);
        emitterEventMap.put(IConstants.SYGOODS, null);
        emitterEventMap.put(IConstants.SYUISET, null);
        emitterEventMap.put(IConstants.SYPF, null);
        emitterEventMap.put(IConstants.SYLANGUAGE, null);

        emitterEventMap.put(IConstants.SCREENCAPTURE, null);

        emitterEventMap.put(IConstants.ANDROIDACCEPTEDMESSAGE, null);
        emitterEventMap.put(IConstants.ANDROIDTOKENFAIL, null);
    }

    /**
     * socket返回的监听
     *
     * @param emitterListener
     */
    public void onEmitterEvent(final Socket socket, final IEmitterListener emitterListener) {
        Set<Map.Entry<String, Emitter.Listener>> setEntry = emitterEventMap.entrySet();
        // Replacing the value of a key that already exists is not a structural change, so this
        // loop does not throw ConcurrentModificationException.
        for (Map.Entry<String, Emitter.Listener> mapEntry : setEntry) {
            // Captured by the anonymous listener, so each listener reports its own event name.
            final String event = mapEntry.getKey();

            Emitter.Listener listener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    emitterListener.emitterListenerResut(event, args);
                }
            };
            // Stored so offEmitterEvent can pass the same instance to off. A second call
            // overwrites these entries, and only the latest listeners stay reachable for removal.
            emitterEventMap.put(event, listener);
            socket.on(event, listener);
        }
    }

    /**
     * 注销 socket监听
     */
    public void offEmitterEvent(Socket socket) {
        Set<Map.Entry<String, Emitter.Listener>> setEntry = emitterEventMap.entrySet();
        for (Map.Entry<String, Emitter.Listener> mapEntry : setEntry) {
            final String event = mapEntry.getKey();
            final Emitter.Listener listener = mapEntry.getValue();

            socket.off(event, listener);
        }

    }
}
