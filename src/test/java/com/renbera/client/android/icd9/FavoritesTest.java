/*
 * Covers a row's quick-action menu and the favorites list: adding through the confirm dialog,
 * cancelling, listing, deleting, and opening a favorite's children. Each test first adds the
 * favorites it needs through the same menu and OK button a user taps, then opens the favorites tab
 * with the toolbar's favorite button. Rows are compared by their shown text, code first.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

public class FavoritesTest extends ICD9TestCase
{
    private static final String CIRCULATORY = "390-459 DISEASES OF THE CIRCULATORY SYSTEM";
    private static final String EXTERNAL = "E000-E999 SUPPLEMENTARY CLASSIFICATION OF EXTERNAL CAUSES OF INJURY AND POISONING";

    @Test
    public void rowMenuOffersAddToFavoritesAndAdditionalInformation()
    {
        ICD9TabWidget app = start();

        // The menu button sits inside the row, apart from the row's own tap that opens the level
        // below.
        row(app, "390-459 ").findViewById(R.id.quickactionbutton).performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup items = (ViewGroup) popup.getContentView();
        // The popup's content is ICD9QuickAction's horizontal item panel, so its children are the
        // item views in the order they were added.
        assertEquals(2, items.getChildCount());
        assertEquals("Add to Favorites", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("Additional Information", ((TextView) items.getChildAt(1)).getText().toString());
    }

    @Test
    public void okAddsAFavoriteOnceAndCancelAddsNothing()
    {
        ICD9TabWidget app = start();
        tapRow(app, "390-459 ");

        rowMenu(app, "401-405 ", "Add to Favorites");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message names the row by its name alone, without the code.
        assertEquals("Do you wish to Add HYPERTENSIVE DISEASE to Favorites?", ((TextView) dialog.findViewById(R.id.FavoriteAddMessageTextView)).getText().toString());
        dialog.findViewById(R.id.AddOKButton).performClick();
        assertFalse(dialog.isShowing());
        // Adding 401-405 a second time must still leave a single favorite, as the final list
        // shows.
        addFavorite(app, "401-405 ");
        rowMenu(app, "420-429 ", "Add to Favorites");
        // Cancel closes the dialog without saving 420-429.
        ShadowDialog.getLatestDialog().findViewById(R.id.AddCancelButton).performClick();

        toolbar(app, R.id.favoritebutton);
        assertEquals(Arrays.asList("401-405 HYPERTENSIVE DISEASE"), rows(app));
    }

    @Test
    public void favoritesAreListedByCodeAndOpenTheirChildren()
    {
        ICD9TabWidget app = startWithTwoFavoritesShown();

        // The order is by code, not by when each was added: startWithTwoFavoritesShown saves
        // E000-E999 first.
        assertEquals(Arrays.asList(CIRCULATORY, EXTERNAL), rows(app));

        tapRow(app, "E000-E999 ");
        // A tapped favorite opens the level below it, just as in the browse list.
        assertEquals(Arrays.asList("E810-E819 MOTOR VEHICLE TRAFFIC ACCIDENTS"), rows(app));
    }

    @Test
    public void deleteFromFavoritesRedrawsTheListWithoutItAndCancelKeepsIt()
    {
        ICD9TabWidget app = startWithTwoFavoritesShown();

        rowMenu(app, "390-459 ", "Delete from Favorites");
        // Cancel keeps both favorites.
        ShadowDialog.getLatestDialog().findViewById(R.id.DeleteCancelButton).performClick();
        assertEquals(Arrays.asList(CIRCULATORY, EXTERNAL), rows(app));

        rowMenu(app, "390-459 ", "Delete from Favorites");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you wish to Delete DISEASES OF THE CIRCULATORY SYSTEM from Favorites?", ((TextView) dialog.findViewById(R.id.FavoriteDeleteMessageTextView)).getText().toString());
        // OK removes the favorite and the list is redrawn without it once the looper has run.
        dialog.findViewById(R.id.DeleteOKButton).performClick();
        idle();
        assertEquals(Collections.singletonList(EXTERNAL), rows(app));
    }

    @Test
    public void aMainClassificationIconInAReusedRowDoesNotGoBack()
    {
        ICD9TabWidget app = start();
        addFavorite(app, "390-459 ");
        tapRow(app, "390-459 ");
        addFavorite(app, "401-405 ");
        toolbar(app, R.id.favoritebutton);

        // Draws favorites row 0, the main classification 390-459, into the view first made for row
        // 1, 401-405. A main classification has no level above it, so its left arrow must leave
        // the favorites list as it was.
        reusedRow(app, 1, 0).findViewById(R.id.icd9leftbutton).performClick();
        idle();

        assertEquals(Arrays.asList(CIRCULATORY, "401-405 HYPERTENSIVE DISEASE"), rows(app));
    }

    /** Saves two main classifications, the later code first, and opens the favorites. */
    private ICD9TabWidget startWithTwoFavoritesShown()
    {
        ICD9TabWidget app = start();
        addFavorite(app, "E000-E999 ");
        addFavorite(app, "390-459 ");
        toolbar(app, R.id.favoritebutton);
        return app;
    }

    /**
     * Adds the row starting with prefix on the current list through the row menu and the OK
     * button.
     */
    private static void addFavorite(ICD9TabWidget app, String prefix)
    {
        rowMenu(app, prefix, "Add to Favorites");
        ShadowDialog.getLatestDialog().findViewById(R.id.AddOKButton).performClick();
    }
}
