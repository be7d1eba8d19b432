/*
 * Keeps one process-wide socket wrapper built on BaseSocket and emits named events over the
 * inherited mSocket. Construction through init stores the new object as the singleton. The sy… and
 * screenCapture methods each emit their JSONObject under a fixed event name.
 */
package com.lt.myapplication.socket;

import android.util.Log;

import io.socket.client.Socket;

import java.util.Objects;

import org.json.JSONObject;

public class AppSocket extends BaseSocket {

    /**
     * 单例
     */

    private static volatile AppSocket INSTANCE;

    /**
     * Throws NullPointerException with this message if init has never run.
     */
    public static AppSocket getInstance() {
        Objects.requireNonNull(INSTANCE, "must first call the build() method");
        return INSTANCE;
    }

    /**
     * Every call builds a new instance, and the constructor replaces INSTANCE, so getInstance
     * returns the most recently initialised one.
     */
    public static AppSocket init(BaseSocket.Builder builder) {
        AppSocket appSocket = new AppSocket(builder);
        return appSocket;
    }

    private AppSocket(Builder builder) {
        super(builder);
        INSTANCE = this;
    }

    public void sendMachinCode(String machinCode) {
    }

    public void sendAccount(String account) {
        mSocket.emit("account", account);
    }

    public void syUI(JSONObject jsonObject) {
        mSocket.emit("syUI", jsonObject);
    }

    public void syGoods(JSONObject jsonObject) {
        mSocket.emit("syGoods", jsonObject);
    }


    /**
     * The emitted name is "syUISet", the same string as IConstants.SYUISET.
     */
    public void syUiset(JSONObject jsonObject) {
        mSocket.emit("syUISet", jsonObject);
    }
    public void syPf(JSONObject jsonObject) {
        mSocket.emit("syPf", jsonObject);
    }
    public void syLanguage(JSONObject jsonObject) {
        mSocket.emit("syLanguage", jsonObject);
    }

    public void screenCapture(JSONObject jsonObject) {
        mSocket.emit("screenCapture", jsonObject);
    }



    @Override
    public void close() {
        super.close();
        Log.i("关闭socket", "close: ");
    }

    /**
     * Exposes the underlying client so callers can use it directly.
     */
    public Socket getSocket() {
        return mSocket;
    }


}
