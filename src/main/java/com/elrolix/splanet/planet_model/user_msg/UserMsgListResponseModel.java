/*
 * Response for the user message list call, carrying the server time zone and one page of messages.
 */
package com.elrolix.splanet.planet_model.user_msg;

import com.elrolix.splanet.network.PlanetModel;

/**
 * 功能：获取用户消息列表接口的响应类
 */
public class UserMsgListResponseModel extends PlanetModel {


    @Override
    public Object result() {
        return null;
    }

    public String timeZone;
    public UserMsgListData data;
}
