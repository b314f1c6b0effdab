/*
 * Carries the file ids to delete for good; the list starts empty, ready for adds.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class DeleteForeverRequestModel {

    public List<String> fileIds = new ArrayList<>();
}
