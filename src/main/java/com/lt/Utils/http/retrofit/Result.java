/*
 * Response envelope that adds an untyped info payload to BaseResult.
 */
package com.lt.Utils.http.retrofit;

public class Result<T> extends BaseResult {
    public Object info;
}
