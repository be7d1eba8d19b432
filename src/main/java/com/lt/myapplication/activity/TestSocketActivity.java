/*
 * Opens its own socket connection and lets five buttons send sync requests. Every request carries
 * the same fixed model, machine code, type and language, plus the token from GlobalValue.
 * initSocket connects through AppSocket.init, using a listener that prints each named socket
 * event. On "error" or "reconnect_error" it disconnects and runs initSocket again, which replaces
 * the appSocket field. The buttons send through AppSocket.getInstance() rather than the field, and
 * onDestroy closes whichever socket the field holds last.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.socket.BaseSocket;
import com.lt.myapplication.socket.IEmitterListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSocketActivity extends BaseActivity {
    /**
     * Holds the socket from the latest initSocket call. It is replaced each time an error triggers
     * a reconnect.
     */
    private AppSocket appSocket;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        initSocket();
    }

    @Override
    protected void onDestroy() {
        if (appSocket != null) {
            appSocket.close();
        }
        super.onDestroy();
    }

    /**
     * Each of the five buttons builds an identical payload and calls a different AppSocket sync
     * method. If a put throws a JSONException, the trace is printed and that request is not sent.
     */
    @OnClick({R.id.syUI, R.id.syGoods, R.id.syUISet, R.id.syPf, R.id.syLanguage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.syUI:
                JSONObject syUI = new JSONObject();
                try {
                    syUI.put("token", GlobalValue.token);
                    syUI.put("language", "ch");
                    syUI.put("modelId", "487");
                    syUI.put("machineCodes", "944400190000");
                    syUI.put("machineTypes", "01");
                    AppSocket.getInstance().syUI(syUI);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.syGoods:
                JSONObject syGoods = new JSONObject();
                try {
                    syGoods.put("token", GlobalValue.token);
                    syGoods.put("language", "ch");
                    syGoods.put("modelId", "487");
                    syGoods.put("machineCodes", "944400190000");
                    syGoods.put("machineTypes", "01");
                    AppSocket.getInstance().syGoods(syGoods);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.syUISet:
                JSONObject syUi_Set = new JSONObject();
                try {
                    syUi_Set.put("token", GlobalValue.token);
                    syUi_Set.put("language", "ch");
                    syUi_Set.put("modelId", "487");
                    syUi_Set.put("machineCodes", "944400190000");
                    syUi_Set.put("machineTypes", "01");
                    AppSocket.getInstance().syUiset(syUi_Set);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.syPf:
                JSONObject syPf = new JSONObject();
                try {
                    syPf.put("token", GlobalValue.token);
                    syPf.put("language", "ch");
                    syPf.put("modelId", "487");
                    syPf.put("machineCodes", "944400190000");
                    syPf.put("machineTypes", "01");
                    AppSocket.getInstance().syPf(syPf);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.syLanguage:
                JSONObject syLanguage = new JSONObject();
                try {
                    syLanguage.put("token", GlobalValue.token);
                    syLanguage.put("language", "ch");
                    syLanguage.put("modelId", "487");
                    syLanguage.put("machineCodes", "944400190000");
                    syLanguage.put("machineTypes", "01");
                    AppSocket.getInstance().syLanguage(syLanguage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a socket from a fixed server address and an event listener, then connects it. The
     * callback receives socket events by name.
     */
    public void initSocket() {
        appSocket = AppSocket.init(new BaseSocket.Builder("http://203.0.113.10:8005").setEmitterListener(new IEmitterListener() {
            @Override
            public void requestSocketResult(String key, Object... obj) {
            }

            @Override
            public void emitterListenerResut(String key, Object... obj) {
                // Most events are only printed, and unknown keys fall through to the empty
                // default.
                switch (key) {
                    case "connect":
                        System.out.println("Socket连接成功");
                        break;
                    case "cancelSyUi":
                        System.out.println("Socket CANCEL_SYUI");
                        break;
                    case "syPf":
                        System.out.println("Socket SYPF");
                        break;
                    case "syGoods":
                        System.out.println("Socket SYGOODS");
                        break;
                    case "syLanguage":
                        System.out.println("Socket SYLANGUAGE");
                        break;
                    case "syUISet":
                        System.out.println("Socket SYUISET");
                        break;
                    case "syUI":
                        System.out.println("Socket SYUI");
                        break;
                    case "disconnect":
                        System.out.println("Socket断开连接");
                        break;
                    case "error":
                        // A connection error disconnects the current socket and builds and
                        // connects a fresh one. If errors keep occurring, this cycle repeats with
                        // each one.
                        appSocket.disConnnect();
                        initSocket();
                        System.out.println("Socket连接错误");
                        break;
                    case "reconnect":
                        System.out.println("Socket重新连接");
                        break;
                    case "reconnect_attempt":
                        System.out.println("Socket企图重连");
                        break;
                    case "reconnect_error":
                        // A failed reconnect attempt is handled the same way as "error", with a
                        // full rebuild of the socket.
                        appSocket.disConnnect();
                        initSocket();
                        System.out.println("Socket重连异常");
                        break;
                    case "reconnect_failed":
                        System.out.println("Socket重连失败");
                        break;
                    case "reconnecting":
                        System.out.println("Socket重连中");
                        break;
                    default:
                        break;
                }
            }
        })).connect();
    }

}
