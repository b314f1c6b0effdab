/*
 * Plain state for one tab: its position, whether it is selected, and resource ids for its normal
 * and pressed looks.
 */
package com.elrolix.splanet.models;

public class TabModel {
    public int position;
    public boolean selected;
    public int normalId;
    public int pressId;

    /**
     * Argument order (selected, normal id, pressed id, position) differs from the field order
     * above.
     */
    public TabModel(boolean selected, int btnResId, int pressResId, int position) {
        this.selected = selected;
        this.normalId = btnResId;
        this.pressId = pressResId;
        this.position = position;
    }
}
