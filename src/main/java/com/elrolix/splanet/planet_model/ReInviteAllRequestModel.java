/*
 * Request body that pairs one file id with the people to re-invite.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class ReInviteAllRequestModel {

    public String fileId;
    public List<ReInviteData> people;
}
