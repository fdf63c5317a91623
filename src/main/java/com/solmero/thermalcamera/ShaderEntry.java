/*
 * Describes one shader effect parsed from a text header of "Tag: value" lines, with the fragment
 * shader source at the end. parseFromFile fills the fields and returns true only when both the
 * Name and Fragementshader tags are found. On success each non-empty icon and texture name gets
 * the given folder path as a prefix.
 */
package com.solmero.thermalcamera;

public class ShaderEntry {
	
	public String icon = "";
	public int imgResId = -1;
	public String shadername = "";
	/**
	 * Left at -1 here; nothing in this class sets it.
	 */
	public int key = -1;
	public String texture1 = "";
	public String texture2 = "";	
	public String texture3 = "";
	public String texture4 = "";	
	public String fragshader = "";	
	
	public boolean parseFromFile(String headerinfo, String path)
	{
		boolean success = false;
		
		// start only reaches the tag length when the tag was found
		int start = headerinfo.indexOf("Icon:") + "Icon:".length();
		// A value is taken only if a newline follows it, so a tag on the last line without a
		// trailing newline leaves its field unchanged.
		int end = headerinfo.indexOf("\n", start);		
		if(start >= "Icon:".length() && end != -1)
			icon = headerinfo.substring(start, end).trim();
		
		start = headerinfo.indexOf("Name:") + "Name:".length();
		end = headerinfo.indexOf("\n", start);
		// Name is required: without it no texture or shader is read and false is returned, though
		// the icon may already be set.
		if(start >= "Name:".length() && end != -1)
		{
			// For the input "Name: Heat\n", start points just after the colon and trim() removes
			// the space, so the name is "Heat".
			shadername = headerinfo.substring(start, end).trim();
		
			start = headerinfo.indexOf("Texture_1:") + "Texture_1:".length();
			end = headerinfo.indexOf("\n", start);		
			if(start >= "Texture_1:".length() && end != -1)
				texture1 = headerinfo.substring(start, end).trim();
			
			start = headerinfo.indexOf("Texture_2:") + "Texture_2:".length();
			end = headerinfo.indexOf("\n", start);
			if(start >= "Texture_2:".length() && end != -1)
				texture2 = headerinfo.substring(start, end).trim();
			
			start = headerinfo.indexOf("Texture_3:") + "Texture_3:".length();
			end = headerinfo.indexOf("\n", start);		
			if(start >= "Texture_3:".length() && end != -1)
				texture3 = headerinfo.substring(start, end).trim();
			
			start = headerinfo.indexOf("Texture_4:") + "Texture_4:".length();
			end = headerinfo.indexOf("\n", start);
			if(start >= "Texture_4:".length() && end != -1)
				texture4 = headerinfo.substring(start, end).trim();
			
			start = headerinfo.indexOf("Fragementshader:") + "Fragementshader:".length();
			// Everything after this tag up to the end of the header is the shader source, so it
			// has to be the last tag.
			end = headerinfo.length();
			if(start >= "Fragementshader:".length() && end != -1)
			{
				fragshader = headerinfo.substring(start, end).trim();
				
				//Add Path
				if(icon.length() > 0 && path.length() > 0) icon = path + icon;
				if(texture1.length() > 0 && path.length() > 0) texture1 = path + texture1;		
				if(texture2.length() > 0 && path.length() > 0) texture2 = path + texture2;		
				if(texture3.length() > 0 && path.length() > 0) texture3 = path + texture3;		
				if(texture4.length() > 0 && path.length() > 0) texture4 = path + texture4;		
				
				success = true;
			}
		}
	
		return success;
	}
}
