/*
 * Wraps the list of InviteBatch results shown in the sample below. toString prints that list
 * through each element's own toString.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class InviteBatchData {


  /**
   * list : [{"code":102,"msg":"success","userName":"a"},{"code":102,"msg"
   * :"success","userName":"b"}]
   */

  public List<InviteBatch> list;

  @Override
  public String toString() {
    return "InviteBatchData{" + "list=" + list + '}';
  }
}
