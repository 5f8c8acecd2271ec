/*
 * Shared base that turns a search string or a chosen record into views and dialogs, reading the
 * code hierarchy through the data manager and the favorites table through the favorites helper.
 * Subclasses supply the code pattern and the dot-insertion rule, which getSearchView uses to
 * normalize input and choose between a code search and a text search. setContentView walks one
 * record level down. The quick action menu opens the dialogs that add, delete or explain a record.
 * Dialog builders return their dialogs unshown, and only the menu actions call show.
 */
package com.renbera.client.android.icd9.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renbera.client.android.icd9.R;
import com.renbera.client.android.icd9.database.ICD9Database;
import com.renbera.client.android.icd9.database.ICD9DatabaseDataManager;
import com.renbera.client.android.icd9.database.ICD9DatabaseFavoritesHelper;
import com.renbera.client.android.icd9.quickactions.ICD9QuickAction;
import com.renbera.client.android.icd9.quickactions.ICD9QuickActionItem;
import com.renbera.client.android.icd9.view.ICD9CodeView;
import com.renbera.client.android.icd9.view.ICD9FavoritesView;
import com.renbera.client.android.icd9.view.ICD9HomeView;
import com.renbera.client.android.util.GlobalConstants;
import com.renbera.client.android.util.ImageConstants;
import com.renbera.client.android.util.StringFormatter;
import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ICD9ViewManager
{		
	protected Activity activity;
	protected ICD9DatabaseFavoritesHelper databaseHelper;
	protected ICD9DatabaseDataManager databaseDataManager;
	/**
	 * Regex matched against the whole normalized search string to decide whether it is a code
	 * search.
	 */
	protected String icd9codePattern;
	
	protected ICD9ViewManager(Activity activity, ICD9DatabaseFavoritesHelper databaseHelper, ICD9DatabaseDataManager databaseDataManager, String icd9codePattern)
	{
		this.activity = activity;
		this.databaseHelper = databaseHelper;
		this.databaseDataManager = databaseDataManager;
		this.icd9codePattern = icd9codePattern;
	}
	
	public ICD9HomeView getHomeView() throws Exception
	{
		return (new ICD9HomeView(activity, this));
	}
	
	public abstract String convertToDotNotationCode(String value);

	public ICD9CodeView getSearchView(String searchString) throws Exception
	{
		List<ICD9Record> objects = null;
		
	   	// Trimmed and uppercased so input such as v03 matches the V patterns.
	   	String value = searchString.trim().toUpperCase();
	   	String modifiedString = value;	   
	   	// Only input with no dot goes through convertToDotNotationCode; 250.00 is kept as typed.
	   	if(value.indexOf(".") == -1)
	   		modifiedString = convertToDotNotationCode(value);
	   	
   		boolean codesearch = false;
   		// With the diagnosis pattern, 25000 becomes 250.00 and matches, giving a code search,
   		// while diabetes becomes DIABETES, fails, and is searched as text.
   		if(Pattern.matches(icd9codePattern, modifiedString))
   			codesearch = true;
   		
   		// Counting first keeps large result sets from being loaded; both zero and counts above the
   		// limit end in a single message record.
   		int numrecs = databaseDataManager.numRecords(modifiedString, codesearch);
   		// at most 75 results are listed
   		if(numrecs > 0 && numrecs <= ICD9Database.MAX_NUMBER_OF_RECORDS_ALLOWED)
   			objects = databaseDataManager.searchRecords(modifiedString, codesearch);
   		else
   		{		   	
   			// The message record has blank text fields and empty additional content, and it
   			// carries its message in the code field.
   			objects = new ArrayList<ICD9Record>();
   			ICD9Record failedsearchrecord = new ICD9Record();
   			String SEARCH_REQUESTED = "Search requested for: " + searchString;
   			failedsearchrecord.setMaincode("");
		   	failedsearchrecord.setSubcode("");
		   	failedsearchrecord.setCode("");
		   	failedsearchrecord.setParenticd9code("");		   	
		   	failedsearchrecord.setName("");
		   	failedsearchrecord.setDescription("");
		   	// record type of a search message entry
		   	failedsearchrecord.setRecordtype(10);
		   	failedsearchrecord.setAdditionalcontent(new ArrayList<String>());
   			// Zero gives the no-records message, and any other count reaching here gives the
   			// too-many message; both quote the search as typed, before normalization.
   			if(numrecs == 0)
   				failedsearchrecord.setCode(SEARCH_REQUESTED + ".\n\n" + ICD9Database.NO_RECORDS);
   			else
   				failedsearchrecord.setCode(SEARCH_REQUESTED + ".\n\n" + ICD9Database.TOO_MANY_RECORDS);	   			
   	    	objects.add(failedsearchrecord);
   		}
   		
    	return (new ICD9CodeView(activity, objects, this));
	}

	public ICD9CodeView getBackView(ICD9Record object) throws Exception
	{
		// Lists the parents of the given record as the data manager returns them.
		List<ICD9Record> objects = databaseDataManager.getParents(object);
		return (new ICD9CodeView(activity, objects, this));
	}
		
	/**
	 * Loads the records of the given type under parentcode; setContentView uses this to move one
	 * level down.
	 */
	public ICD9CodeView getICD9CodeView(int childrecordtype, String parentcode) throws Exception
	{
		List<ICD9Record> objects = databaseDataManager.getChildren(childrecordtype, parentcode);
		return (new ICD9CodeView(activity, objects, this));
	}
	
	public ICD9FavoritesView getFavoriteView()
	{
		// Favorites are read again on every call, so the view reflects inserts and deletes made
		// since.
		List<ICD9Record> favorites = databaseHelper.selectAll();
		return (new ICD9FavoritesView(activity, favorites, this));
	}
	
	public Dialog getICD9AdditionalContentDialog(final ICD9Record icd9record)
	{
		final Dialog dialog = new Dialog(activity, R.style.DialogBackgroundStyle);
		dialog.setContentView(R.layout.icd9additionalcontentdialog);
		dialog.setTitle("Additional Information");
		dialog.setCancelable(true);
		
		TextView text = (TextView)dialog.findViewById(R.id.AdditionalContentTextView);
		// The raw display content is set first so formatString can read it back through getText
		// and return a version with the additional-info keywords formatted.
		text.setText(icd9record.getDisplayContent());
		text.setText(StringFormatter.formatString(icd9record, text.getText(), GlobalConstants.getAdditionalInfoKeywords(), true));
		Button OKButton = (Button)dialog.findViewById(R.id.OKButton);
		OKButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});			
			
		return dialog;
	}
	
	public Dialog getICD9DeleteFavoriteDialog(final ICD9Record icd9record)
	{
		final Dialog dialog = new Dialog(activity, R.style.DialogBackgroundStyle);
		dialog.setContentView(R.layout.icd9favoritedeletedialog);
		dialog.setTitle("Delete Favorite");
		dialog.setCancelable(true);

		TextView text = (TextView)dialog.findViewById(R.id.FavoriteDeleteMessageTextView);
		text.setText("Do you wish to Delete " + icd9record.getName() + " from Favorites?");				
		SpannableStringBuilder ssb = new SpannableStringBuilder(text.getText());
		// The bold span covers exactly the name: the prefix is 22 characters, so a 7-character
		// name is bolded from 22 to 29.
		ssb.setSpan(new StyleSpan(Typeface.BOLD), "Do you wish to Delete ".length(),
					"Do you wish to Delete ".length() + icd9record.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    text.setText(ssb);
		
		Button OKButton = (Button)dialog.findViewById(R.id.DeleteOKButton);
		OKButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
				// Deletes by code, then rebuilds the favorites view and sets it as the content, so
				// the removed row disappears at once.
				databaseHelper.deleteRecord(icd9record.getCode());
				activity.setContentView(getFavoriteView().getICD9View());				
			}
		});	
		
		Button CancelButton = (Button)dialog.findViewById(R.id.DeleteCancelButton);
		CancelButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{			
				dialog.dismiss();
			}
		});	
		
		return dialog;
	}
	
	public Dialog getICD9AddFavoriteDialog(final ICD9Record icd9record)
	{
		final Dialog dialog = new Dialog(activity, R.style.DialogBackgroundStyle);
		dialog.setContentView(R.layout.icd9favoriteadddialog);
		dialog.setTitle("Add Favorite");
		dialog.setCancelable(true);

		TextView text = (TextView)dialog.findViewById(R.id.FavoriteAddMessageTextView);
		text.setText("Do you wish to Add " + icd9record.getName() + " to Favorites?");				
		SpannableStringBuilder ssb = new SpannableStringBuilder(text.getText());
		// Same span scheme as the delete dialog, with a prefix of 19 characters.
		ssb.setSpan(new StyleSpan(Typeface.BOLD), "Do you wish to Add ".length(),
					"Do you wish to Add ".length() + icd9record.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    text.setText(ssb);
		
		Button OKButton = (Button)dialog.findViewById(R.id.AddOKButton);
		OKButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
				// Unlike delete, adding does not replace the current content view.
				databaseHelper.insert(icd9record);
			}
		});	
		
		Button CancelButton = (Button)dialog.findViewById(R.id.AddCancelButton);
		CancelButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{			
				dialog.dismiss();
			}
		});	
		
		return dialog;
	}

	public void setContentView(ICD9Record icd9Record) throws Exception
	{
		// Record types 0, 1 and 2 open their children of types 1, 2 and 3; type 3, the search
		// message type 10 and any other type leave the screen as it is.
		String icd9Code = icd9Record.getCode();
		ICD9CodeView codeView = null;
		// show the children of the record, one record type level down
		switch(icd9Record.getRecordtype())
		{
			case 0:
				codeView = getICD9CodeView(1, icd9Code);
				if(codeView != null)
					activity.setContentView(codeView.getICD9View());
				break;
			case 1:
				codeView = getICD9CodeView(2, icd9Code);
				if(codeView != null)
					activity.setContentView(codeView.getICD9View());
				break;
			case 2:
				codeView = getICD9CodeView(3, icd9Code);
				if(codeView != null)
					activity.setContentView(codeView.getICD9View());
				break;
		}
	}
	
	public int getIconId(ICD9Record icd9Record)
	{
		int categoryiconid = 0;
		int imageIndex = icd9Record.getCategoryimageindex();
		// imageIndex picks a row of the image table; types 2 and 3 share the code icon, and any
		// other type, such as 10, returns 0.
		switch(icd9Record.getRecordtype())
		{
			case 0:
				categoryiconid = ImageConstants.ICD9CATEGORY_IMAGES[imageIndex][ImageConstants.MAIN_IMAGE_INDEX];
				break;
			case 1:
				categoryiconid = ImageConstants.ICD9CATEGORY_IMAGES[imageIndex][ImageConstants.SUB_IMAGE_INDEX];
				break;
			case 2:
				categoryiconid = ImageConstants.ICD9CATEGORY_IMAGES[imageIndex][ImageConstants.ICD9CODE_IMAGE_INDEX];
				break;
			case 3:
				categoryiconid = ImageConstants.ICD9CATEGORY_IMAGES[imageIndex][ImageConstants.ICD9CODE_IMAGE_INDEX];
				break;
		}
		return categoryiconid;
	}

	/**
	 * Builds a two-item menu anchored on v: a favorites action chosen by viewtype and an info
	 * action, and each action builds its dialog only when tapped.
	 */
	public ICD9QuickAction getQuickActionMenu(View v, final ICD9Record icd9record, int viewtype)
	{
		ICD9QuickAction qa = new ICD9QuickAction(v);
		
		// Favorite action: view type 1 adds, view type 0 deletes
		ICD9QuickActionItem favoritesAction = new ICD9QuickActionItem();
		if(viewtype == 1)
		{
			favoritesAction.setTitle("Add to Favorites");
			favoritesAction.setIcon(activity.getResources().getDrawable(R.drawable.icd9favoriteadd_button));			
			favoritesAction.setOnClickListener(new View.OnClickListener()
   			{
				public void onClick(View v)
				{
					getICD9AddFavoriteDialog(icd9record).show();
				}				
   			});
		}
		else if(viewtype == 0)
		{
			favoritesAction.setTitle("Delete from Favorites");
			favoritesAction.setIcon(activity.getResources().getDrawable(R.drawable.bluefavoritedelete_64));
			favoritesAction.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					getICD9DeleteFavoriteDialog(icd9record).show();
				}			
			});	
		}		
		
		// Info Action
		ICD9QuickActionItem info = new ICD9QuickActionItem();
		info.setTitle("Additional Information");
		info.setIcon(activity.getResources().getDrawable(R.drawable.blueinfo_64));
		info.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// A new dialog is built on every tap.
				Dialog dialog = getICD9AdditionalContentDialog(icd9record);
				dialog.show();
			}
		});
		
		qa.addActionItem(favoritesAction);
		qa.addActionItem(info);		
		qa.setAnimStyle(4);
		
		return qa;
	}	
	
	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Views and dialogs built after this call use the new activity.
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}
	
	public ICD9DatabaseDataManager getDatabaseDataManager()
	{
		return databaseDataManager;
	}
}
