/*
 * Request body that holds the list of iden strings to look up.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class OtherPubKeysRequestModel {

    public List<String> idens;
}
