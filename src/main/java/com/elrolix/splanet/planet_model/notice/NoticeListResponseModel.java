/*
 * Response for the notice list call, carrying the server time zone and one page of notice data.
 */
package com.elrolix.splanet.planet_model.notice;

import com.elrolix.splanet.network.PlanetModel;

/**
 * 功能：消息通知列表接口的响应类
 */
public class NoticeListResponseModel extends PlanetModel {


    @Override
    public Object result() {
        return null;
    }

    public String timeZone; //时区
    public NoticeListData data;
}
