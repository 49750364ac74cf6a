package com.zennebex.gongfubao.callback;

/**
 * current and total use the same unit. For example, 512 of 1024 means half done.
 */
public interface ProgressCallback {
	
	/**
	 * 进度
	 * 
	 * @param current 当前的下载的位置
	 * @param total 总进度
	 */
	void onProgress(long current, long total);

	/**
	 * @return True选择取消, false选择继续
	 */
	boolean isCancelled();
	
}
