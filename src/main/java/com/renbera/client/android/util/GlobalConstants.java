/*
 * Holds app-wide settings: ICD9 category selectors, server host-and-port strings, a device id, a
 * debug flag, and the labels that open additional-information sections in code text.
 */
package com.renbera.client.android.util;

import java.util.ArrayList;
import java.util.List;

public class GlobalConstants {

	//Icd9 Code_Category for searching.
	public static final int ICD9_CODE_CATEGORY = 2;
	public static final int ICD9_MAIN_CATEGORY = 0;
	public static final int ICD9_SUB_CATEGORY = 1;

	//-- Server Relationed Constants -- //////////////////////////////////////////////////////////////////////
	public static final String PRIVATE_HOST_IP_PORTNUM = "192.168.1.6:8080";
	
	public static final String HOST_IP_PORTNUM = "203.0.113.10:8080";
	
	public static final String DEVICE_ID = "xxxxx";
	public static final boolean DEBUG_DISPLAY_MESSAGE = false;

	//-- Strings -- //////////////////////////////////////////////////////////////////////////////////////////
	public static String NOTES_STRING = "Note:";
	public static String EXCLUDES_STRING = "Excludes:";
	public static String INCLUDES_STRING = "Includes:";
	public static String NEWLINE_STRING = "\n";

	/**
	 * Builds a new list on each call, in the order Note, Excludes, Includes, from the current
	 * field values; because those fields are not final, reassigning one changes what later calls
	 * return.
	 */
	public static List<String> getAdditionalInfoKeywords() {
		List<String> keywords = new ArrayList<String>();
		keywords.add(NOTES_STRING);
		keywords.add(EXCLUDES_STRING);
		keywords.add(INCLUDES_STRING);
		return keywords;
	}

}
