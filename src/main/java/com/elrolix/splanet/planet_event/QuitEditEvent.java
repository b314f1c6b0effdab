package com.elrolix.splanet.planet_event;

/**
 * 通知退出编辑模式
 */
public class QuitEditEvent {
}
