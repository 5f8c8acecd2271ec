/*
 * Top-level tab activity that hosts the Diseases and Procedures viewers, each as its own activity
 * inside a tab. onCreate shows the licence prompt, asks for a custom title bar, sets the tab
 * layout, and tries to create the local code database. It then adds the two tabs, styles their
 * titles the same way, and selects Diseases. The options menu opens About and Help dialogs through
 * the menu manager.
 */
package com.renbera.client.android.icd9;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import com.renbera.client.android.icd9.database.ICD9DatabaseCreator;
import com.renbera.client.android.icd9.manager.ICD9MenuManager;
import com.renbera.client.android.util.RenberaExceptionManager;

import java.io.IOException;

/**
 * 
 * This class is a wrapper class for the ICD9Viewer.
 * 
 * It displays the ICD9 Diseases and Procedures.
 * 
 */
public class ICD9TabWidget extends TabActivity 
{
	public static final int TAB_HEIGHT = 80;
	
	/**
	 * Each string is used both as the tab tag and as its visible label.
	 */
	public static final String DISEASES = "Diseases";
	public static final String PROCEDURES = "Procedures";
	
	private ICD9DatabaseCreator icd9DBHelper;
	
	private ICD9MenuManager menuManager;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        Eula.show(this);
    	
        super.onCreate(savedInstanceState);   
        // Window features must be requested before setContentView. The custom title layout itself
        // is applied further down, once the content view is in place.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        
        
        menuManager = new ICD9MenuManager(this);
        
        setContentView(R.layout.icd9tablayout);
        
	    // The application context is passed instead of the activity.
	    icd9DBHelper = new ICD9DatabaseCreator(getApplicationContext());
	    
	    try 
		{
	    	// Create the database
	    	icd9DBHelper.createDataBase();
        } 
		catch (IOException e) 
        {
	    	// After this fallback, execution continues past the catch, so the tab setup below
	    	// still runs.
	    	setContentView(R.layout.main);
	    	RenberaExceptionManager.getMessageDialog(this, "Service Error", "<b>Vantora ICD9Viewer Service not available due to maintenance.</b> <br/><br/>Please try again later. Sorry for the inconvenience.",true).show();
		}
        
        // Installs the title layout for the custom title feature requested earlier in this method.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);
        
	    Resources res = getResources(); // Resource object to get Drawables
	    TabHost tabHost = getTabHost();  // The activity TabHost
	    TabHost.TabSpec spec;  // Resusable TabSpec for each tab
	    Intent intent;  // Reusable Intent for each tab

	    // Create an Intent to launch an Activity for the tab (to be reused)
	    intent = new Intent().setClass(this, ICD9DTABViewer.class);

	    // Initialize a TabSpec for each tab and add it to the TabHost
	    spec = tabHost.newTabSpec(DISEASES).setIndicator(DISEASES, res.getDrawable(R.drawable.newdiag1_28)).setContent(intent);
	    tabHost.addTab(spec);

	    // Do the same for the other tabs
	    intent = new Intent().setClass(this, ICD9PTABViewer.class);
	    spec = tabHost.newTabSpec(PROCEDURES).setIndicator(PROCEDURES, res.getDrawable(R.drawable.newproc1_28)).setContent(intent);
	    tabHost.addTab(spec);
	    
	    // Child indexes follow the addTab order: 0 is Diseases and 1 is Procedures.
	    tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.ic_tab_selector);
	    tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.ic_tab_selector);
	    
	    // Both tab titles get the same black, 18, bold style, so the selected tab is told apart
	    // only by the selector background.
	    TextView selectedTabtv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
	    selectedTabtv.setTextColor(Color.BLACK);
	    selectedTabtv.setTextSize(18);
	    selectedTabtv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
	    
	    TextView notselectedTabtv = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
	    notselectedTabtv.setTextColor(Color.BLACK);
	    notselectedTabtv.setTextSize(18);
	    notselectedTabtv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
	    
	    // Diseases is the tab shown first.
	    tabHost.setCurrentTab(0);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{  
	    // Only About and Help have actions. Any other item falls through to the default case.
	    switch (item.getItemId()) 
	    {
	    case R.id.AboutMenu:
	    	menuManager.getICD9ViewerRenberaInfoDialog("About - Vantora ICD9 Viewer", "<b>Vantora ICD9Viewer</b><br/><i>Version: 1.0</i><br/><b>Date of Release: </b>03/15/2011<br/><br/><b>Overview</b><br/>The Vantora ICD9Viewer is an HealthCare application that allows users to browse ICD9 Codes in a hierarchical manner.<br/>In addition, with ICD9 Code and English Key word searches it allows quick and easy access to any ICD9 Code. <br/>The UI follows any touch phone patterns and is intutive.<br/><br/><b>Contact us at info@vantora.example for your thoughts on what you would like and for any bugs that you find.").show();
	        break;
	    case R.id.HelpMenu:
	    	menuManager.getICD9ViewerRenberaInfoDialog("Help - Vantora ICD9 Viewer", "<b>Vantora ICD9Viewer Help</b> <br/><br/><b> Diseases </b> <br/>Click on the Tab named <b>Diseases</b> to browse the ICD9 codes for Diseases. <br/><br/><b>Toolbar</b> <br/><br/>The Toolbar comprising of HOME, SEARCH and FAVORITES provides quick touch access to ICD9 codes. <br/><b>HOME</b> - Click on HOME icon to always go back to the main ICD9 Diseases categories. <br/><b>SEARCH</b> - You can search by an ICD9 Code or by using an English Word. <br/>If you enter an English word that returns a large number of records, you will be requested to refine your search. <br/><b>FAVORITES</b> - Click on the FAVORITES icon to access your favorites. You can put any icd9 code in the FAVORITES. <br/><br/>The ICD9 Codes are shown in a tabular form. Each row has 3 icons which provide the following functions. <br/><b>BACK</b> - The BACK icon allows you to go to the parent ICD9 code. When you reach the main classification then the icon represents the classification. <br><b>NEXT</b> - The NEXT icon allows you to go to the children of the selected ICD9 Code row. <br/><b>MENU</b> - The MENU icon allows you to pull-up a menu that provides you two icons. <br/>&nbsp;&nbsp;<b>Add to Favorites</b> Icon one enables you to add the selected ICD9 Code to the FAVORITES.<br/>&nbsp;&nbsp;<b>Additional Information</b> icon enables you to look at additional information on the selected ICD9 Code. <br/>&nbsp;&nbsp;Please note that when you looking at your FAVORITES, the menu provides you an icon to delete a FAVORITE. <br/><br/><b> Procedures </b> <br/>Click on the Tab named <b>Procedures</b> to browse the ICD9 codes for Procedures. <br/>The screens follow the same pattern as described in <b>Diseases</b>. <br/>").show();
	    	break;
	    	default:
	    		break;
	    }
	    	
	    // Every item, whether handled above or not, is passed on to the superclass, and its result
	    // is returned.
	    return super.onOptionsItemSelected(item);
	}	
}
