/*
 * A Listener whose onChanged does nothing.
 */
package com.zennebex.gongfubao.session;

/**
 * 空监听
 * 
 */
public class EmptyListener implements Listener {

	@Override
	public void onChanged() {

	}

}
