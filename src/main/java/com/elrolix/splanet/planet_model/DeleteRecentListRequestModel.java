/*
 * Holds the ids to remove from a recent list; ids stays null until something assigns it.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class DeleteRecentListRequestModel {

    public List<String> ids;

}
