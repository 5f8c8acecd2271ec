package com.renbera.client.android.icd9;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renbera.client.android.icd9.database.ICD9Database;
import com.renbera.client.android.icd9.database.ICD9DatabaseFavoritesHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Starts the app from ICD9TabWidget as a user does and drives its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ICD9TestCase
{
    @Before
    public void pointDatabaseAtThisMachine() throws Exception
    {
        ICD9Database.DATABASE_PATH = RuntimeEnvironment.getApplication().getDatabasePath(ICD9Database.DATABASE_NAME).getParent() + "/";
        // The favorites connection is static; the one of a previous test is closed.
        for (String name : new String[] {"dbFactory", "db"})
        {
            Field field = ICD9DatabaseFavoritesHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Launches the app and accepts the agreement when it is asked for. */
    protected ICD9TabWidget start()
    {
        ActivityController<ICD9TabWidget> controller = Robolectric.buildActivity(ICD9TabWidget.class).setup();
        // The agreement is the first dialog of a start; a later one may be a service error.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        if (!shown.isEmpty() && shown.get(0).isShowing() && shown.get(0) instanceof AlertDialog)
            ((AlertDialog) shown.get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return controller.get();
    }

    protected static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list that the current tab shows. */
    protected static ListView list(ICD9TabWidget app)
    {
        idle();
        ListView list = findList(app.getTabHost().getCurrentView());
        assertNotNull("no list shown", list);
        return list;
    }

    /** The text of each row of the current tab's list. */
    protected static List<String> rows(ICD9TabWidget app)
    {
        ListView list = list(app);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(rowText(list.getChildAt(i)));
        return rows;
    }

    /** The row of the current list whose text starts with prefix, e.g. a code and a space. */
    protected static View row(ICD9TabWidget app, String prefix)
    {
        ListView list = list(app);
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowText(list.getChildAt(i)).startsWith(prefix))
                return list.getChildAt(i);
        throw new AssertionError("no row " + prefix + " in " + rows(app));
    }

    protected static void tapRow(ICD9TabWidget app, String prefix)
    {
        ListView list = list(app);
        View row = row(app, prefix);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Draws the row at position to in the view that the list's row at position from had, as a scroll does. */
    protected static View reusedRow(ICD9TabWidget app, int from, int to)
    {
        ListView list = list(app);
        return list.getAdapter().getView(to, list.getAdapter().getView(from, null, list), list);
    }

    /** Taps a toolbar button: R.id.homebutton, favoritebutton or searchbutton. */
    protected static void toolbar(ICD9TabWidget app, int buttonId)
    {
        app.getTabHost().getCurrentView().findViewById(buttonId).performClick();
        idle();
    }

    protected static void search(ICD9TabWidget app, String value)
    {
        ((EditText) app.getTabHost().getCurrentView().findViewById(R.id.searchvalue)).setText(value);
        toolbar(app, R.id.searchbutton);
    }

    /** Opens the row's quick-action popup and taps the item with that title. */
    protected static void rowMenu(ICD9TabWidget app, String prefix, String item)
    {
        row(app, prefix).findViewById(R.id.quickactionbutton).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        View itemView = findText(popup.getContentView(), item);
        assertNotNull("no item " + item, itemView);
        itemView.performClick();
        idle();
        assertFalse("popup left open", popup.isShowing());
    }

    /** The code and name that a row shows. */
    protected static String rowText(View row)
    {
        TextView text = row.findViewById(R.id.icd9category);
        if (text == null)
            text = row.findViewById(R.id.icd9favorites);
        return text.getText().toString();
    }

    /** The first of the view and its descendants that is wanted, or null. */
    protected static View find(View view, Predicate<View> wanted)
    {
        if (wanted.test(view))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null)
                    return found;
            }
        return null;
    }

    protected static View findText(View view, String text)
    {
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    protected static ListView findList(View view)
    {
        return (ListView) find(view, v -> v instanceof ListView);
    }
}
