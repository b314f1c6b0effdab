/*
 * Bundles two string-keyed maps, one of ResourceItemModel and one of MemberModel, with a list of
 * PreCheckFileItem trees and an isOwner flag.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.file_list_v2.MemberModel;

import java.util.List;
import java.util.Map;

public class PreCheckEncResource {
    public Map<String, ResourceItemModel> fileEncResources;
    public Map<String, MemberModel> fileMemberModelMap;
    /**
     * Each item can hold further items in subFiles, so walking this list fully needs recursion.
     */
    public List<PreCheckFileItem> files;
    public boolean isOwner;
    @Override
    public String toString() {
        return "PreCheckEncResource{" +
                "fileEncResources=" + fileEncResources +
                ", fileMemberModelMap=" + fileMemberModelMap +
                ", files=" + files +
                ", isOwner=" + isOwner +
                '}';
    }
}
