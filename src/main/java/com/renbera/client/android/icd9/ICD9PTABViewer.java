/*
 * Activity behind the Procedures tab. It creates a favorites helper for procedures and a data
 * manager bound to the procedure table, passes both to a view manager, and shows that manager's
 * home view. If building the view manager or its home view throws, the plain main layout and a
 * service error dialog are shown instead.
 */
package com.renbera.client.android.icd9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renbera.client.android.icd9.database.ICD9Database;
import com.renbera.client.android.icd9.database.ICD9DatabaseDataManager;
import com.renbera.client.android.icd9.database.ICD9PTABDatabaseFavoritesHelper;
import com.renbera.client.android.icd9.manager.ICD9PTABViewManager;
import com.renbera.client.android.util.RenberaExceptionManager;

/**
 * 
 * This class is a wrapper class for ICD9 Procedures.
 * The view manager handles interactions between classes.
 * 
 */
public class ICD9PTABViewer extends Activity 
{
    // The view manager
    private ICD9PTABViewManager viewManager;
    
    private ICD9PTABDatabaseFavoritesHelper databaseHelper;
    
    private ICD9DatabaseDataManager databaseDataManager;
    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        databaseHelper = new ICD9PTABDatabaseFavoritesHelper(this);
        
        // The procedure table name here is what makes this data manager read procedure codes.
        databaseDataManager = new ICD9DatabaseDataManager(this, ICD9Database.ICD9_PTAB_TABLENAME);
        
        try
	    {
        	viewManager = new ICD9PTABViewManager(this, databaseHelper, databaseDataManager);  	
	    	View view = viewManager.getHomeView().getICD9View();
	    	setContentView(view);
	    }
	    catch(Exception e)
	    {
	    	// The home view never came up, so the basic layout fills the screen behind the dialog.
	    	setContentView(R.layout.main);
	    	RenberaExceptionManager.getMessageDialog(this, "Service Error", "<b>Vantora ICD9Viewer Service not available due to maintenance.</b> <br/><br/>Please try again later. Sorry for the inconvenience.",true).show();
	    }
    }

	public ICD9PTABDatabaseFavoritesHelper getDatabaseHelper() 
	{
		return databaseHelper;
	}
}
