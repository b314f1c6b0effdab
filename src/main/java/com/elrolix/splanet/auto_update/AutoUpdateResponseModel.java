/*
 * Parsed reply of the newest-version request: hasUpdate says whether any update exists, and
 * version lists the candidates, of which AutoUpdateUtil shows only the first. result() returns
 * null.
 */
package com.elrolix.splanet.auto_update;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class AutoUpdateResponseModel extends PlanetModel {

    public AutoUpdateData data;

    @Override
    public Object result() {
        return null;
    }

    static class AutoUpdateData {
        public List<Version> version;
        public boolean hasUpdate;

        static class Version {
            public long size;
            public String updateDesc;
            public long time;
            public String uri;
            public String version;
            /**
             * Value 1 marks a mandatory update, for which AutoUpdateUtil builds a non-cancelable
             * dialog with no later button.
             */
            public int isMandatory;
        }
    }
}
