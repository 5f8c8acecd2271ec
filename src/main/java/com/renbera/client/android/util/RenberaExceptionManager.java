package com.renbera.client.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

/**
 * Builds the message dialogs shown when a service fails.
 */
public class RenberaExceptionManager
{
	/**
	 * Returns the dialog without showing it. message is rendered as HTML, and OK only dismisses.
	 */
	public static AlertDialog getMessageDialog(Activity activity, String title, String message, boolean cancelable)
	{
		return new AlertDialog.Builder(activity)
			.setTitle(title)
			.setMessage(Html.fromHtml(message))
			.setCancelable(cancelable)
			.setPositiveButton("OK", null)
			.create();
	}
}
