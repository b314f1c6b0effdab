package com.elrolix.splanet.planet_model.file_list_v2;

import java.util.List;

/**
 * Payload of a list_v2 answer: the rows of the folder and the path from the root down to it.
 */
public class FileListModel {

    public List<FileItemModelV2> list;
    public List<FilePathData> crumbs;
}
