/*
 * Declares an activity that keeps Capacitor's BridgeActivity behavior and overrides nothing.
 */
package com.solrizo.central;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
