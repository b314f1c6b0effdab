/*
 * Carries eight boolean flags: three general ones and five isShow switches, one for each listed
 * action.
 */
package com.elrolix.splanet.planet_event;

public class ShowMainMultiSelectEvent {
    public boolean isShow;
    public boolean isOutLine;
    public boolean isStart;

    public boolean isShowStar;
    public boolean isShowOutline;
    public boolean isShowMove;
    public boolean isShowCopy;
    public boolean isShowMore;

    /**
     * Takes all eight flags as positional booleans in field order, and swapped arguments still
     * compile, so the order at each call site must match exactly.
     */
    public ShowMainMultiSelectEvent(boolean isShow, boolean isOutLine, boolean isStart, boolean isShowStar, boolean isShowOutline, boolean isShowMove, boolean isShowCopy, boolean isShowMore) {
        this.isShow = isShow;
        this.isOutLine = isOutLine;
        this.isStart = isStart;
        this.isShowStar = isShowStar;
        this.isShowOutline = isShowOutline;
        this.isShowMove = isShowMove;
        this.isShowCopy = isShowCopy;
        this.isShowMore = isShowMore;
    }
}
