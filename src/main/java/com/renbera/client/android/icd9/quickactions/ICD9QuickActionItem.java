package com.renbera.client.android.icd9.quickactions;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One action of an ICD9QuickAction popup: its icon, its title and what a tap on it does.
 */
public class ICD9QuickActionItem
{
	private String title;
	private Drawable icon;
	private View.OnClickListener listener;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public Drawable getIcon()
	{
		return icon;
	}

	public void setIcon(Drawable icon)
	{
		this.icon = icon;
	}

	public View.OnClickListener getOnClickListener()
	{
		return listener;
	}

	public void setOnClickListener(View.OnClickListener listener)
	{
		this.listener = listener;
	}
}
