/*
 * Holds server base URLs as constants, each built by joining one of three hosts (test, China,
 * overseas) with the port for HTTP, HTTPS or socket connections.
 */
package com.lt.Utils;

public class Config {
    private static final String BASE_URL_TEST_IP = "http://203.0.113.1";
    private static final String BASE_URL_CHINA_IP = "http://203.0.113.2";
    private static final String BASE_URL_OVERSEAS_IP = "http://203.0.113.3";
    /**
     * Ports are appended after a colon, so each URL reads host:port with no trailing slash.
     */
    private static final String HTTPS_PORT = "11110";
    private static final String HTTP_PORT = "11111";
    private static final String SOCKET_PORT = "8007";

    /**
     * 请求的基本地址
     */

    public static final String BASE_URL_HTTP_TEST = BASE_URL_TEST_IP + ":" + HTTP_PORT;
    public static final String BASE_URL_HTTP_CHINA = BASE_URL_CHINA_IP + ":" + HTTP_PORT;
    public static final String BASE_URL_HTTP_OVERSEAS = BASE_URL_OVERSEAS_IP + ":" + HTTP_PORT;

    /**
     * The HTTPS constants share their host prefix with the HTTP ones and differ only in port.
     */
    public static final String BASE_URL_HTTPS_TEST = BASE_URL_TEST_IP + ":" + HTTPS_PORT;
    public static final String BASE_URL_HTTPS_CHINA = BASE_URL_CHINA_IP + ":" + HTTPS_PORT;
    public static final String BASE_URL_HTTPS_OVERSEAS = BASE_URL_OVERSEAS_IP + ":" + HTTPS_PORT;


    /**
     * 长连接地址
     */
    public static final String BASE_URL_SOCKET_TEST = BASE_URL_TEST_IP + ":" + SOCKET_PORT;
    public static final String BASE_URL_SOCKET_CHINA = BASE_URL_CHINA_IP + ":" + SOCKET_PORT;
    public static final String BASE_URL_SOCKET_OVERSEAS = BASE_URL_OVERSEAS_IP + ":" + SOCKET_PORT;
}
