/*
 * Plain data holder for an invite answer, with three public fields.
 */
package com.elrolix.splanet.planet_share;

public class AnswerInviteRequest {
    public int approve;
    public String inviteId;
    public String qug;
}
