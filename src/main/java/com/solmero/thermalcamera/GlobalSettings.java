/*
 * Holds the app's user settings as one shared instance loaded from and saved to private
 * SharedPreferences, and builds storage folders and file names from them. getPtrSettings creates
 * the instance on first use, and the constructor fills every field through load(). store() writes
 * the fields back, so changes made in memory are lost unless it is called. The path helpers expand
 * @-placeholders in templates with the current time and create folders on external storage as a
 * side effect.
 */
package com.solmero.thermalcamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;

import com.twmacinta.util.MD5;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class GlobalSettings {

	/**
	 * Shared instance handed out by getPtrSettings; stays null until a non-null Context is passed.
	 */
	static private GlobalSettings m_Settings = null;
	public static final String PREFS_NAME = "ThermalCamera";

	public int sessionId; 
	public int jpegQuality;
	public boolean geoTag;
	public boolean saveOrientation;
	public boolean exactTextureMode;
	public boolean showPreviewInGallery;
	public String imgStoragePath;
	public String imgStorageFn;
	public boolean hqFiltering; 
	public boolean showMiniViewfinder;

	/**
	 * Never loaded or stored here, so it is null after every start until code sets it.
	 */
	public List<Camera.Size> pictureDimensions = null;
	public String userId;
	public boolean firstStart = true;
	
	public GlobalSettings(Context act)
	{
		load(act);
	}
	
	static public GlobalSettings getPtrSettings(Context act)
	{
		// A null Context with no instance yet returns null instead of creating one.
		if(m_Settings == null && act != null)
		{
			m_Settings = new GlobalSettings(act);
		}
		
		return m_Settings;
	}
	
	public void store(Context act)
	{
		SharedPreferences settings = act.getSharedPreferences(GlobalSettings.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("firstStart", firstStart);
		editor.putBoolean("showPreviewInGallery", showPreviewInGallery);
		editor.putBoolean("geoTag", geoTag);
		editor.putBoolean("saveOrientation", saveOrientation);
		editor.putBoolean("hqFiltering", hqFiltering);
		editor.putBoolean("exactTextureMode", exactTextureMode);
		editor.putBoolean("showMiniViewfinder", showMiniViewfinder);
		editor.putInt("jpegQuality", jpegQuality);
		editor.putInt("sessionId", sessionId);
		editor.putString("imgStoragePath", imgStoragePath);
		editor.putString("imgStorageFn", imgStorageFn);
		editor.putString("userId", userId);
		// Don't forget to commit your edits!!!
		editor.clear().commit();
	}
	
	public void load(Context act)
	{
		SharedPreferences settings = act.getSharedPreferences(GlobalSettings.PREFS_NAME, Context.MODE_PRIVATE);

		firstStart = settings.getBoolean("firstStart", true);
		showPreviewInGallery = settings.getBoolean("showPreviewInGallery", false);
		geoTag = settings.getBoolean("geoTag", true);
		saveOrientation = settings.getBoolean("saveOrientation", true);
		hqFiltering = settings.getBoolean("hqFiltering", true);
		exactTextureMode = settings.getBoolean("exactTextureMode", false);
		showMiniViewfinder = settings.getBoolean("showMiniViewfinder", true);
		jpegQuality = settings.getInt("jpegQuality", 80);
		sessionId = settings.getInt("sessionId", 0);
		imgStoragePath = settings.getString("imgStoragePath", null);
		imgStorageFn = settings.getString("imgStorageFn", "@y-@m-@d_@H@M@S");
		// getSid() runs on every load, but its fresh value is used only while no userId has been
		// stored yet.
		userId = settings.getString("userId", getSid());

		// An empty or missing storage path falls back to the DCIM/ThermalCamera folder on external
		// storage.
		if(imgStoragePath == null || imgStoragePath.length() == 0)
			imgStoragePath = getExternalRootPath();
	}
	
	public static String getDateAsString()
	{
		String strDate = "@y-@m-@d_@H-@M-@S";
		Date currDate = new Date();
		// The Date getters count years from 1900 and months from 0, hence the offsets; for example
		// getYear() 124 becomes year 2024.
		strDate = strDate.replace("@y", String.format("%02d", currDate.getYear() + 1900));
		strDate = strDate.replace("@m", String.format("%02d", currDate.getMonth()+1));
		strDate = strDate.replace("@d", String.format("%02d", currDate.getDate()));
		strDate = strDate.replace("@H", String.format("%02d", currDate.getHours()));
		strDate = strDate.replace("@M", String.format("%02d", currDate.getMinutes()));
		strDate = strDate.replace("@S", String.format("%02d", currDate.getSeconds()));
		return strDate;
	}
	
	public String getNextAvailablePath()
	{
		String path = getNextImageFilename("", true ); //path only
		
		String date = getDateAsString();
		File outputFile = new File(path + date + "/");
		// Names have one-second resolution, so if that folder already exists this loop keeps
		// rebuilding the name until the clock moves on to an unused second.
		while(outputFile.exists())
		{
			date = getDateAsString();
			outputFile = new File(path + date + "/");
		}
		
		path += date + "/"; //append path
		File fDir = new File(path);
		fDir.mkdirs();
				
		return path;
	}
	
	public String getNextImageFilename(String ext, boolean bPathOnly)
	{
		String path = imgStoragePath;
		String filename = imgStorageFn;
		//Add trailing slash if missing
		if(path.endsWith("/") == false)
			path += "/";
		
		File fDir = new File(path);
		fDir.mkdirs();
		
		// Callers wanting only the folder get it here, already created and ending in a slash.
		if(bPathOnly) return path;
		
		// Now check for the next available file
		Date currDate = new Date();
		filename = filename.replace("@y", String.format("%02d", currDate.getYear() + 1900));
		filename = filename.replace("@m", String.format("%02d", currDate.getMonth()+1));
		filename = filename.replace("@d", String.format("%02d", currDate.getDate()));
		filename = filename.replace("@H", String.format("%02d", currDate.getHours()));
		filename = filename.replace("@M", String.format("%02d", currDate.getMinutes()));
		filename = filename.replace("@S", String.format("%02d", currDate.getSeconds()));

		String oldFn = filename;
		boolean bHasCounter = oldFn.contains("@COUNTER");
		int cnt = 0;
		File outputFile = null;
		filename = filename.replace("@COUNTER", String.format("%06d", cnt));
		outputFile = new File(path + filename + "." + ext);
		// Without @COUNTER the number is appended instead: if "a.jpg" exists, "a000001.jpg" is
		// tried next, then "a000002.jpg", and so on.
		while(outputFile.exists())
		{
			cnt++;
			filename = oldFn;
			
			if(bHasCounter)
				filename = filename.replace("@COUNTER", String.format("%06d", cnt));
			else
				filename = filename + (String.format("%06d", cnt));
			
			outputFile = new File(path + filename + "." + ext);
		}
	   
		return outputFile.getAbsolutePath();
	}
	
	static public String getExternalRootPath()
	{
		String basefn;
        // Before API level 8 there is no public-directory call, so DCIM is built under the storage
        // root by hand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            basefn = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + "ThermalCamera" + "/";
        } else {
            basefn = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + "ThermalCamera" + "/";
        }        

		File fDir = new File(basefn);
    	fDir.mkdirs();
        return basefn;
	}
	
	public static String getAspectRatio(int width, int height)
	{
		// The ratio is truncated to a whole percentage: 480x640 gives 75 ("4:3") and 1080x1920
		// gives 56.25, cut to 56 ("16:9"); any other value yields "-".
		int percent = (int)(((float)(height) / width) * 100.0f);
		
		if(percent == 75)
			return "4:3";
		else if(percent == 66)
			return "3:2";
		else if(percent == 56)
			return "16:9";
		else if(percent == 60)
			return "5:3";
		else
			return "-";
	}
	
	public static String getSid()
	{
		 MD5 md5 = new MD5();
		 md5.Init();
		 StringBuffer strRnd = new StringBuffer();
		 Random rnd = new Random();
		 // Thirty random ints are joined as decimal text, and the MD5 hex digest of that text is
		 // returned as the id.
		 for(int i = 0; i < 30; i++)
		 {
			 strRnd.append(rnd.nextInt());
		 }
		 md5.Update(strRnd.toString());
  	  
		 return md5.asHex();
	}
}
