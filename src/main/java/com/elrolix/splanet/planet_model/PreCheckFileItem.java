/*
 * Tree node for a file or folder: subFiles holds child nodes of the same type, and
 * contentResources holds the node's own resources.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class PreCheckFileItem {
    public String fileId;
    public String parentId;
    public String groupId;
    public List<PreCheckFileItem> subFiles;
    public List<ResourceItemModel> contentResources;
    public boolean isDir;

    /**
     * toString recurses into subFiles and contentResources, so its output grows with the depth and
     * size of the whole subtree.
     */
    @Override
    public String toString() {
        return "PreCheckFileItem{" +
                "fileId='" + fileId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", subFiles=" + subFiles +
                ", contentResources=" + contentResources +
                ", isDir=" + isDir +
                '}';
    }

}
