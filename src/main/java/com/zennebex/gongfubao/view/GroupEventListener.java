package com.zennebex.gongfubao.view;

/**
 * 分组列表子项的事件监听（调用方只持有它，没有调用方法）
 */
public interface GroupEventListener {
}
