/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lt.myapplication.json_bean;

public class PayScaleBean {
}
