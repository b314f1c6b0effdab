/*
 * Pairs a request url with the raw response text kept for it. Both are public Strings with
 * matching getters and setters, and the empty constructor leaves both null.
 */
package com.elrolix.splanet.planet_db;

public class DbFileListModel {

    public String url;

    public String responseData;

    public DbFileListModel(String url, String responseData) {
        this.url = url;
        this.responseData = responseData;
    }

    public DbFileListModel() {
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResponseData() {
        return this.responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
