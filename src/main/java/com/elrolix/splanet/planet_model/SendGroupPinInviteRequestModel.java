/*
 * Request body with a single string field, encodedGrouppin; toString quotes its value and prints
 * the word null when it is unset.
 */
package com.elrolix.splanet.planet_model;

/**
 * 用来发送群邀请 的请求参数
 */
public class SendGroupPinInviteRequestModel {

    /**
     * byte[] -- > base64
     */
    public String encodedGrouppin;

    public SendGroupPinInviteRequestModel() {

    }

    @Override
    public String toString() {
        return "SendGroupPinInviteRequestModel{" +
                "encodedGrouppin='" + encodedGrouppin + '\'' +
                '}';
    }
}
