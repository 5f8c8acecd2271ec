/*
 * Shows the favorites list under the shared header, building rows much like the code view but with
 * the favorites row layout. Every row gets a quick-action button tagged FAVORITES_VIEW and either
 * a back arrow or a category icon, with the code and name in bold black and the code red; record
 * type 10 gets no special handling. Tapping a row passes its record to the view manager's
 * setContentView, showing the maintenance dialog on failure.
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
import android.widget.Button;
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

public class ICD9FavoritesView extends ICD9ContentView
{
    private LinearLayout icd9CodePanel;
    private View icd9CodeView;  
    private List<ICD9Record> icd9CodeList;  

    /**
     * No null or empty check is made here, unlike the code view: the list goes to the adapter as
     * given, and an empty list yields an empty list under the header.
     */
    public ICD9FavoritesView(Activity activity, List<ICD9Record> icd9CodeList, 
            ICD9ViewManager viewManager) 
    {
        super(activity,viewManager);
        // Set before init, which reads it when building the adapter.
        this.icd9CodeList = icd9CodeList;

        init();
    }

    private void init()
    {
        icd9CodePanel = new LinearLayout(activity);
        icd9CodePanel.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        icd9CodePanel.setOrientation(LinearLayout.VERTICAL);
        icd9CodePanel.addView(headerView.getICD9View());
        icd9CodeView = getICD9CodeView();
        // Added without a null check; getICD9CodeView here always returns a ListView.
        icd9CodePanel.addView(icd9CodeView);

    }
    public ViewGroup getICD9View()
    {
        return icd9CodePanel;
    }

    // Builds the favorites list backed by the array adapter
    private View getICD9CodeView()
    {
        ListView view = new ListView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));                     
                                                                                    
        // Typed keys filter the rows through the adapter's filter.
        view.setTextFilterEnabled(true);
        
        // getView inflates icd9favorites_row itself, so the layout id passed here does not shape
        // the rows.
        view.setAdapter(new ICD9CodeAdapter(activity, R.layout.icd9category_row, icd9CodeList));
        
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
        {
          try
          {
              // A failure while opening the record is shown as the service-maintenance dialog.
              ICD9Record icd9Record = icd9CodeList.get(position);
              viewManager.setContentView(icd9Record);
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

        return view;                
    }

    private class ICD9CodeAdapter extends ArrayAdapter<String>
    {
        /**
         * Both colors are white, so every row is white whatever its position.
         */
        private int[] colors = new int[]
        { Color.WHITE, Color.WHITE };
        /**
         * The same list as icd9CodeList; its elements are ICD9Record despite the String type
         * parameter and are cast back in getView.
         */
        private List icd9Codes;

        public ICD9CodeAdapter(Context context, int textViewResourceId,
                List icd9Codes)
        {
            super(context, textViewResourceId, icd9Codes);
            this.icd9Codes = icd9Codes;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Rows are recycled; the listeners and back-button background are set again on every
            // bind so they match the current record.
            View v = convertView;
            if (v == null)
            {
                LayoutInflater vi = LayoutInflater.from(activity);
                v = vi.inflate(R.layout.icd9favorites_row, null);
            }

            ICD9Record icd9code = (ICD9Record) icd9Codes.get(position);
            if (icd9code != null)
            {
                TextView tt = (TextView) v.findViewById(R.id.icd9favorites);
                // FAVORITES_VIEW is passed as the view type, where the code and home lists pass
                // NON_FAVORITES_VIEW.
                addQuickActionButtonClickListener(v, R.id.quickactionbutton, icd9code, FAVORITES_VIEW);

               Button bbutton = (Button) v.findViewById(R.id.icd9leftbutton);
               // Back navigation up
               if (icd9code.getRecordtype() != 0)
               {
                   // Type 1 records go back to the home view, all others to the view manager's
                   // back view.
                   addBackButtonClickListener(v, R.id.icd9leftbutton, icd9code);
                   bbutton.setBackgroundResource(R.drawable.ic_left);
               }
               // Category icon
               else
               {
                   // The category index picks the row of ICD9CATEGORY_IMAGES, and column 0 is the
                   // icon. An index outside the table throws. The icon takes no back listener.
                   int iconimageid = ImageConstants.ICD9CATEGORY_IMAGES[icd9code.getCategoryimageindex()][ImageConstants.MAIN_IMAGE_INDEX];          
                   bbutton.setBackgroundResource(iconimageid);
                   bbutton.setOnClickListener(null);
               }

                if (tt != null)
                {
                 
                    // For code "123" and name "Name" the text is "123 Name": the black and bold
                    // spans cover all 8 characters and the red span covers characters 0 to 3.
                    tt.setText(icd9code.getCode() + " " + icd9code.getName());
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tt.getText());
                    int textlength=tt.getText().length(); 
                       
                    int icd9codeLength=icd9code.getCode().length();
                    ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Unlike the code view, the code is made red for every record type.
                    ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, icd9codeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tt.setText(ssb);

                }                
            }

            // Set the color
            int colorPos = position % colors.length;
            v.setBackgroundColor(colors[colorPos]);
            ImageView eV = (ImageView) v.findViewById(R.id.icd9expand);
            
            // Only type 3 hides the expand marker here; type 10 is treated like any other type.
            if (icd9code.getRecordtype() == 3)            
                eV.setVisibility(View.INVISIBLE);
            else
                eV.setVisibility(View.VISIBLE);

            return v;
        }

    }

}
