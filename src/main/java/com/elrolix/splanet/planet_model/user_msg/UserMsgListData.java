/*
 * One page of user messages, plus the offset for fetching the next page.
 */
package com.elrolix.splanet.planet_model.user_msg;

import java.util.List;

public class UserMsgListData {

    public List<UserMsgData> list;
    public long nextOffset;
}
