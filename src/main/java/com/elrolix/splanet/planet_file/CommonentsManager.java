/*
 * Keeps one shared map from component name to a display flag, reached through a Singleton whose
 * create() builds the only instance, plus a separate recover-file flag. updataComponent merges a
 * list of items into the map, or empties the map when the list is empty. isComponentShow then
 * answers per name.
 */
package com.elrolix.splanet.planet_file;

import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public class CommonentsManager {

    public static String SHARE_BUTTON = "shareLinkCreateBtn";
    public static String INVITE_BUTTON = "shareInviteBtn";

    private static Singleton<CommonentsManager> singleton = new Singleton<CommonentsManager>() {
        @Override
        protected CommonentsManager create() {
            return new CommonentsManager();
        }
    };
    private boolean isRecoverFile;

    public static CommonentsManager getInstance() {
        return singleton.get();
    }

    private HashMap<String, Boolean> mComponentsMap = new HashMap<>();

    private CommonentsManager() {
    }

    /**
     * Entries are merged, not replaced: names missing from a new non-empty list keep their earlier
     * flag, and a repeated name takes the last item's value.
     */
    public void updataComponent(List<CommonentsItem> list) {
        if (CollectionUtils.isEmpty(list)) {
            mComponentsMap.clear();
            return;
        }
        for (CommonentsItem item : list) {
            mComponentsMap.put(item.name, item.display);
        }
    }

    public boolean isComponentShow(String key) {
        Boolean display = mComponentsMap.get(key);
        // An unknown key yields true, so a component counts as shown until an item with display
        // false arrives for it.
        return display == null || display;
    }

    public void updateRecoverFile(boolean recoverFile) {
        isRecoverFile = recoverFile;
    }

    public boolean isRecoverFile() {
        return isRecoverFile;
    }

    public void cleanComponts() {
        mComponentsMap.clear();
    }
}
