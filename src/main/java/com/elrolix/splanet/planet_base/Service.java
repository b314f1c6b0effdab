package com.elrolix.splanet.planet_base;

import android.content.ComponentCallbacks2;

/**
 * 提供额外的服务的接口
 */
public interface Service extends ComponentCallbacks2 {

    /**
     * 初始化服务
     */
    <T extends Service> T initialize();

}
