/*
 * Batches a list of GroupPinEncrModel entries into one update request.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class UpdateGroupPinEncrRequestModel {
    
    public List<GroupPinEncrModel> requests;
    
}
