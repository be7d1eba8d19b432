/*
 * Empty class with no fields, methods or constructor of its own.
 */
package com.lt.myapplication.bean;

public class FirstModel {
}
