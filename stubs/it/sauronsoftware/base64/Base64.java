// Replacement for the javabase64 library's Base64 (no registry serves it): encode hands on to
// java.util.Base64 (standard alphabet, '=' padding, no line breaks). Only encode(String, String).
package it.sauronsoftware.base64;

import java.nio.charset.Charset;

public class Base64 {

	/** Base64 of the string's bytes in the named charset. */
	public static String encode(String string, String charset) {
		return java.util.Base64.getEncoder().encodeToString(string.getBytes(Charset.forName(charset)));
	}
}
