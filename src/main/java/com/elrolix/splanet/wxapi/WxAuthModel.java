/*
 * Server result of WeChat authorization, holding a type and a uuid; result() returns null.
 */
package com.elrolix.splanet.wxapi;

import com.elrolix.splanet.network.PlanetModel;

/**
 * 微信登录授权模型
 */
public class WxAuthModel extends PlanetModel {

    public int type;

    public String uuid;

    @Override
    public Object result() {
        return null;
    }
}
