/*
 * Carries a login response's fields as public members, which LoginManager copies directly into its
 * cache. result() yields nothing, and toString renders every field, including the token.
 */
package com.elrolix.splanet.planet_login;

import com.elrolix.splanet.network.PlanetModel;

import java.util.Collections;
import java.util.List;

public class LoginModel extends PlanetModel {

    public int isNew;
    public String name;
    public String email;
    public String nickname;
    public String phoneNo;
    public String QU;
    public String rootDirId;
    public String token;
    public String totalSpace;
    public String usedSpace;
    public String userId;
    public String wechat;
    /**
     * Starts as an empty list, so a model whose list is never set still gives LoginManager a
     * non-null list.
     */
    public List<String> noResourceSystemPinnedGroupFileIds = Collections.emptyList();
    public String displayId;

    /**
     * Nothing is returned here; LoginManager reads the public fields directly instead.
     */
    @Override
    public Object result() {
        return null;
    }

    @Override
    public String toString() {
        return "LoginModel{" +
                "isNew=" + isNew +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", QU='" + QU + '\'' +
                ", rootDirId='" + rootDirId + '\'' +
                ", token='" + token + '\'' +
                ", totalSpace='" + totalSpace + '\'' +
                ", usedSpace='" + usedSpace + '\'' +
                ", userId='" + userId + '\'' +
                ", wechat='" + wechat + '\'' +
                ", noResourceSystemPinnedGroupFileIds=" + noResourceSystemPinnedGroupFileIds +
                ", displayId='" + displayId + '\'' +
                '}';
    }
}
