/*
 * Adds start, progress and cancel notifications to Callback's result reporting.
 */
package com.elrolix.splanet.planet_base;

public interface Listener<Request, Response> extends Callback<Request, Response> {
    void onPreExecute(Request request);

    void onProgress(Request request, long count, long current);

    void onCancel(Request request);
}
