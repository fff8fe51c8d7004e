/*
 * Declares an empty public class with no fields or methods.
 */
package com.zy.parent.utils;

public class ViewPagerHelper {

}
