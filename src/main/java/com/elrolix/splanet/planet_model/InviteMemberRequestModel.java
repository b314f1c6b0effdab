/*
 * Describes one member invite: target file, member uid, phone, email, remark, role and
 * asymEncGroupPin. The three constructors differ only in which of these fields they fill.
 */
package com.elrolix.splanet.planet_model;

public class InviteMemberRequestModel {

  public String asymEncGroupPin;
  public String fileId;
  public String memberUid;
  public String phoneNo;

  public String email;

  public String remark;
  public String roleId;

  /**
   * Leaves email null; use the seven-argument form below to set it.
   */
  public InviteMemberRequestModel(String asymEncGroupPin, String fileId,
      String memberUid, String phoneNo, String remark, String roleId) {
    this.asymEncGroupPin = asymEncGroupPin;
    this.fileId = fileId;
    this.memberUid = memberUid;
    this.phoneNo = phoneNo;
    this.remark = remark;
    this.roleId = roleId;
  }

  /**
   * Takes email between phoneNo and remark. Since every parameter is a String, a swapped argument
   * still compiles.
   */
  public InviteMemberRequestModel(String asymEncGroupPin, String fileId,
      String memberUid, String phoneNo, String email, String remark,
      String roleId) {
    this.asymEncGroupPin = asymEncGroupPin;
    this.fileId = fileId;
    this.memberUid = memberUid;
    this.phoneNo = phoneNo;
    this.email = email;
    this.remark = remark;
    this.roleId = roleId;
  }

  /**
   * Leaves every field null so they can be assigned afterwards.
   */
  public InviteMemberRequestModel() {
  }
}
