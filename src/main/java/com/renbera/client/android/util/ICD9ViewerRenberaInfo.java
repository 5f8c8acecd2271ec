/*
 * Holds the titles and bodies shown in the about, help and service-unavailable dialogs. The bodies
 * carry HTML tags such as <b>, <i> and <br/> and &nbsp; entities, so they need an HTML-aware
 * renderer; shown as plain text, the tags would appear literally. Every field is a final string
 * built only from literals, so each is a compile-time constant.
 */
package com.renbera.client.android.util;

public class ICD9ViewerRenberaInfo {

	/**
	 * Plain-text title with no markup, paired with ABOUT_STRING below.
	 */
	public static final String ABOUT_DIALOG_TITLE =
		"About - Corvent ICD9 Viewer";
	public static final String ABOUT_STRING =
		"<b>Corvent ICD9Viewer</b>" +
		"<br/>" +
		"<i>Version: 1.0</i>" +
		"<br/>" +
		"<b>Date of Release: </b>03/15/2011" +
		"<br/>" +
		"<br/>" +
		"<b>Overview</b>" +
		"<br/>" +
		"The Corvent ICD9Viewer is an HealthCare application that allows users to browse ICD9 Codes in a hierarchical manner." +
		"<br/>" +
		"In addition, with ICD9 Code and English Key word searches it allows quick and easy access to any ICD9 Code. " +
		"<br/>" +
		"The UI follows any touch phone patterns and is intutive." +
		"<br/>" +
		"<br/>" +
		"<b>Contact us at info@corvent.example for your thoughts on what you would like and for any bugs that you find.";
					

	/**
	 * Title for the dialog that shows HELP_STRING.
	 */
	public static final String HELP_DIALOG_TITLE =
		"Help - Corvent ICD9 Viewer";
	/**
	 * Describes the Diseases and Procedures tabs, the HOME, SEARCH and FAVORITES toolbar, and the
	 * BACK, NEXT and MENU row icons, so changes to those screens should be matched here. The
	 * pieces are joined with no separators, so every visible line break comes from a <br/> tag,
	 * not from the line breaks in the source.
	 */
	public static final String HELP_STRING =
		"<b>Corvent ICD9Viewer Help</b>" +
		" <br/><br/>" +
		"<b> Diseases </b>" +
		" <br/>" +
		"Click on the Tab named <b>Diseases</b>" +
		" to browse the ICD9 codes for Diseases." +
		" <br/>" +
		"<br/>" +
		"<b>Toolbar</b>" +
		" <br/><br/>" +
		"The Toolbar comprising of HOME, SEARCH and FAVORITES provides quick touch access to ICD9 codes." +
		" <br/>" +
		"<b>HOME</b> - Click on HOME icon to always go back to the main ICD9 Diseases categories. " +
		"<br/>" +
		"<b>SEARCH</b> - You can search by an ICD9 Code or by using an English Word. " +
		"<br/>" +
		"If you enter an English word that returns a large number of records, you will be requested to refine your search. " +
		"<br/>" +
		"<b>FAVORITES</b> - Click on the FAVORITES icon to access your favorites. You can put any icd9 code in the FAVORITES. " +
		"<br/>" +
		"<br/>" + 
		"The ICD9 Codes are shown in a tabular form. Each row has 3 icons which provide the following functions. " +
		"<br/>" +
		"<b>BACK</b> - The BACK icon allows you to go to the parent ICD9 code. When you reach the main classification then the icon represents the classification. " +
		"<br>" +
		"<b>NEXT</b> - The NEXT icon allows you to go to the children of the selected ICD9 Code row. " +
		"<br/>" + 
		"<b>MENU</b> - The MENU icon allows you to pull-up a menu that provides you two icons. " +
		"<br/>" +
		"&nbsp;&nbsp;<b>Add to Favorites</b> Icon one enables you to add the selected ICD9 Code to the FAVORITES.<br/>" +
		"&nbsp;&nbsp;<b>Additional Information</b> icon enables you to look at additional information on the selected ICD9 Code. <br/>" +
		"&nbsp;&nbsp;Please note that when you looking at your FAVORITES, the menu provides you an icon to delete a FAVORITE. " +
		"<br/>" +
		"<br/>" +
		"<b> Procedures </b>" +
		" <br/>" +
		"Click on the Tab named <b>Procedures</b>" +
		" to browse the ICD9 codes for Procedures." +
		" <br/>" +
		"The screens follow the same pattern as described in <b>Diseases</b>." +		  
		" <br/>";
	
	
	
	/**
	 * Unlike the about and help bodies, this message has no matching title constant in this class.
	 */
	public static final String SERVICE_NOT_AVAILABLE =
		"<b>Corvent ICD9Viewer Service not available due to maintenance.</b>" +
		" <br/>" +
		"<br/>" +
		"Please try again later. Sorry for the inconvenience.";
}
