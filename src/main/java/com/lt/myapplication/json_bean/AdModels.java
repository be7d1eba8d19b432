/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.lt.myapplication.json_bean;

public class AdModels {
}
