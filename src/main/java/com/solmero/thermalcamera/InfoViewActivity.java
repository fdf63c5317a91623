/*
 * Shows the static info screen laid out in the infoview resource.
 */
package com.solmero.thermalcamera;

import android.app.Activity;
import android.os.Bundle;

public class InfoViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infoview);
	}
}
