/*
 * Shows the top-level screen: the shared header above a list of main classifications loaded from
 * the view manager's database data manager. Each row shows the code and name in bold black with
 * the code red, a category icon and a quick-action button. Tapping a row asks the view manager for
 * the code view of that row's code and makes its root the activity content, showing the
 * service-maintenance dialog on failure.
 */
package com.renbera.client.android.icd9.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.client.android.icd9.R;
import com.renbera.client.android.icd9.manager.ICD9ViewManager;
import com.renbera.client.android.util.ImageConstants;
import com.renbera.client.android.util.RenberaExceptionManager;
import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.List;

public class ICD9HomeView extends ICD9ContentView
{
    private LinearLayout homePanel;
    private View mainClassificationView;
    private List<ICD9Record> mainClassificationsList;
    

    /**
     * Throws if loading the main classifications fails, since init builds the list during
     * construction.
     */
    public ICD9HomeView(Activity activity, ICD9ViewManager viewManager) throws Exception
    {
        super(activity,viewManager);
        init();
    }

    private void init() throws Exception
    {
        homePanel = new LinearLayout(activity);
        homePanel.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        homePanel.setOrientation(LinearLayout.VERTICAL);
        
        // The header goes in first so it sits above the classification list.
        homePanel.addView(headerView.getICD9View());  
        mainClassificationView = getMainClassificationView();
        // Added without a null check; getMainClassificationView always returns a ListView.
        homePanel.addView(mainClassificationView);
    }

    public ViewGroup getICD9View()
    {
        return homePanel;
    }

    // Builds the main classification list backed by the array adapter
    private View getMainClassificationView() throws Exception
    {
        ListView homeView = new ListView(activity);
        homeView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));                    
        
        homeView.setTextFilterEnabled(true);        
        // The field is still null when init calls this, so each HomeView loads the classifications
        // once, at construction.
        if (mainClassificationsList == null)
            mainClassificationsList = viewManager.getDatabaseDataManager().getMainClassification();
        // getView inflates icd9category_row itself, so the id passed here does not shape the rows.
        homeView.setAdapter(new ICD9CategoryAdapter(activity, R.layout.icd9category_row, mainClassificationsList));
                              
        homeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
          {
            try
            {
                // position indexes the same list the adapter shows, so the tapped row and the
                // record match.
                ICD9Record icd9category = mainClassificationsList.get(position);                
                String icd9Code = icd9category.getCode();

                // Opens the code view for the tapped classification's code, with 1 as the first
                // argument. A failure is shown as the service-maintenance dialog.
                activity.setContentView(viewManager.getICD9CodeView(1, icd9Code).getICD9View());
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
        
        return homeView;
    }
    
    /**
     * Holds ICD9Record elements despite the String type parameter; getView casts each one back.
     */
    private class ICD9CategoryAdapter extends ArrayAdapter<String>
    {
        /**
         * Both colors are white, so every row is white; position 5 gives 5 % 2 = 1, the second
         * white.
         */
        private int[] colors = new int[]
        { Color.WHITE, Color.WHITE };
        private List icd9Categories;

        public ICD9CategoryAdapter(Context context, int textViewResourceId,
                List icd9Categories)
        {
            super(context, textViewResourceId, icd9Categories);
            this.icd9Categories = icd9Categories;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Rows are recycled; the quick-action listener is attached again on each bind so it
            // captures the current record.
            View v = convertView;
            if (v == null)
            {
                LayoutInflater vi = LayoutInflater.from(activity);
                v = vi.inflate(R.layout.icd9category_row, null);
            }

            ICD9Record icd9category = (ICD9Record) icd9Categories.get(position);
            if (icd9category != null)
            {
                TextView tt = (TextView) v.findViewById(R.id.icd9category);
                ImageView iv = (ImageView) v.findViewById(R.id.icd9categoryicon);
                // NON_FAVORITES_VIEW is passed as the view type, as in the code list.
                addQuickActionButtonClickListener(v, R.id.quickactionbutton, icd9category, NON_FAVORITES_VIEW);
    
                if (tt != null)
                {
                 
                    // For code "123" and name "Name" the text is "123 Name": black and bold over
                    // all 8 characters, red over characters 0 to 3.
                    tt.setText(icd9category.getCode() + " " + icd9category.getName());
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tt.getText());
                    int textlength=tt.getText().length(); 
                       
                    int icd9codeLength=icd9category.getCode().length();
                    ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, icd9codeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tt.setText(ssb);
                }
    
                if (iv != null)
                {
                    // The category image index selects the row of ICD9CATEGORY_IMAGES and
                    // MAIN_IMAGE_INDEX the column; an index outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    iv.setImageResource(ImageConstants.ICD9CATEGORY_IMAGES[icd9category.getCategoryimageindex()][ImageConstants.MAIN_IMAGE_INDEX]);
                }
            }

            // Set the color
            int colorPos = position % colors.length;
            v.setBackgroundColor(colors[colorPos]);

            return v;
        }
    }


}
