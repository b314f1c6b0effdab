/*
 * A titled group of ShareMemberInfoData rows; childList starts as an empty ArrayList so rows can
 * be added without a null check.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class FileCommentAddPersonEntity {
    public String groupTitle;
    public List<ShareMemberInfoData> childList = new ArrayList<>();


    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
