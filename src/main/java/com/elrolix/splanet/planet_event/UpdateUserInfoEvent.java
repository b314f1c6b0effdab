/*
 * Wraps one UserInfoModel reference, stored as given by the constructor.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_my.UserInfoModel;

public class UpdateUserInfoEvent {
    public UserInfoModel mUserInfoModel;

    public UpdateUserInfoEvent(UserInfoModel mUserInfoModel) {
        this.mUserInfoModel = mUserInfoModel;
    }
}
