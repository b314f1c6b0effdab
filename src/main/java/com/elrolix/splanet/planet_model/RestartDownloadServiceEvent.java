/*
 * Event object with no fields, so its type is the only thing it conveys.
 */
package com.elrolix.splanet.planet_model;

public class RestartDownloadServiceEvent {

    public RestartDownloadServiceEvent(){
    }
}
