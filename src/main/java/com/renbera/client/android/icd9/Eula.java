package com.renbera.client.android.icd9;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Scanner;

/**
 * Shows the license agreement until the user accepts it. Refusing it closes the activity.
 */
public class Eula
{
	private static final String ASSET_EULA = "EULA";
	private static final String PREFERENCES_EULA = "eula";
	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";
	
	/**
	 * Does nothing once the agreement has been accepted.
	 */
	public static void show(final Activity activity)
	{
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_EULA, Activity.MODE_PRIVATE);
		if(preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false))
			return;
		
		new AlertDialog.Builder(activity)
			.setTitle(R.string.eula_title)
			.setMessage(readEula(activity))
			.setCancelable(true)
			.setPositiveButton(R.string.eula_accept, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					preferences.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
				}
			})
			.setNegativeButton(R.string.eula_refuse, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					activity.finish();
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				public void onCancel(DialogInterface dialog)
				{
					activity.finish();
				}
			})
			.show();
	}
	
	private static String readEula(Activity activity)
	{
		try
		{
			return new Scanner(activity.getAssets().open(ASSET_EULA), "UTF-8").useDelimiter("\\A").next();
		}
		catch(IOException e)
		{
			// The agreement ships with the app, so it is always there to read.
			throw new IllegalStateException(e);
		}
	}
}
