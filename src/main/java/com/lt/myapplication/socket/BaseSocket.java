/*
 * Wraps one socket.io client built from a URL: the protected constructor creates the socket and,
 * if a listener was given, hooks the EmitterEvent events to it. Callers then connect, may
 * disconnect and reconnect, and call close() last.
 */
package com.lt.myapplication.socket;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * One socket.io connection to the host given to the Builder. Every event named in EmitterEvent is
 * forwarded to the Builder's IEmitterListener as (event name, arguments).
 */
public class BaseSocket {
    protected Socket mSocket;
    private final EmitterEvent emitterEvent = new EmitterEvent();

    protected BaseSocket(Builder builder) {
        try {
            // Only builds the socket; nothing is sent until connect(). A malformed URL surfaces
            // here as an unchecked IllegalArgumentException.
            mSocket = IO.socket(builder.url);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        if (builder.emitterListener != null) {
            emitterEvent.onEmitterEvent(mSocket, builder.emitterListener);
        }
    }

    /**
     * Opens the connection; the listener hears "connect" once it is up.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseSocket> T connect() {
        mSocket.connect();
        // The cast is unchecked: if the caller's T is not this object's class or a supertype, the
        // ClassCastException comes at the call site.
        return (T) this;
    }

    /**
     * Drops the connection but keeps the listeners, so a later connect() reports to them again.
     */
    public void disConnnect() {
        mSocket.disconnect();
    }

    /**
     * Removes the listeners and closes the connection for good.
     */
    public void close() {
        emitterEvent.offEmitterEvent(mSocket);
        mSocket.close();
    }

    public static class Builder {
        private final String url;
        private IEmitterListener emitterListener;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setEmitterListener(IEmitterListener emitterListener) {
            this.emitterListener = emitterListener;
            return this;
        }
    }
}
