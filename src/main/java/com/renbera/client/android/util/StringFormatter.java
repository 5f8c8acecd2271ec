package com.renbera.client.android.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.List;

/**
 * A String Formatter which adds bold and colors certain keywords of strings
 */
public class StringFormatter {


	/**
	 * Format the string based on the list of keywords.
	 */
	public static SpannableStringBuilder formatString(ICD9Record icd9record, CharSequence string, List<String> keywords, boolean formatfirstLine) {
		String strValue = string.toString();
		SpannableStringBuilder ssb = new SpannableStringBuilder(string);

		//Bold the first line and color the code at its start
		if (formatfirstLine) {
			// The bold span ends at the first newline, or at the end of the text when there is
			// none.
			int index = strValue.indexOf(GlobalConstants.NEWLINE_STRING);
			if (index == -1) {
				index = strValue.length();
			}
			//Make bold
			ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// This colors as many leading characters as the record's code has, so the text must
			// begin with that code. A code longer than the text makes setSpan throw.
			ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, icd9record.getCode().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
			
		for (int i = 0; i < keywords.size(); i++) {
			String keyword = keywords.get(i);
			// Only the first occurrence of each keyword is styled; later repeats stay plain.
			int index = strValue.indexOf(keyword);
			if (index != -1) {
				//Make bold
				ssb.setSpan(new StyleSpan(Typeface.BOLD), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new ForegroundColorSpan(Color.RED), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}			
	
		return ssb;
	}
}
