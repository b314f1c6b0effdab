/*
 * Request body holding several AnswerInviteRequest answers in one list; toString prints the list.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_share.AnswerInviteRequest;

import java.util.List;

/**
 * Description:批量答复邀请
 */
public class AnswerInviteBatchRequestModel {

    public List<AnswerInviteRequest> reqs;

    @Override
    public String toString() {
        return "AnswerInviteBatchRequestModel{" +
                "reqs=" + reqs +
                '}';
    }
}
