/*
 * One page of notices, plus the offset to send when requesting the next page.
 */
package com.elrolix.splanet.planet_model.notice;

import java.util.List;

/**
 * 功能：获取消息通知分页列表的数据实体类
 */
public class NoticeListData {

    public List<NoticeData> list; //消息列表
    public long offset;  //偏移值，也就是分页的下一个的标签

}
