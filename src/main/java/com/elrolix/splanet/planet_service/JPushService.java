/*
 * Declares an empty subclass of JPush's JCommonService, inheriting all of its behavior.
 */
package com.elrolix.splanet.planet_service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
