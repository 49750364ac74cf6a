package com.zennebex.gongfubao.util;

import android.graphics.Bitmap;

import com.b.a.b.c_2;
import com.zennebex.gongfubao.R;

public class ImageOptions {
	private static ImageOptions instance = null;
	public static synchronized ImageOptions getInstance(){
		if(instance == null){
			instance = new ImageOptions();
		}
		return instance;
	}
	
	public c_2 getDisplayOptions(int resImage){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(resImage)
		.c(resImage)
		.d(resImage)
		.b(true)
		.c(true)
		.d();
		
	}
	
	public c_2 getUserImageOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.user_image_default)
		.c(R.drawable.user_image_default)
		.d(R.drawable.user_image_default)
		.b(true)
		.c(true)
		.d();
		
	}
	
	public c_2 getAvatarOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.fagongzi_touxiang)
		.c(R.drawable.fagongzi_touxiang)
		.d(R.drawable.fagongzi_touxiang)
		.b(true)
		.c(true)
		.d();
		
	}
	
	public c_2 getPushOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.push_bg)
		.c(R.drawable.push_bg)
		.d(R.drawable.push_bg)
		.b(true)
		.c(true)
		.d();
		
	}
	
	public c_2 getDefaultImageOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.moren_image_default)
		.c(R.drawable.moren_image_default)
		.d(R.drawable.moren_image_default)
		.b(true)
		.c(true)
		.d();
		
	}
	public c_2 getGridOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.default_main_grid )
		.c(R.drawable.default_main_grid )
		.d(R.drawable.default_main_grid )
		.b(true)
		.c(true)
		.d();
		
	}

	public c_2 getBankOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.bank_image_default)
		.c(R.drawable.bank_image_default)
		.d(R.drawable.bank_image_default)
		.b(true)
		.c(true)
		.d();
		
	}
	public c_2 getFoundOptions(){
		return new c_2.a_2()
		.a(Bitmap.Config.RGB_565)
		.b(R.drawable.found_defount)
		.c(R.drawable.found_defount)
		.d(R.drawable.found_defount)
		.b(true)
		.c(true)
		.d();
		
	}
}
