/*
 * Plain holder of six strings about a member change on a file: operator, target, and the old, new
 * and join role names. toString prints each one quoted, in declaration order.
 */
package com.elrolix.splanet.planet_model;

public class MemberChange {
    public String fileDisplayName;

    public String memberJoinRoleName;
    public String operatorName;
    public String newRoleName;
    public String oldRoleName;
    public String targetName;

    @Override
    public String toString() {
        return "MemberChange{" +
                "fileDisplayName='" + fileDisplayName + '\'' +
                ", memberJoinRoleName='" + memberJoinRoleName + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", newRoleName='" + newRoleName + '\'' +
                ", oldRoleName='" + oldRoleName + '\'' +
                ", targetName='" + targetName + '\'' +
                '}';
    }
}
