package com.elrolix.splanet.planet_event;

/**
 * Describe:微信相关的事件
 */
public class WeChatEvent {
}
