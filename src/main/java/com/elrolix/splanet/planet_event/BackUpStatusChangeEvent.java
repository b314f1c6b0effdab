package com.elrolix.splanet.planet_event;

/**
 * 后台任务的状态修改
 */
public class BackUpStatusChangeEvent {

}
