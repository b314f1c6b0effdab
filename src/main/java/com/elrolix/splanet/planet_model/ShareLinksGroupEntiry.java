/*
 * Titled group of ShareLinksChildEntiry rows; childList starts null.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class ShareLinksGroupEntiry {
    public String groupTitle;
    public List<ShareLinksChildEntiry> childList;
}
