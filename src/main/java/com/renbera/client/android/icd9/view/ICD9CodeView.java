/*
 * Shows one level of ICD9 records as a vertical panel: the shared header on top and, if the list
 * has entries, a list of rows below it. Each row shows the code and name in bold black with the
 * code red, a quick-action button and either a back arrow or a category icon; record type 10 rows
 * keep the code black and hide both buttons. Tapping a row passes its record to the view manager's
 * setContentView, and the helpers inherited from ICD9ContentView wire the row buttons. Failures on
 * tap appear as the service-maintenance dialog.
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

public class ICD9CodeView extends ICD9ContentView
{
    private LinearLayout icd9CodePanel;
    private View icd9CodeView;
    private List<ICD9Record> icd9CodeList;

    /**
     * Leaves icd9CodeList null, so the panel holds only the header.
     */
    public ICD9CodeView(Activity activity, ICD9ViewManager viewManager) throws Exception
    {
        super(activity,viewManager);
        init();
    }

    public ICD9CodeView(Activity activity, List<ICD9Record> icd9CodeList, ICD9ViewManager viewManager) throws Exception
    {
        super(activity,viewManager);
        // Must be set before init, since init builds the list from this field; swapping the two
        // lines would give a header-only panel.
        this.icd9CodeList = icd9CodeList;
        init();
    }

    private void init() throws Exception
    {
        icd9CodePanel = new LinearLayout(activity);
        icd9CodePanel.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        icd9CodePanel.setOrientation(LinearLayout.VERTICAL);
        
        // The header is added first so it sits above the list in the vertical layout.
        icd9CodePanel.addView(headerView.getICD9View());
        // With a null or empty list this child is null, and the panel shows the header alone.
        icd9CodeView = getICD9CodeView();
        if (icd9CodeView != null)
            icd9CodePanel.addView(icd9CodeView);
    }

    public ViewGroup getICD9View()
    {
        return icd9CodePanel;
    }

    // Builds the code list backed by the array adapter
    private View getICD9CodeView() throws Exception
    {   
        ListView view = new ListView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));                    
        
        // Typed keys filter the rows through the adapter's filter.
        view.setTextFilterEnabled(true);  
        
        if ((icd9CodeList != null) && (icd9CodeList.size() > 0))
        {
            // getView inflates its own row layout, so the layout id given here is not what the
            // rows are drawn from.
            view.setAdapter(new ICD9CodeAdapter(activity, 
                    R.layout.icd9category_row, icd9CodeList));
            
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
              {
                try
                {
                    // position indexes the same list the adapter shows, so row and record match.
                    // A failure is shown as the service-maintenance dialog.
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
        }
        else
        {
            // Null tells init to skip adding the list.
            view = null;
        }
        
        return view;       
        
    }

    /**
     * Holds ICD9Record elements despite the String type parameter; the raw list is passed through
     * and getView casts each element back.
     */
    private class ICD9CodeAdapter extends ArrayAdapter<String>
    {
        /**
         * Both entries are white, so the position-based pick below gives every row a white
         * background; for position 3, 3 % 2 = 1 selects the second white.
         */
        private int[] colors = new int[]
        { Color.WHITE, Color.WHITE };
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
            // Rows are recycled, so every branch below resets the button visibility, background
            // and listener left by the record shown before.
            View v = convertView;
            if (v == null)
            {
                LayoutInflater vi = LayoutInflater.from(activity);
                v = vi.inflate(R.layout.icd9subcategory_row, null);
            }

            ICD9Record icd9code = (ICD9Record) icd9Codes.get(position);
            if (icd9code != null)
            {
                TextView tt = (TextView) v.findViewById(R.id.icd9category);

                // Rows of record type 10 carry no buttons
                if (icd9code.getRecordtype() != 10)
                {
                    addQuickActionButtonClickListener(v, R.id.quickactionbutton, icd9code, NON_FAVORITES_VIEW);
                    // Made visible again because a recycled row may last have shown a type 10
                    // record, which hides it.
                    v.findViewById(R.id.quickactionbutton).setVisibility(View.VISIBLE);
                    Button bbutton = (Button) v.findViewById(R.id.icd9leftbutton);
                    bbutton.setVisibility(View.VISIBLE);
                    // Back navigation up
                    if (icd9code.getRecordtype() != 0)
                    {
                        // The back listener sends type 1 records to the home view and all others
                        // to the view manager's back view.
                        addBackButtonClickListener(v, R.id.icd9leftbutton, icd9code);
                        bbutton.setBackgroundResource(R.drawable.ic_left);
                    }
                    // Category icon
                    else
                    {
                        // The record's category index picks the row of ICD9CATEGORY_IMAGES, and
                        // column 0 is the icon. An index outside the table throws
                        // ArrayIndexOutOfBoundsException. The icon takes no back listener.
                        int iconimageid = ImageConstants.ICD9CATEGORY_IMAGES[icd9code.getCategoryimageindex()][ImageConstants.MAIN_IMAGE_INDEX];          
                        bbutton.setBackgroundResource(iconimageid);
                        bbutton.setOnClickListener(null);
                    }
                }
                else
                {
                    Button qbutton = (Button) v.findViewById(R.id.quickactionbutton);
                    Button bbutton = (Button) v.findViewById(R.id.icd9leftbutton);
                    
                    // The null checks let a row layout without these buttons still render.
                    if (qbutton != null)
                        qbutton.setVisibility(View.INVISIBLE);

                    
                    if (bbutton != null)
                        bbutton.setVisibility(View.INVISIBLE);
                }

                if (tt != null)
                {
                   
                    // For code "123" and name "Name" the text is "123 Name": the black and bold
                    // spans cover all 8 characters and the red span covers characters 0 to 3.
                    tt.setText(icd9code.getCode() + " " + icd9code.getName());
                    // The builder copies the text so spans can be attached, and the styled copy
                    // then replaces the plain text.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tt.getText());
                    int textlength=tt.getText().length(); 
                       
                    int icd9codeLength=icd9code.getCode().length();
                    ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, textlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // Type 10 rows keep the code black.
                    if (icd9code.getRecordtype() != 10)
                        ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, icd9codeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tt.setText(ssb);

 
                }
            }

            // Set the color
            int colorPos = position % colors.length;
            v.setBackgroundColor(colors[colorPos]);
            
            // The expand marker is hidden for record types 3 and 10 and shown for all others,
            // which also resets any recycled state.
            ImageView eV = (ImageView) v.findViewById(R.id.icd9expand);
            if (icd9code.getRecordtype() == 3 || 
            icd9code.getRecordtype() == 10)
            {
                eV.setVisibility(View.INVISIBLE);
            }
            else
            {
                eV.setVisibility(View.VISIBLE);
            }
            
            return v;
        }
    }

}
