/*
 * Describes a role by id, name and a list of auth strings, with an isSelect flag that is false by
 * default.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class RoleData {

    /**
     * auths : ["111","222","333"]
     * roleId : xxxx
     * roleName : 管理员
     */

    public boolean isSelect;
    public List<String> auths;
    public String roleId;
    public String roleName;

    /**
     * Prints isSelect last, after the three role fields, even though it is declared first.
     */
    @Override
    public String toString() {
        return "RoleData{" +
                "auths=" + auths +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
