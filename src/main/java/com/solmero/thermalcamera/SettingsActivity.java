/*
 * Lets the user edit the boolean options of GlobalSettings through checkbox preferences. onCreate
 * copies the shared settings into the checkboxes, and onPause copies the checkbox states back and
 * persists them with store(). The preference keys here differ from the SharedPreferences keys that
 * GlobalSettings uses, so the checkboxes are filled from the shared instance every time rather
 * than from their own saved state.
 */
package com.solmero.thermalcamera;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {

	private GlobalSettings mSettings = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		mSettings = GlobalSettings.getPtrSettings(this);

		// The checkboxes must exist before findPreference; a key missing from the settings XML
		// gives null and fails at setChecked.
		addPreferencesFromResource(R.xml.settings);
		 
		CheckBoxPreference showPreview = (CheckBoxPreference) findPreference("showcapturedingallery");
		showPreview.setChecked(mSettings.showPreviewInGallery);
		
		CheckBoxPreference setOrientation = (CheckBoxPreference) findPreference("setorientation");
		setOrientation.setChecked(mSettings.saveOrientation);
		
		CheckBoxPreference setLocation = (CheckBoxPreference) findPreference("geotag");
		setLocation.setChecked(mSettings.geoTag);
		
		CheckBoxPreference hqFiltering = (CheckBoxPreference) findPreference("hqfilter");
		hqFiltering.setChecked(mSettings.hqFiltering);	
	
		
		CheckBoxPreference showminiviewfinder = (CheckBoxPreference) findPreference("miniviewfinder");
		showminiviewfinder.setChecked(mSettings.showMiniViewfinder);
		
		CheckBoxPreference exactTextureMode = (CheckBoxPreference) findPreference("exactTextureMode");
		exactTextureMode.setChecked(mSettings.exactTextureMode);
	}
	  
	@Override
	protected void onPause() {

		// Reading back on every pause means that leaving the screen by any route saves the current
		// checkbox states.
		super.onPause();

		CheckBoxPreference showPreview = (CheckBoxPreference) findPreference("showcapturedingallery");
		mSettings.showPreviewInGallery = showPreview.isChecked();
		
		CheckBoxPreference setOrientation = (CheckBoxPreference) findPreference("setorientation");
		mSettings.saveOrientation = setOrientation.isChecked();
		
		CheckBoxPreference setLocation = (CheckBoxPreference) findPreference("geotag");
    	mSettings.geoTag = setLocation.isChecked();
    	
    	CheckBoxPreference hqFiltering = (CheckBoxPreference) findPreference("hqfilter");
    	mSettings.hqFiltering = hqFiltering.isChecked();
    	
    	CheckBoxPreference showminiviewfinder = (CheckBoxPreference) findPreference("miniviewfinder");
    	mSettings.showMiniViewfinder = showminiviewfinder.isChecked();
    	
    	CheckBoxPreference exactTextureMode = (CheckBoxPreference) findPreference("exactTextureMode");
    	mSettings.exactTextureMode = exactTextureMode.isChecked();
    	
		// Without this call the new values live only in memory and are reverted by the next
		// load().
		mSettings.store(this);
	}
}
