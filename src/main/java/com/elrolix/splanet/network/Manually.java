/*
 * Declares one check that takes a string and answers true or false.
 */
package com.elrolix.splanet.network;

public interface Manually {
  boolean manually(String data);
}
