/*
 * One re-invite entry that pairs a member id with its asymEncGroupPin string; the constructor sets
 * both.
 */
package com.elrolix.splanet.planet_model;

public class ReInviteData {
    public String asymEncGroupPin;
    public String memberId;

    public ReInviteData(String asymEncGroupPin, String memberId) {
        this.asymEncGroupPin = asymEncGroupPin;
        this.memberId = memberId;
    }
}
