/*
 * Request body that carries a list of message id strings.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class ReadUserMsgRequestModel {

    /**
     * ids : ["id1","id2","id3"]
     */

    public List<String> ids;
}
