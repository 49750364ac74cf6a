/*
 * Wraps one String-keyed map in a Serializable object so it can travel in an Intent; serializing
 * fails unless the map and its values are serializable too.
 */
package com.zennebex.gongfubao.util;

import java.io.Serializable;
import java.util.Map;

/**
 * 可放入Intent的参数表（注册、找回支付密码、发工资等页面间传递）
 */
public class RequestParams implements Serializable {
	private static final long serialVersionUID = 1L;

	private Map<String, Object> map;

	public Map<String, Object> getMap() {
		return map;
	}

	public void setMap(Map<String, Object> map) {
		this.map = map;
	}
}
