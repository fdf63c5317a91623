/*
 * Robolectric tests for the settings object that is shared across the app. They cover its defaults
 * and how it stores to and reloads from preferences, and the DCIM storage root it creates. They
 * also cover filename and session-folder generation with date tags and counters, aspect-ratio
 * labels and random ids. Each test starts from the shared instance returned by getPtrSettings,
 * after load has refreshed it, and several tests read back through a separately constructed
 * GlobalSettings to see what actually reached storage.
 */
package com.solmero.thermalcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared instance outlives a test, so each test loads it again from its own fresh preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSettingsTest
{
	/**
	 * Thirty-two lowercase hex digits, the shape both getSid and userId are expected to have.
	 */
	private static final String HEX32 = "[0-9a-f]{32}";

	private Context mContext;
	private GlobalSettings mSettings;

	@Before
	public void setUp()
	{
		mContext = RuntimeEnvironment.getApplication();
		// The same object comes back on every call, which the first test checks with assertSame.
		mSettings = GlobalSettings.getPtrSettings(mContext);
		mSettings.load(mContext);
	}

	@Test
	public void firstLoadGivesDefaultsAndStoreRoundTrips()
	{
		// Defaults are checked here: quality 80, geotagging on, first start set, and files named
		// by date and time under the external root.
		assertSame(mSettings, GlobalSettings.getPtrSettings(mContext));
		assertEquals(80, mSettings.jpegQuality);
		assertTrue(mSettings.geoTag);
		assertTrue(mSettings.firstStart);
		assertFalse(mSettings.showPreviewInGallery);
		assertEquals("@y-@m-@d_@H@M@S", mSettings.imgStorageFn);
		assertEquals(GlobalSettings.getExternalRootPath(), mSettings.imgStoragePath);

		mSettings.jpegQuality = 95;
		mSettings.geoTag = false;
		mSettings.exactTextureMode = true;
		mSettings.imgStoragePath = "/sdcard/shots";
		mSettings.imgStorageFn = "pic_@COUNTER";
		mSettings.store(mContext);

		// A new instance built from the context sees the stored values, so the constructor reads
		// preferences itself instead of copying the shared instance.
		GlobalSettings fresh = new GlobalSettings(mContext);
		assertEquals(95, fresh.jpegQuality);
		assertFalse(fresh.geoTag);
		assertTrue(fresh.exactTextureMode);
		assertEquals("/sdcard/shots", fresh.imgStoragePath);
		assertEquals("pic_@COUNTER", fresh.imgStorageFn);
		// The stored random id is kept too, not regenerated.
		assertEquals(mSettings.userId, fresh.userId);
	}

	@Test
	public void externalRootIsCreatedUnderDcim()
	{
		String root = GlobalSettings.getExternalRootPath();
		// The root sits in the public DCIM directory and ends in a slash, so names can be appended
		// directly.
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/ThermalCamera/", root);
		// Merely asking for the root path creates the directory.
		assertTrue(new File(root).isDirectory());
	}

	@Test
	public void imageFilenameExpandsDateTagsInCreatedFolder()
	{
		// With true, only the target folder is returned, and it is created on the way.
		String folder = mSettings.getNextImageFilename("jpg", true);
		assertEquals(mSettings.imgStoragePath, folder);
		assertTrue(new File(folder).isDirectory());

		String name = mSettings.getNextImageFilename("jpg", false);
		// The default pattern turns @y-@m-@d_@H@M@S into digits shaped yyyy-mm-dd_HHMMSS, followed
		// by the dot and extension.
		assertTrue(name, name.matches(folder + "\\d{4}-\\d{2}-\\d{2}_\\d{6}\\.jpg"));
	}

	@Test
	public void imageFilenameCountsUpOnClash() throws Exception
	{
		// The root ends in a slash, so this yields ".../ThermalCamera/clash", and the returned
		// folder gains a trailing slash.
		mSettings.imgStoragePath = mSettings.imgStoragePath + "clash";
		String folder = mSettings.getNextImageFilename("", true);
		assertTrue(folder.endsWith("/clash/"));

		mSettings.imgStorageFn = "shot";
		assertEquals(folder + "shot.jpg", mSettings.getNextImageFilename("jpg", false));
		new File(folder + "shot.jpg").createNewFile();
		// With no counter tag, a clash appends a six-digit counter starting at 000001.
		assertEquals(folder + "shot000001.jpg", mSettings.getNextImageFilename("jpg", false));

		mSettings.imgStorageFn = "img_@COUNTER";
		// An @COUNTER tag becomes 000000 while free and counts up once that file exists.
		assertEquals(folder + "img_000000.jpg", mSettings.getNextImageFilename("jpg", false));
		new File(folder + "img_000000.jpg").createNewFile();
		assertEquals(folder + "img_000001.jpg", mSettings.getNextImageFilename("jpg", false));
	}

	@Test
	public void sessionFolderIsNewEachCall()
	{
		String first = mSettings.getNextAvailablePath();
		// Session folders are named by date and time with dashes, seconds included, directly under
		// the storage path.
		assertTrue(first, first.matches(mSettings.imgStoragePath + "\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}-\\d{2}/"));
		assertTrue(new File(first).isDirectory());

		String second = mSettings.getNextAvailablePath();
		// Two calls in quick succession still produce different, existing folders.
		assertNotEquals(first, second);
		assertTrue(new File(second).isDirectory());
	}

	@Test
	public void aspectRatioLabels()
	{
		assertEquals("4:3", GlobalSettings.getAspectRatio(640, 480));
		assertEquals("3:2", GlobalSettings.getAspectRatio(720, 480));
		assertEquals("16:9", GlobalSettings.getAspectRatio(1920, 1080));
		assertEquals("5:3", GlobalSettings.getAspectRatio(800, 480));
		// A square size or a zero side gives "-" rather than a ratio.
		assertEquals("-", GlobalSettings.getAspectRatio(480, 480));
		assertEquals("-", GlobalSettings.getAspectRatio(0, 480));
	}

	@Test
	public void userIdIsRandomUntilStored()
	{
		String sid = GlobalSettings.getSid();
		assertTrue(sid, sid.matches(HEX32));
		// Every getSid call produces a fresh id.
		assertNotEquals(sid, GlobalSettings.getSid());

		assertTrue(mSettings.userId.matches(HEX32));
		String unsaved = mSettings.userId;
		mSettings.load(mContext);
		// Reloading without a store gives a new random id, so an unsaved id is lost.
		assertNotEquals(unsaved, mSettings.userId);

		mSettings.store(mContext);
		String stored = mSettings.userId;
		mSettings.load(mContext);
		// Once stored, the id survives a reload.
		assertEquals(stored, mSettings.userId);
	}
}
