/*
 * Bundles a Fragment with a file id, a name and the FileItemModelV2 it is paired with, all four
 * set together by the one constructor.
 */
package com.elrolix.splanet.planet_model;

import androidx.fragment.app.Fragment;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

public class FileDetailFragmentModel {

    public Fragment fragment;
    public String fileId;
    public String name;
    public FileItemModelV2 model;

    public FileDetailFragmentModel(Fragment fragment, String fileId, String name,FileItemModelV2 item) {
        this.fragment = fragment;
        this.fileId = fileId;
        this.name = name;
        this.model = item;
    }
}
