package com.renbera.client.android.util;

import java.util.regex.Pattern;

public class ICD9SearchHelper {

	//ICD9 Code Reg Ex Constants for Validation
	public static final String MAIN_ICD9CODE_REG_EX =
			"([\\d]{3})|" + 				//Main Codes \\d = [0-9]	3 Digits
			"([\\d]{3})([\\.]{1})([\\d]+)"; //Main Codes \\d = [0-9]	3 Digits  + "." + 1+ Digits

	public static final String VE_ICD9CODE_REG_EX =
			"(V|E)([\\d]{2,3})|" + 				//2 or 3 digits after a V or E
			"(V|E)([\\d]{2,3})([\\.]{1})([\\d]+)"; //2 or 3 digits after a V or E + "." + 1+ Digits

	/**
	 * Pattern.matches requires the whole string to match, so a code with any other text around it
	 * is not treated as a code.
	 */
	public static final String ICD9CODE_REG_EX =
			MAIN_ICD9CODE_REG_EX + "|" +
					VE_ICD9CODE_REG_EX;

	//Code with out a DOT is,  numeric and V codes will be of length 4 or 5 and E codes will be of length 5
	public static final String ICD9CODE_WITHOUT_DOT_REG_EX =
			"([\\d]{4,5})|" + 	//numeric code will be of 4 or 5 digits \\d = [0-9]
			"(V)([\\d]{3,4})|" + 		//V# will be of 4 or 5 characters
			"(E)([\\d]{4})"; 		//E# will be of 5 characters

	public static final String SEARCH_ICD9CODE_REG_EX =
			ICD9CODE_REG_EX;

	// Constants for Adding a DOT for ICD9 Codes without DOT
	public static final int NUMERIC_CODE_LEN_BEFORE_DOT = 3;
	public static final int VCODE_LEN_BEFORE_DOT = 3;
	public static final int ECODE_LEN_BEFORE_DOT = 4;

	private String searchString;
	private String modifiedSearchstring;

	/**
	 * The search constructor takes a given searchString
	 */
	public ICD9SearchHelper(String searchString) {
		// The input is trimmed and upper-cased once, so "v1052 " is tested as "V1052". A null
		// argument throws here.
		this.searchString = searchString.trim().toUpperCase();
		modifiedSearchstring = this.searchString;
	}

	/**
	 * Get the Search String
	 */
	public String getSearchString() {
		// isICD9Code is called for its side effect. When a dot has to be inserted it stores the
		// dotted form; otherwise the trimmed, upper-cased input is returned unchanged.
		isICD9Code();
		return modifiedSearchstring;
	}

	/**
	 * Checks if this search string is a valid ICD9 code and processes the string
	 */
	public boolean isICD9Code() {

		boolean codesearch = false;

		//First check if it is one of the standard pattern of Codes
		if (Pattern.matches(ICD9CODE_REG_EX, searchString)) {
			// A code already in the standard form needs no rewriting.
			codesearch = true;
		}
		//Then check if DOT is missing in search string
		else if ((searchString.indexOf(".") == -1) && (searchString.length() > NUMERIC_CODE_LEN_BEFORE_DOT)) {
			//Then match with the appropriate constraints
			if (Pattern.matches(ICD9CODE_WITHOUT_DOT_REG_EX, searchString)) {
				//Add a DOT and then modify
				if (!searchString.startsWith("E")) {
					// Numeric and V codes both take the dot after three characters, e.g. "4011"
					// becomes "401.1" and "V1052" becomes "V10.52".
					modifiedSearchstring = searchString.substring(0, NUMERIC_CODE_LEN_BEFORE_DOT) + "." +
					searchString.substring(NUMERIC_CODE_LEN_BEFORE_DOT);
				}
				else {
					// E codes keep four characters before the dot, e.g. "E8120" becomes "E812.0".
					modifiedSearchstring = searchString.substring(0, ECODE_LEN_BEFORE_DOT) + "." +
					searchString.substring(ECODE_LEN_BEFORE_DOT);
				}
				//Count this as a code Search
				codesearch = true;
			}
		}

		return codesearch;
	}

	/**
	 * This skips the check for a code that already has a dot. On a string that does not fit the
	 * dot-less pattern it returns whatever modifiedSearchstring already holds.
	 */
	public String convertToDotNotationCode() {
		if (Pattern.matches(ICD9CODE_WITHOUT_DOT_REG_EX, searchString)) {
			//Add a DOT and then modify
			if (searchString.startsWith("V")) {
				modifiedSearchstring = searchString.substring(0, NUMERIC_CODE_LEN_BEFORE_DOT) + "." +
				searchString.substring(NUMERIC_CODE_LEN_BEFORE_DOT);
			}
			else if (searchString.startsWith("E")) {
				modifiedSearchstring = searchString.substring(0, ECODE_LEN_BEFORE_DOT) + "." +
				searchString.substring(ECODE_LEN_BEFORE_DOT);
			}
			else {
				modifiedSearchstring = searchString.substring(0, NUMERIC_CODE_LEN_BEFORE_DOT) + "." +
				searchString.substring(NUMERIC_CODE_LEN_BEFORE_DOT);
			}
		}

		return modifiedSearchstring;
	}

}
