/*
 * Singleton that resolves the app's cache or files directory, preferring external storage when it
 * is present and mounted and otherwise using internal storage. It appends a relative path, creates
 * every missing directory along it and returns the absolute path. createDirectories is a static
 * variant that builds a directory chain under any root.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathManager {

	private static PathManager instance = null;

	public static synchronized PathManager getInstance() {
		if (instance == null) {
			instance = new PathManager();
		}
		return instance;
	}

	public String createCacheDir(Context context, String path) {
		File cacheDir = resolveCacheDir(context);
		String realpath = joinPath(cacheDir, path);
		ensureDirExists(realpath);
		return realpath;
	}

	public String createFilesDir(Context context, String path) {
		File file_dir = resolveFilesDir(context);
		String realpath = joinPath(file_dir, path);
		ensureDirExists(realpath);
		return realpath;
	}

	private void ensureDirExists(String path) {
		if (path != null) {
			// 如果结尾是'/',处理一下
			if (path.lastIndexOf('/') == path.length() - 1) {
				path = path.substring(0, path.lastIndexOf('/'));
			}
			File f = new File(path);
			if (!f.exists()) {
				// Rebuilds the path from "/" one segment at a time with mkdir, so missing parents
				// are created first, and empty segments from doubled slashes are skipped. Starting
				// from "/" means this expects an absolute path, which joinPath supplies.
				String[] dirs = path.split("/");
				String fullDir = "";
				for (String d : dirs) {
					if (d != null && d.length() > 0) {
						fullDir += "/" + d;
						File fd = new File(fullDir);
						if (!fd.exists()) {
							fd.mkdir();
						}
					}
				}
			}
		}
	}

	private String joinPath(File baseDir, String path) {
		String dir = null;
		if (baseDir != null) {
			dir = baseDir.getAbsolutePath();
			if (path != null) {
				// A leading slash in path serves as the separator, so "img" and "/img" both give
				// base + "/img". A null path returns the base alone, and a null base gives null,
				// which ensureDirExists ignores.
				if (path.indexOf('/') == 0) {
					dir += path;
				} else {
					dir += "/" + path;
				}
			}
		}
		return dir;
	}

	private File resolveCacheDir(Context context) {
		// getExternalCacheDir can return null when shared storage is unavailable. The state check
		// also sends media that is read-only or removed to internal storage, since only
		// MEDIA_MOUNTED passes.
		File cacheDir = context.getExternalCacheDir();
		if (cacheDir == null
				|| !Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			cacheDir = context.getCacheDir();
		}
		return cacheDir;
	}

	private File resolveFilesDir(Context context) {
		File filesDir = context.getExternalFilesDir(null);
		if (filesDir == null
				|| !Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			filesDir = context.getFilesDir();
		}
		return filesDir;
	}
	
	
    /**  
     * 创建多级目录，即使父目录不存在也得创建<br>  
     *   
     * @param rootPath  
     * @param dirs 多级目录 /分割  
     */  
    public static void createDirectories(String rootPath, String dirs) {   
        // A null dirs throws NullPointerException at split. The root is created if missing, then
        // each segment is appended with File.separator and made with mkdir in turn; an empty
        // segment adds an empty name that File drops, so it resolves to the same directory.
        String[] files = dirs.split("/");
        File lf = new File(rootPath); 
        for (int i = 0; i < files.length; i++) {   
            if(!lf.exists()) {
            	lf.mkdir();
            }
            lf = new File(lf+File.separator+files[i]);
            if (!lf.exists()) {  
                // 创建目录   
                lf.mkdir();  
            }   
        }   
    }  

}
