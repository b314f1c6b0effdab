package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Despite its singular name, fileId holds a list of ids.
 */
public class RemoveMemberBatchRequestModel {
    public List<String> fileId ;

}
