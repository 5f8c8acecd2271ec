/*
 * Builds a cancelable info dialog whose content string is rendered as HTML and whose OK button
 * dismisses it; the dialog is returned unshown, so the caller must call show.
 */
package com.renbera.client.android.icd9.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renbera.client.android.icd9.R;

public class ICD9MenuManager
{
	protected Activity activity;
	
	public ICD9MenuManager(Activity activity)
	{
		this.activity = activity;		
	}
	
	public Dialog getICD9ViewerRenberaInfoDialog(String dialogtitle, String dialogcontent)
	{
		final Dialog dialog = new Dialog(activity, R.style.DialogBackgroundStyle);
		dialog.setContentView(R.layout.icd9vieweraboutdialog);
		dialog.setTitle(dialogtitle);
		dialog.setCancelable(true);
		
		TextView text = (TextView)dialog.findViewById(R.id.AboutTextView);
		// The content goes through Html.fromHtml, so markup tags in it are shown as formatting
		// rather than as text.
		text.setText(Html.fromHtml(dialogcontent));
		
		Button OKButton = (Button)dialog.findViewById(R.id.AboutOKButton);
		OKButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});			
			
		return dialog;
	}
}
