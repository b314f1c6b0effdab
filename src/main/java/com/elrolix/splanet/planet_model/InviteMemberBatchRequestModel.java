/*
 * Wraps a list of InviteMemberRequestModel entries so that several invites can travel together.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class InviteMemberBatchRequestModel {

  /**
   * reqs : [{"asymEncGroupPin":"","fileId":"","remark":""},{"asymEncGroupPin":"","fileId":"","remark":""}]
   */

  public List<InviteMemberRequestModel> reqs;

}
