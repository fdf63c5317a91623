/*
 * Robolectric tests for two screens. The settings screen is also the launcher entry: it shows the
 * shared GlobalSettings instance as checkboxes and writes changes back to preferences when it
 * pauses. The info screen is checked to show the app name as its first text view.
 */
package com.solmero.thermalcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	private final Application mApp = RuntimeEnvironment.getApplication();

	/**
	 * Casts without checking, so a key that names no checkbox preference fails the test with an
	 * exception.
	 */
	private static boolean checked(SettingsActivity activity, String key)
	{
		return ((CheckBoxPreference) activity.findPreference(key)).isChecked();
	}

	@Test
	public void settingsScreenShowsAndStoresTheSharedSettings()
	{
		GlobalSettings settings = GlobalSettings.getPtrSettings(mApp);
		settings.load(mApp);
		// These are changed in memory only, so the checkbox states prove the screen reads the
		// shared instance, not the preference file.
		settings.showPreviewInGallery = true;
		settings.saveOrientation = false;
		settings.exactTextureMode = true;

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mApp.getPackageName());
		ResolveInfo info = mApp.getPackageManager().resolveActivity(launch, 0);
		// The launcher intent must resolve to the settings screen.
		assertEquals(SettingsActivity.class.getName(), info.activityInfo.name);

		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, launch).setup();
		SettingsActivity activity = controller.get();
		assertTrue(checked(activity, "showcapturedingallery"));
		assertFalse(checked(activity, "setorientation"));
		assertTrue(checked(activity, "geotag"));
		assertTrue(checked(activity, "hqfilter"));
		assertTrue(checked(activity, "miniviewfinder"));
		assertTrue(checked(activity, "exactTextureMode"));

		((CheckBoxPreference) activity.findPreference("geotag")).setChecked(false);
		// Preferences are read only after pause, the point at which the screen is expected to have
		// stored its state.
		controller.pause();

		// The stored key is "geoTag", while the checkbox key is "geotag".
		assertFalse(mApp.getSharedPreferences(GlobalSettings.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("geoTag", true));
		GlobalSettings fresh = new GlobalSettings(mApp);
		assertFalse(fresh.geoTag);
		// A value that was only ever set in memory now reads back from storage, so pausing stores
		// the whole instance; untouched quality stays at its default of 80.
		assertTrue(fresh.showPreviewInGallery);
		assertEquals(80, fresh.jpegQuality);
	}

	@Test
	public void infoScreenShowsAppName()
	{
		InfoViewActivity activity = Robolectric.buildActivity(InfoViewActivity.class, new Intent(mApp, InfoViewActivity.class)).setup().get();
		// The content frame's first child is the layout, and the title is that layout's first
		// child.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Thermal Camera", ((TextView) layout.getChildAt(0)).getText().toString());
	}
}
