// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): an update failure code and
// message. 2004 means "no newer version" (the app does not show it).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
