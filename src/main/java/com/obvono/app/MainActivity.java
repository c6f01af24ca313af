/*
 * Android activity that adds nothing to Capacitor's BridgeActivity, so its inherited behavior runs
 * unchanged.
 */
package com.obvono.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
