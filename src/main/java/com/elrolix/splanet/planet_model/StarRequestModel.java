/*
 * Carries a list of file IDs for a star request.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class StarRequestModel {
    public List<String> fileIds;
}
