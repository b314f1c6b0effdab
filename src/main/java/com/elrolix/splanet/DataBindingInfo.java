/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.elrolix.splanet;

public class DataBindingInfo {
}
