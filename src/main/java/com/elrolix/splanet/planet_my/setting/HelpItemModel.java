/*
 * Data for one help row: title, description and a checked flag, passed whole to the row's binding.
 */
package com.elrolix.splanet.planet_my.setting;

public class HelpItemModel {
	public boolean checked;
	public String desc;
	public String title;
}
