/*
 * Bundles three string-to-string maps of updates; the class never creates the maps, so each starts
 * null.
 */
package com.elrolix.splanet.planet_model;

import java.util.Map;

public class SaveShareUpdatesModel {
    /**
     * Qf
     */
    public Map<String, String> fileNewQfUpdates;


    /**
     * 群组内名片
     */
    public Map<String, String> fileNewExtraUpdates;


    /**
     * 更新群信息
     */
    public Map<String, String> fileNewGrouppinQfsUpdates;//群成员更新

}
