package com.renbera.client.android.util;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
	/**
	 * Used to load the Image into a Drawable from a URL 
	 * @param src the URL of the image
	 * @return the loaded Drawable, or null if loading fails
	 */
	public static Drawable load(String src) {
		Drawable d = null;
		// Any failure is turned into a null return, so callers must check for null. This includes
		// a malformed URL, an I/O error, or content that is not an InputStream.
		try {
			URL url = new URL(src);
			InputStream is = (InputStream) url.getContent();
			try {
				d = Drawable.createFromStream(is, "src name");
			} finally {
				is.close();
			}

		} catch (Exception e) {
			System.out.println("Exc=" + e);
			d = null;
		}
		return d;
	}
}
