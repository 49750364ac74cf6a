package com.zennebex.gongfubao.util;

/**
 * 空占位符.<br>
 *
 */
public class EmptyPlaceholder {
}
