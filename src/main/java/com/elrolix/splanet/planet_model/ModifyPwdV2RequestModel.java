/*
 * Request body of key-material strings plus a list of LocalResourceModel entries; every field is
 * public and starts as null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_encrypt.LocalResourceModel;

import java.util.List;

public class ModifyPwdV2RequestModel {

    public String qf ;
    public String macf ;
    public String encodingMethod;
    public String QU ;
    public String publicKey ;
    public String encodedPrivateKey ;
    public List<LocalResourceModel> localResources;
}
