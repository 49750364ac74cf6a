/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennebex.gongfubao.view;

public class ViewPlaceholder {
}
