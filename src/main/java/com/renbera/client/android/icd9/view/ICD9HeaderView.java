/*
 * Builds the toolbar shown at the top of every content screen: it inflates the toolbar layout,
 * gives the home button focus and wires the home, favorites and search buttons, then wraps the
 * toolbar in a vertical panel. Each button replaces the activity's content with a screen obtained
 * from the view manager: the home view, the favorites view, or a search view for the text in the
 * toolbar's search field. Home and search failures appear as the service-maintenance dialog.
 */
package com.renbera.client.android.icd9.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renbera.client.android.icd9.R;
import com.renbera.client.android.icd9.manager.ICD9ViewManager;
import com.renbera.client.android.util.RenberaExceptionManager;

public class ICD9HeaderView extends ICD9BaseView
{
    private LinearLayout headerPanel;
    private View icd9toolbar;

    public ICD9HeaderView(Activity activity, 
                          ICD9ViewManager viewManager)
    {
        super(activity,viewManager);
        // Inflated before init, which looks up the buttons in it; with no root and attachToRoot
        // false it stays detached until it is added to headerPanel.
        icd9toolbar = LayoutInflater.from(activity).inflate(R.layout.icd9toolbar, null, false);
        init();
        
    }

    private void init()
    {
        headerPanel = new LinearLayout(activity);
        headerPanel.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerPanel.setOrientation(LinearLayout.VERTICAL);
        
        Button homebutton = (Button)icd9toolbar.findViewById(R.id.homebutton);
        // In touch mode requestFocus only succeeds on a view that is focusable in touch mode, so
        // this flag is set first.
        homebutton.setFocusableInTouchMode(true);
        homebutton.requestFocus();
        
        // Listeners are wired before the toolbar is added; the three calls each touch a different
        // button, so their order among themselves does not matter.
        addHomeButtonClickListener();
        addFavoriteButtonClickListener();
        addSearchButtonClickListener();

        headerPanel.addView(icd9toolbar);
    }

    public ViewGroup getICD9View()
    {
        return headerPanel;
    }

    /**
     * Attaches a listener that only shows a short toast.
     */
    protected void addButtonClickListener(View view,
            int buttonId)
    {
        Button button = (Button)view.findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {                                        
                Toast.makeText(activity, "Image Button clicked", Toast.LENGTH_SHORT).show();
            }                                       
        });             
    }        
    
    private void addHomeButtonClickListener()
    {
        Button button = (Button)icd9toolbar.findViewById(R.id.homebutton);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {           
                try
                {
                    // The home view's root replaces the whole activity content, header included,
                    // since every content screen carries its own header.
                    activity.setContentView(viewManager.getHomeView().getICD9View());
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
    
    private void addSearchButtonClickListener()
    {
        Button button = (Button)icd9toolbar.findViewById(R.id.searchbutton);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {    
                try
                {
                    
                    // Search View
                    EditText searchString = (EditText)icd9toolbar.findViewById(R.id.searchvalue);
                    // Read at tap time, so the search uses whatever is typed when the button is
                    // pressed.
                    String searchValue = searchString.getText().toString();
                    // An empty field does nothing; any other text, even a single space, starts a
                    // search.
                    if (searchValue.length() > 0)
                        activity.setContentView(viewManager.getSearchView(searchValue).getICD9View());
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
    
    private void addFavoriteButtonClickListener()
    {
        Button button = (Button)icd9toolbar.findViewById(R.id.favoritebutton);
        button.setOnClickListener(new View.OnClickListener() 
        {                                    
            public void onClick(View v)                     
            {                                      
              // Not wrapped in a try like home and search, so an unchecked exception from
              // getFavoriteView escapes onClick.
              activity.setContentView(viewManager.getFavoriteView().getICD9View());
            }                                       
        });             
    }      
    
    /**
     * Gives callers the inflated toolbar so they can reach its widgets, such as the search field.
     */
    public View getIcd9toolbar()
    {
        return icd9toolbar;
    }

}
