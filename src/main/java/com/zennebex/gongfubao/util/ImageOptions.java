/*
 * A lazily created singleton that hands out Universal Image Loader DisplayImageOptions. Each
 * getter builds a new options object on every call, with RGB_565 bitmaps, memory and disk caching
 * on, and one drawable shown while loading, for an empty URI and on failure. The getters differ
 * only in which drawable that is; getDisplayOptions takes it from the caller.
 */
package com.zennebex.gongfubao.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zennebex.gongfubao.R;

public class ImageOptions {
	private static ImageOptions instance = null;
	/**
	 * synchronized, so concurrent first calls still create only one instance; the object has no
	 * fields, so no state is shared through it.
	 */
	public static synchronized ImageOptions getInstance(){
		if(instance == null){
			instance = new ImageOptions();
		}
		return instance;
	}
	
	/**
	 * resImage is a drawable resource id used for all three placeholder states. RGB_565 stores 2
	 * bytes per pixel, half of ARGB_8888, and has no alpha channel, so transparent images lose
	 * their transparency.
	 */
	public DisplayImageOptions getDisplayOptions(int resImage){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(resImage)
		.showImageForEmptyUri(resImage)
		.showImageOnFail(resImage)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	
	public DisplayImageOptions getUserImageOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.user_image_default)
		.showImageForEmptyUri(R.drawable.user_image_default)
		.showImageOnFail(R.drawable.user_image_default)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	
	public DisplayImageOptions getAvatarOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.fagongzi_touxiang)
		.showImageForEmptyUri(R.drawable.fagongzi_touxiang)
		.showImageOnFail(R.drawable.fagongzi_touxiang)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	
	public DisplayImageOptions getPushOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.push_bg)
		.showImageForEmptyUri(R.drawable.push_bg)
		.showImageOnFail(R.drawable.push_bg)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	
	public DisplayImageOptions getDefaultImageOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.moren_image_default)
		.showImageForEmptyUri(R.drawable.moren_image_default)
		.showImageOnFail(R.drawable.moren_image_default)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	public DisplayImageOptions getGridOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.default_main_grid )
		.showImageForEmptyUri(R.drawable.default_main_grid )
		.showImageOnFail(R.drawable.default_main_grid )
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}

	public DisplayImageOptions getBankOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.bank_image_default)
		.showImageForEmptyUri(R.drawable.bank_image_default)
		.showImageOnFail(R.drawable.bank_image_default)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
	public DisplayImageOptions getFoundOptions(){
		return new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageOnLoading(R.drawable.found_defount)
		.showImageForEmptyUri(R.drawable.found_defount)
		.showImageOnFail(R.drawable.found_defount)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		
	}
}
