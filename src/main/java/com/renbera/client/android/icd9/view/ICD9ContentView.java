/*
 * Base for the list screens, adding a header per screen and two helpers that wire row buttons. The
 * quick-action helper asks the view manager for a menu built on the row and shows it; the back
 * helper replaces the activity's content with the home view for record type 1 and with the view
 * manager's back view otherwise, showing the maintenance dialog if either fails.
 */
package com.renbera.client.android.icd9.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.renbera.client.android.icd9.manager.ICD9ViewManager;
import com.renbera.client.android.util.RenberaExceptionManager;
import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

public abstract class ICD9ContentView extends ICD9BaseView
{

    protected ICD9HeaderView headerView;
    
    protected ICD9ContentView(Activity activity, ICD9ViewManager viewManager)
    {
        super(activity, viewManager);
        // Built in this constructor so it exists before a subclass constructor runs its init,
        // which adds the header panel first.
        headerView = new ICD9HeaderView(activity, viewManager);
    }
    
    /**
     * Called on every bind of a recycled row, so the new listener replaces the previous one and
     * captures the current record.
     */
    protected void addQuickActionButtonClickListener(final View view,
            int buttonId, final ICD9Record icd9record, final int viewtype)
    {
        // If the row layout lacks buttonId, findViewById returns null and the next line throws
        // NullPointerException.
        Button button = (Button)view.findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {      
                // Showing quick action
                viewManager.getQuickActionMenu(view, icd9record, viewtype).show();
            }                                       
        });             
    }      
    
    protected void addBackButtonClickListener(View view,
            int buttonId, final ICD9Record icd9record)
    {
        Button button = (Button)view.findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {      
                try
                {
                    if (icd9record.getRecordtype() != 1)
                    {
                        activity.setContentView(viewManager.getBackView(icd9record).getICD9View()); 
                    }
                    else
                    {
                        activity.setContentView(viewManager.getHomeView().getICD9View());
                    }
                }
                catch (Exception e)
                {
                    RenberaExceptionManager.getMessageDialog(activity,
                                                  "Service Error",
              "<b>Renbera ICD9Viewer Service not available due to maintenance.</b> <br/><br/>Please try again later. Sorry for the inconvenience.",                                                  
                                                            true).show();
                }
            }                                       
        });             
    }  
    
}
