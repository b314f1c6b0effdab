/*
 * Carries a list of file id strings and has no behaviour beyond that public field.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class FileRequestModel {

    public List<String> fileIds;

}
