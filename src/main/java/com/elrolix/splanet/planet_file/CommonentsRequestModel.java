/*
 * Request body listing component names, with platform preset to "android".
 */
package com.elrolix.splanet.planet_file;

import java.util.ArrayList;
import java.util.List;

public class CommonentsRequestModel {

    public List<String> name = new ArrayList<>();
    public String platform = "android";
}
