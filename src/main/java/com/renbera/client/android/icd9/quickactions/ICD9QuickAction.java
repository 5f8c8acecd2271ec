package com.renbera.client.android.icd9.quickactions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup anchored to a view that shows its action items side by side, each as its icon above its
 * title. Tapping an item closes the popup and runs the item's listener; tapping outside closes it.
 */
public class ICD9QuickAction
{
	/**
	 * Framework animation styles, indexed by the value given to setAnimStyle.
	 */
	private static final int[] ANIMATION_STYLES = {
		android.R.style.Animation, android.R.style.Animation_Dialog, android.R.style.Animation_Toast,
		android.R.style.Animation_Translucent, android.R.style.Animation_Activity };
	
	private View anchor;
	private PopupWindow popup;
	private LinearLayout itemPanel;
	private int animStyle;
	
	public ICD9QuickAction(View anchor)
	{
		this.anchor = anchor;
		itemPanel = new LinearLayout(anchor.getContext());
		itemPanel.setOrientation(LinearLayout.HORIZONTAL);
		
		popup = new PopupWindow(itemPanel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background is what lets a touch outside the popup close it.
		popup.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
		popup.setOutsideTouchable(true);
	}
	
	public void addActionItem(final ICD9QuickActionItem item)
	{
		TextView itemView = new TextView(anchor.getContext());
		itemView.setText(item.getTitle());
		itemView.setTextColor(Color.WHITE);
		itemView.setGravity(Gravity.CENTER);
		itemView.setPadding(10, 10, 10, 10);
		itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
		itemView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				popup.dismiss();
				item.getOnClickListener().onClick(v);
			}
		});
		itemPanel.addView(itemView);
	}
	
	public void setAnimStyle(int animStyle)
	{
		this.animStyle = animStyle;
	}
	
	public void show()
	{
		popup.setAnimationStyle(ANIMATION_STYLES[animStyle]);
		popup.showAsDropDown(anchor);
	}
}
