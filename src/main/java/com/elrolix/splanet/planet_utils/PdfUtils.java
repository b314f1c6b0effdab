/*
 * Declares a utility class that has no members.
 */
package com.elrolix.splanet.planet_utils;

public class PdfUtils {
}
